// Stand-in for Realm (io.realm 2.x API; the native engine can't load on the JVM): a plain
// in-memory store of the app's model objects, shared by every Realm instance while the process
// lives. Objects are kept as they are (not copied), linked objects are stored with their owner,
// @PrimaryKey upserts, and changes need an open write transaction, as in Realm.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm extends BaseRealm {

    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    /** Stored objects by model class. */
    private static final Map<Class<?>, List<RealmModel>> TABLES = new HashMap<>();

    /**
     * The transaction flag belongs to each instance, and getDefaultInstance returns a new instance
     * on every call, so two instances can be in a write transaction at once; Realm allows one
     * writer per file and makes the others wait.
     */
    private boolean inTransaction;

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // This stub returns a new instance on every call, while Realm returns the thread's cached
        // instance and counts references, so close releases it only after the last one.
        return new Realm();
    }

    /** Nothing to release: the data lives in the process-wide store. */
    public void close() {
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Stores a new object with its links; a key already stored is refused, as in Realm. */
    public <E extends RealmModel> E copyToRealm(E object) {
        // This stub returns the argument itself, so later changes to it show in the store without
        // a transaction; Realm returns a managed copy and leaves the argument unmanaged.
        return store(object, false);
    }

    /** Replaces the stored object with the same @PrimaryKey value, or adds it. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (object != null && primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        if (objects != null) {
            for (E object : objects) {
                stored.add(copyToRealmOrUpdate(object));
            }
        }
        return stored;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        table(clazz).clear();
    }

    private <E extends RealmModel> E store(E object, boolean update) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        // Realm stores linked objects (and list members) with their owner; those with a primary
        // key of their own are upserted too.
        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            List<Object> linked = new ArrayList<>();
            if (value instanceof RealmModel) {
                linked.add(value);
            } else if (value instanceof RealmList) {
                linked.addAll((RealmList<?>) value);
            }
            for (Object link : linked) {
                if (link != null && !contains((RealmModel) link)) {
                    store((RealmModel) link, update);
                }
            }
        }
        List<RealmModel> table = table(object.getClass());
        Field key = primaryKey(object.getClass());
        for (int i = 0; key != null && i < table.size(); i++) {
            if (Objects.equals(read(key, table.get(i)), read(key, object))) {
                if (!update) {
                    Table.throwDuplicatePrimaryKeyException(read(key, object));
                }
                table.set(i, object);
                return object;
            }
        }
        if (!contains(object)) {
            table.add(object);
        }
        return object;
    }

    private boolean contains(RealmModel object) {
        for (RealmModel stored : table(object.getClass())) {
            if (stored == object) {
                return true;
            }
        }
        return false;
    }

    void remove(RealmModel object) {
        List<RealmModel> table = table(object.getClass());
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                return;
            }
        }
    }

    static List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = TABLES.get(clazz);
        if (table == null) {
            TABLES.put(clazz, table = new ArrayList<>());
        }
        return table;
    }

    /** The persisted fields of a model class and its model superclasses. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())
                        && !field.isAnnotationPresent(Ignore.class) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // Members only Realm's generated proxies call.

    Table getTable(Class<? extends RealmModel> clazz) {
        return sharedRealm.getTable("class_" + clazz.getSimpleName());
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("Managed rows are not kept by this stand-in.");
    }
}
