// Stand-in for Realm (io.realm 2.x API): a query over the stored objects of one class, matching
// fields by name; an unknown field name is refused as in Realm.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    /** Each field with the value it must equal; all must hold. */
    private final List<Map.Entry<Field, Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(new SimpleEntry<Field, Object>(field(fieldName), value));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        conditions.add(new SimpleEntry<Field, Object>(field(fieldName), value));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        conditions.add(new SimpleEntry<Field, Object>(field(fieldName), value));
        return this;
    }

    /**
     * The results are a snapshot taken at this call, unlike Realm's live results, which follow
     * later writes.
     */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (RealmModel object : new ArrayList<>(Realm.table(clazz))) {
            if (matches(object)) {
                found.add(clazz.cast(object));
            }
        }
        return new RealmResults<>(realm, found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return findAll().size();
    }

    /** The largest value of a numeric field (a Long for whole numbers), or null when none. */
    public Number max(String fieldName) {
        Field field = field(fieldName);
        Number max = null;
        for (E object : findAll()) {
            Number value = (Number) Realm.read(field, object);
            if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
                max = value;
            }
        }
        return max == null || max instanceof Double || max instanceof Float ? max : (Number) max.longValue();
    }

    private boolean matches(RealmModel object) {
        for (Map.Entry<Field, Object> condition : conditions) {
            Object value = Realm.read(condition.getKey(), object);
            Object wanted = condition.getValue();
            boolean equal = value instanceof Number && wanted instanceof Number
                    ? ((Number) value).doubleValue() == ((Number) wanted).doubleValue()
                    : value == null ? wanted == null : value.equals(wanted);
            if (!equal) {
                return false;
            }
        }
        return true;
    }

    private Field field(String fieldName) {
        for (Field field : Realm.fields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
    }
}
