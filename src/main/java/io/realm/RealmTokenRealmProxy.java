/*
 * Binds the RealmToken model to a table named class_RealmToken. It defines the table layout and
 * checks an existing one, reads and writes each field of a stored row, and moves data between
 * JSON, standalone objects and stored rows. Every getter and setter goes through proxyState, which
 * realm$injectObjectContext fills from the shared object context, and through columnInfo, which
 * maps each field to its column index. userName is the primary key: a key lookup uses
 * findFirstNull for a null key and findFirstString otherwise, and -1 means no row matched. The
 * static copy, insert and JSON paths find or create the row first, and only then write the other
 * eleven fields, because the key can be set only when the row is made.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed view of one row. Field values are not held in the object; they are read from and
 * written to the row held by proxyState, so every accessor first checks that the owning Realm is
 * still valid. The static methods work on a Realm and its table rather than on an instance. The
 * instances built in this class are constructed while the shared object context holds the target
 * row, as in createOrUpdateUsingJsonObject and copyOrUpdate.
 */
public class RealmTokenRealmProxy extends com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken
    implements RealmObjectProxy, RealmTokenRealmProxyInterface {

    /**
     * Caches the column index of each of the twelve fields, so accessors never look a column up by
     * name. The indices depend on the actual table, so an instance is built by validateTable
     * against the open file. The same name-to-index pairs are also handed to the base class
     * through setIndicesMap.
     */
    static final class RealmTokenColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column of the primary key. validateTable also checks that this index equals
         * table.getPrimaryKey(), so the key column and this field cannot drift apart.
         */
        public long userNameIndex;
        public long access_tokenIndex;
        public long token_typeIndex;
        /**
         * Index of the int column. Accessors read it with getLong and write it with setLong,
         * because the table stores integers as long.
         */
        public long expires_inIndex;
        public long refresh_tokenIndex;
        public long languageIndex;
        public long userRolesIndex;
        public long adminRoleIndex;
        public long adminPermissionsIndex;
        public long permissionsIndex;
        /**
         * The issued and expires indices point to DATE columns. Those columns are read with
         * getDate and written with setDate, or with nativeSetTimestamp in the insert paths.
         */
        public long issuedIndex;
        public long expiresIndex;

        /**
         * For each field, getValidColumnIndex resolves the index, passing path, the table and the
         * class name RealmToken. One expression stores the result in the field and also puts it in
         * the map. The map is sized for twelve entries, one per field. Adding a field needs a line
         * here plus matching entries in copyColumnInfoFrom, FIELD_NAMES, initTable,
         * createRealmObjectSchema and validateTable.
         */
        RealmTokenColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(12);
            indicesMap.put("userName", userNameIndex = getValidColumnIndex(path, table, "RealmToken", "userName"));
            indicesMap.put("access_token", access_tokenIndex = getValidColumnIndex(path, table, "RealmToken", "access_token"));
            indicesMap.put("token_type", token_typeIndex = getValidColumnIndex(path, table, "RealmToken", "token_type"));
            indicesMap.put("expires_in", expires_inIndex = getValidColumnIndex(path, table, "RealmToken", "expires_in"));
            indicesMap.put("refresh_token", refresh_tokenIndex = getValidColumnIndex(path, table, "RealmToken", "refresh_token"));
            indicesMap.put("language", languageIndex = getValidColumnIndex(path, table, "RealmToken", "language"));
            indicesMap.put("userRoles", userRolesIndex = getValidColumnIndex(path, table, "RealmToken", "userRoles"));
            indicesMap.put("adminRole", adminRoleIndex = getValidColumnIndex(path, table, "RealmToken", "adminRole"));
            indicesMap.put("adminPermissions", adminPermissionsIndex = getValidColumnIndex(path, table, "RealmToken", "adminPermissions"));
            indicesMap.put("permissions", permissionsIndex = getValidColumnIndex(path, table, "RealmToken", "permissions"));
            indicesMap.put("issued", issuedIndex = getValidColumnIndex(path, table, "RealmToken", "issued"));
            indicesMap.put("expires", expiresIndex = getValidColumnIndex(path, table, "RealmToken", "expires"));

            // Called only after all twelve entries are present, so the base class never sees a
            // partial map.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all twelve indices with those of other. other must be a RealmTokenColumnInfo,
         * or the cast throws ClassCastException. The method also takes over the indices map of
         * other, so named lookups agree with the fields again.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RealmTokenColumnInfo src = (RealmTokenColumnInfo) other;
            this.userNameIndex = src.userNameIndex;
            this.access_tokenIndex = src.access_tokenIndex;
            this.token_typeIndex = src.token_typeIndex;
            this.expires_inIndex = src.expires_inIndex;
            this.refresh_tokenIndex = src.refresh_tokenIndex;
            this.languageIndex = src.languageIndex;
            this.userRolesIndex = src.userRolesIndex;
            this.adminRoleIndex = src.adminRoleIndex;
            this.adminPermissionsIndex = src.adminPermissionsIndex;
            this.permissionsIndex = src.permissionsIndex;
            this.issuedIndex = src.issuedIndex;
            this.expiresIndex = src.expiresIndex;

            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Delegates to the base clone and narrows the result, so callers get a
         * RealmTokenColumnInfo without a cast of their own.
         */
        @Override
        public final RealmTokenColumnInfo clone() {
            return (RealmTokenColumnInfo) super.clone();
        }

    }
    /**
     * Assigned only in realm$injectObjectContext, from the context's column info. Every accessor
     * reads its index fields, so it must be set before any getter or setter runs.
     */
    private RealmTokenColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag and the default-value flag for this object.
     * It is null until realm$injectObjectContext runs, and that method uses the null as its
     * run-once guard.
     */
    private ProxyState<com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken> proxyState;
    /**
     * Field names in the same order as the columns added in initTable and the properties in
     * createRealmObjectSchema. The list is wrapped as unmodifiable, so callers of getFieldNames
     * cannot change the shared copy.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("userName");
        fieldNames.add("access_token");
        fieldNames.add("token_type");
        fieldNames.add("expires_in");
        fieldNames.add("refresh_token");
        fieldNames.add("language");
        fieldNames.add("userRoles");
        fieldNames.add("adminRole");
        fieldNames.add("adminPermissions");
        fieldNames.add("permissions");
        fieldNames.add("issued");
        fieldNames.add("expires");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Dereferences proxyState, so it must already be non-null when this body runs. Marking
     * construction finished moves every setter out of its under-construction branch and into the
     * normal one, which checks validity and writes through the row. From then on realmSet$userName
     * always throws.
     */
    RealmTokenRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the shared
     * objectContext. The callers in this class set that context just before they construct a proxy
     * and clear it in a finally block, so this method only finds the right row while the context
     * is set. The early return makes repeated calls harmless: a second call keeps the first row
     * instead of rebinding the object.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this class's column info. Any other ColumnInfo
        // subtype would throw ClassCastException here.
        this.columnInfo = (RealmTokenColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters write at all during construction; see the
        // under-construction branch of realmSet$access_token.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is touched, so a closed Realm or a Realm used from the
     * wrong thread fails here instead of returning data from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$userName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userNameIndex);
    }

    /**
     * The key cannot be written through this setter. During construction the value is ignored,
     * because the row was already created with its key. After construction the call always throws
     * RealmException. For this reason copy, update and the JSON paths pass userName only to
     * createObjectInternal, and call this setter only on standalone objects.
     */
    public void realmSet$userName(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is fixed when the row is created
            return;
        }
        // Because the validity check comes first, a closed or wrong-thread Realm reports that
        // error instead of the key-change message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'userName' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$access_token() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.access_tokenIndex);
    }

    /**
     * The setter has two write paths. While the proxy is under construction, the value is written
     * only when the context accepts default values; it then goes through the Table with the row
     * index and a trailing true flag, and is otherwise dropped. After construction, the Realm is
     * checked and the value is written through the Row. On both paths a null becomes an explicit
     * setNull, which the nullable string column declared in initTable allows.
     */
    public void realmSet$access_token(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, nothing is written, and the column keeps the
            // value it got when the row was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once and used for both its table and its index. The Table form of
            // the write takes the row index explicitly instead of going through the Row.
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.access_tokenIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.access_tokenIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null is turned into setNull instead of setString, so clearing a field is a separate
        // call from storing text.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.access_tokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.access_tokenIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$token_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.token_typeIndex);
    }

    /**
     * Same two-path rule as realmSet$access_token, applied to token_typeIndex. A null value clears
     * the cell on either path.
     */
    public void realmSet$token_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.token_typeIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.token_typeIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.token_typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.token_typeIndex, value);
    }

    /**
     * The column stores a long, and the narrowing cast keeps its low 32 bits. This round-trips
     * exactly, because every setter here writes an int widened to long; for example 3600 is stored
     * as 3600L and read back as 3600.
     */
    @SuppressWarnings("cast")
    public int realmGet$expires_in() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.expires_inIndex);
    }

    /**
     * Unlike the string setters, this one has no null branch. The parameter is a primitive int and
     * initTable creates the column as non-nullable. Under construction the value is written
     * through the Table with the default flag; otherwise it is widened to long and written through
     * the Row.
     */
    public void realmSet$expires_in(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.expires_inIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expires_inIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$refresh_token() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.refresh_tokenIndex);
    }

    /**
     * Follows the access_token pattern for refresh_tokenIndex: under construction it writes only
     * when defaults are accepted, and after construction it checks validity and writes through the
     * Row.
     */
    public void realmSet$refresh_token(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.refresh_tokenIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.refresh_tokenIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refresh_tokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.refresh_tokenIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$language() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.languageIndex);
    }

    /**
     * Same construction and null rules as the other nullable string setters, applied to
     * languageIndex.
     */
    public void realmSet$language(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.languageIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.languageIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.languageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.languageIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$userRoles() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userRolesIndex);
    }

    /**
     * Same construction and null rules as the other nullable string setters, applied to
     * userRolesIndex.
     */
    public void realmSet$userRoles(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.userRolesIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.userRolesIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userRolesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userRolesIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$adminRole() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.adminRoleIndex);
    }

    /**
     * Same construction and null rules as the other nullable string setters, applied to
     * adminRoleIndex.
     */
    public void realmSet$adminRole(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.adminRoleIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.adminRoleIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adminRoleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.adminRoleIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$adminPermissions() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.adminPermissionsIndex);
    }

    /**
     * Same construction and null rules as the other nullable string setters, applied to
     * adminPermissionsIndex.
     */
    public void realmSet$adminPermissions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.adminPermissionsIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.adminPermissionsIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adminPermissionsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.adminPermissionsIndex, value);
    }

    /**
     * Same narrowing read as realmGet$expires_in. A value written here as an int comes back
     * unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$permissions() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.permissionsIndex);
    }

    /**
     * Same handling as realmSet$expires_in: a primitive value, no null branch, and a widening to
     * long for the Row write.
     */
    public void realmSet$permissions(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.permissionsIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.permissionsIndex, (long) value);
    }

    /**
     * Checks isNull first and returns null for an empty cell, so the date column can stand for an
     * unset value. Otherwise the stored timestamp comes back as a Date.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$issued() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.issuedIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.issuedIndex);
    }

    /**
     * Same construction and default-value rules as the string setters. A non-null Date goes
     * through setDate on either path, and null clears the cell.
     */
    public void realmSet$issued(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.issuedIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setDate(columnInfo.issuedIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.issuedIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.issuedIndex, value);
    }

    /**
     * Same null-first read as realmGet$issued, applied to expiresIndex.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$expires() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.expiresIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.expiresIndex);
    }

    /**
     * Mirrors realmSet$issued for expiresIndex. Null clears the cell and a Date is written with
     * setDate.
     */
    public void realmSet$expires(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.expiresIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setDate(columnInfo.expiresIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiresIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.expiresIndex, value);
    }

    /**
     * Returns the existing RealmToken entry when the schema already has one, so repeated calls
     * never add the properties twice. Otherwise it adds the twelve properties in the same order as
     * FIELD_NAMES. userName is the only property with true in the second and third flag positions.
     * Only expires_in and permissions have true in the last position, matching the two columns
     * that initTable creates as not nullable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RealmToken")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RealmToken");
            realmObjectSchema.add(new Property("userName", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("access_token", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("token_type", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("expires_in", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("refresh_token", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("language", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userRoles", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("adminRole", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("adminPermissions", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("permissions", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("issued", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("expires", RealmFieldType.DATE, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("RealmToken");
    }

    /**
     * Creates class_RealmToken only when it is absent, and otherwise returns the existing table
     * unchanged; an older layout is not adjusted here, and validateTable is what rejects it. The
     * third addColumn argument marks nullability: true for the eight string columns and the two
     * date columns, false for the two int columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RealmToken")) {
            Table table = sharedRealm.getTable("class_RealmToken");
            table.addColumn(RealmFieldType.STRING, "userName", true);
            table.addColumn(RealmFieldType.STRING, "access_token", true);
            table.addColumn(RealmFieldType.STRING, "token_type", true);
            table.addColumn(RealmFieldType.INTEGER, "expires_in", false);
            table.addColumn(RealmFieldType.STRING, "refresh_token", true);
            table.addColumn(RealmFieldType.STRING, "language", true);
            table.addColumn(RealmFieldType.STRING, "userRoles", true);
            table.addColumn(RealmFieldType.STRING, "adminRole", true);
            table.addColumn(RealmFieldType.STRING, "adminPermissions", true);
            table.addColumn(RealmFieldType.INTEGER, "permissions", false);
            table.addColumn(RealmFieldType.DATE, "issued", true);
            table.addColumn(RealmFieldType.DATE, "expires", true);
            // The search index and the primary key are set after all columns exist, because both
            // look up the userName column by name.
            table.addSearchIndex(table.getColumnIndex("userName"));
            table.setPrimaryKey("userName");
            return table;
        }
        return sharedRealm.getTable("class_RealmToken");
    }

    /**
     * Checks an existing file against the twelve expected fields and returns the column indices
     * that the accessors use. Any mismatch throws RealmMigrationNeededException with the file
     * path. The checks run in a fixed order: table present, column count, primary key, then
     * presence, type and nullability for each field. The first failing check decides the message.
     */
    public static RealmTokenColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RealmToken")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmToken' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RealmToken");
        final long columnCount = table.getColumnCount();
        // Fewer than 12 columns always fails. More than 12 fails unless allowExtraColumns is true,
        // in which case it is only logged at debug level. For example, a table with 13 columns
        // passes here when extra columns are allowed, while one with 11 fails before any name is
        // checked.
        if (columnCount != 12) {
            if (columnCount < 12) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 12 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 12 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 12 but was " + columnCount);
            }
        }
        // Takes a name-to-type snapshot of every column, including extra ones, so the per-field
        // checks below can test presence and type by name without more table calls.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the primary-key check, because that check compares table.getPrimaryKey()
        // with the resolved userName index.
        final RealmTokenColumnInfo columnInfo = new RealmTokenColumnInfo(sharedRealm.getPath(), table);

        // A key must exist and must sit on the userName column. A key on any other column is
        // reported by that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'userName' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.userNameIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field userName");
            }
        }

        // userName must be present, of type STRING, nullable and carrying a search index, which
        // matches what initTable creates.
        if (!columnTypes.containsKey("userName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'userName' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("userName"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'userName' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each nullable string field gets the same three checks in turn: the name is present in
        // the snapshot, the type is STRING, and the column allows null.
        if (!columnTypes.containsKey("access_token")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'access_token' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("access_token") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'access_token' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.access_tokenIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'access_token' is required. Either set @Required to field 'access_token' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("token_type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'token_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("token_type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'token_type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.token_typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'token_type' is required. Either set @Required to field 'token_type' or migrate using RealmObjectSchema.setNullable().");
        }
        // For expires_in the type must be INTEGER rather than STRING.
        if (!columnTypes.containsKey("expires_in")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'expires_in' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("expires_in") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'expires_in' in existing Realm file.");
        }
        // Integer columns are checked the other way round: a nullable column fails, because the
        // field is a primitive int that cannot hold null.
        if (table.isColumnNullable(columnInfo.expires_inIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'expires_in' does support null values in the existing Realm file. Use corresponding boxed type for field 'expires_in' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("refresh_token")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'refresh_token' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("refresh_token") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'refresh_token' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.refresh_tokenIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'refresh_token' is required. Either set @Required to field 'refresh_token' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("language")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'language' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("language") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'language' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.languageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'language' is required. Either set @Required to field 'language' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userRoles")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userRoles' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userRoles") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userRoles' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userRolesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userRoles' is required. Either set @Required to field 'userRoles' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("adminRole")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'adminRole' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("adminRole") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'adminRole' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.adminRoleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'adminRole' is required. Either set @Required to field 'adminRole' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("adminPermissions")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'adminPermissions' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("adminPermissions") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'adminPermissions' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.adminPermissionsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'adminPermissions' is required. Either set @Required to field 'adminPermissions' or migrate using RealmObjectSchema.setNullable().");
        }
        // permissions gets the same checks as expires_in: present, INTEGER, and not nullable.
        if (!columnTypes.containsKey("permissions")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'permissions' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("permissions") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'permissions' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.permissionsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'permissions' does support null values in the existing Realm file. Use corresponding boxed type for field 'permissions' or migrate using RealmObjectSchema.setNullable().");
        }
        // Date fields must be nullable, like the strings, since the getters turn an empty cell
        // into a null Date.
        if (!columnTypes.containsKey("issued")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'issued' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("issued") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'issued' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.issuedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'issued' is required. Either set @Required to field 'issued' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("expires")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'expires' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("expires") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'expires' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.expiresIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'expires' is required. Either set @Required to field 'expires' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all twelve fields have passed their checks.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list, not a copy, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns one JSONObject into a managed RealmToken. With update true, it first looks for a row
     * whose key equals the JSON userName and binds a proxy to that row. If no row is found, or
     * update is false, it creates a new row with that key. After that, each other field is written
     * only if its name is present in the JSON, so absent keys leave the values of an existing row
     * untouched.
     */
    @SuppressWarnings("cast")
    public static com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list is passed to createObjectInternal, so no field is excluded from
        // a newly created object.
        final List<String> excludeFields = Collections.emptyList();
        com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken obj = null;
        if (update) {
            Table table = realm.getTable(com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // A JSON null key is matched with findFirstNull and any other value with
            // findFirstString on the key column. A result of -1 means no row matched, and the
            // object is created further down.
            if (json.isNull("userName")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("userName"));
            }
            if (rowIndex != -1L) {
                // The proxy constructor reads its row from the shared object context. The context
                // is therefore set just before construction and cleared in finally, so even a
                // failed construction does not leave this row in the context for the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RealmTokenRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing userName key throws
        // IllegalArgumentException before any row is created, while a key present as null creates
        // a row with a null key.
        if (obj == null) {
            if (json.has("userName")) {
                if (json.isNull("userName")) {
                    obj = (io.realm.RealmTokenRealmProxy) realm.createObjectInternal(com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RealmTokenRealmProxy) realm.createObjectInternal(com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken.class, json.getString("userName"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userName'.");
            }
        }
        // For nullable string fields, a JSON null clears the column and any other value is written
        // as the string returned by getString.
        if (json.has("access_token")) {
            if (json.isNull("access_token")) {
                ((RealmTokenRealmProxyInterface) obj).realmSet$access_token(null);
            } else {
                ((RealmTokenRealmProxyInterface) obj).realmSet$access_token((String) json.getString("access_token"));
            }
        }
        if (json.has("token_type")) {
            if (json.isNull("token_type")) {
                ((RealmTokenRealmProxyInterface) obj).realmSet$token_type(null);
            } else {
                ((RealmTokenRealmProxyInterface) obj).realmSet$token_type((String) json.getString("token_type"));
            }
        }
        // The two int fields reject an explicit JSON null with IllegalArgumentException. If the
        // key is absent, the column is left as it was.
        if (json.has("expires_in")) {
            if (json.isNull("expires_in")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expires_in' to null.");
            } else {
                ((RealmTokenRealmProxyInterface) obj).realmSet$expires_in((int) json.getInt("expires_in"));
            }
        }
        if (json.has("refresh_token")) {
            if (json.isNull("refresh_token")) {
                ((RealmTokenRealmProxyInterface) obj).realmSet$refresh_token(null);
            } else {
                ((RealmTokenRealmProxyInterface) obj).realmSet$refresh_token((String) json.getString("refresh_token"));
            }
        }
        if (json.has("language")) {
            if (json.isNull("language")) {
                ((RealmTokenRealmProxyInterface) obj).realmSet$language(null);
            } else {
                ((RealmTokenRealmProxyInterface) obj).realmSet$language((String) json.getString("language"));
            }
        }
        if (json.has("userRoles")) {
            if (json.isNull("userRoles")) {
                ((RealmTokenRealmProxyInterface) obj).realmSet$userRoles(null);
            } else {
                ((RealmTokenRealmProxyInterface) obj).realmSet$userRoles((String) json.getString("userRoles"));
            }
        }
        if (json.has("adminRole")) {
            if (json.isNull("adminRole")) {
                ((RealmTokenRealmProxyInterface) obj).realmSet$adminRole(null);
            } else {
                ((RealmTokenRealmProxyInterface) obj).realmSet$adminRole((String) json.getString("adminRole"));
            }
        }
        if (json.has("adminPermissions")) {
            if (json.isNull("adminPermissions")) {
                ((RealmTokenRealmProxyInterface) obj).realmSet$adminPermissions(null);
            } else {
                ((RealmTokenRealmProxyInterface) obj).realmSet$adminPermissions((String) json.getString("adminPermissions"));
            }
        }
        if (json.has("permissions")) {
            if (json.isNull("permissions")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'permissions' to null.");
            } else {
                ((RealmTokenRealmProxyInterface) obj).realmSet$permissions((int) json.getInt("permissions"));
            }
        }
        // Dates accept two JSON forms. A string is parsed by JsonUtils.stringToDate, and any other
        // non-null value is read with getLong as milliseconds since the epoch. For example,
        // "issued": 1500 becomes new Date(1500), which is 1.5 seconds after the epoch.
        if (json.has("issued")) {
            if (json.isNull("issued")) {
                ((RealmTokenRealmProxyInterface) obj).realmSet$issued(null);
            } else {
                Object timestamp = json.get("issued");
                if (timestamp instanceof String) {
                    ((RealmTokenRealmProxyInterface) obj).realmSet$issued(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RealmTokenRealmProxyInterface) obj).realmSet$issued(new Date(json.getLong("issued")));
                }
            }
        }
        // Same string-or-number handling as issued, applied to expires.
        if (json.has("expires")) {
            if (json.isNull("expires")) {
                ((RealmTokenRealmProxyInterface) obj).realmSet$expires(null);
            } else {
                Object timestamp = json.get("expires");
                if (timestamp instanceof String) {
                    ((RealmTokenRealmProxyInterface) obj).realmSet$expires(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RealmTokenRealmProxyInterface) obj).realmSet$expires(new Date(json.getLong("expires")));
                }
            }
        }
        // Returns the managed proxy: either the one bound to the matched row or the one returned
        // by createObjectInternal.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a standalone RealmToken, then copies it into the
     * Realm with copyToRealm. Unlike createOrUpdateUsingJsonObject, this path has no update mode.
     * Keys may appear in any order and unknown keys are skipped. The reader must be positioned at
     * the start of an object, since beginObject is called first.
     */
    @SuppressWarnings("cast")
    public static com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether userName appeared at all, because afterwards the standalone object
        // cannot tell a missing key from an explicit null.
        boolean jsonHasPrimaryKey = false;
        final com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken obj = new com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userName")) {
                // A null token must still be consumed with skipValue before the loop continues.
                // Otherwise the next nextName call would find a value where a name is expected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTokenRealmProxyInterface) obj).realmSet$userName(null);
                } else {
                    ((RealmTokenRealmProxyInterface) obj).realmSet$userName((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("access_token")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTokenRealmProxyInterface) obj).realmSet$access_token(null);
                } else {
                    ((RealmTokenRealmProxyInterface) obj).realmSet$access_token((String) reader.nextString());
                }
            } else if (name.equals("token_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTokenRealmProxyInterface) obj).realmSet$token_type(null);
                } else {
                    ((RealmTokenRealmProxyInterface) obj).realmSet$token_type((String) reader.nextString());
                }
            } else if (name.equals("expires_in")) {
                // The null is consumed before the exception, so the reader is already past the
                // value when IllegalArgumentException propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expires_in' to null.");
                } else {
                    ((RealmTokenRealmProxyInterface) obj).realmSet$expires_in((int) reader.nextInt());
                }
            } else if (name.equals("refresh_token")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTokenRealmProxyInterface) obj).realmSet$refresh_token(null);
                } else {
                    ((RealmTokenRealmProxyInterface) obj).realmSet$refresh_token((String) reader.nextString());
                }
            } else if (name.equals("language")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTokenRealmProxyInterface) obj).realmSet$language(null);
                } else {
                    ((RealmTokenRealmProxyInterface) obj).realmSet$language((String) reader.nextString());
                }
            } else if (name.equals("userRoles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTokenRealmProxyInterface) obj).realmSet$userRoles(null);
                } else {
                    ((RealmTokenRealmProxyInterface) obj).realmSet$userRoles((String) reader.nextString());
                }
            } else if (name.equals("adminRole")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTokenRealmProxyInterface) obj).realmSet$adminRole(null);
                } else {
                    ((RealmTokenRealmProxyInterface) obj).realmSet$adminRole((String) reader.nextString());
                }
            } else if (name.equals("adminPermissions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTokenRealmProxyInterface) obj).realmSet$adminPermissions(null);
                } else {
                    ((RealmTokenRealmProxyInterface) obj).realmSet$adminPermissions((String) reader.nextString());
                }
            } else if (name.equals("permissions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'permissions' to null.");
                } else {
                    ((RealmTokenRealmProxyInterface) obj).realmSet$permissions((int) reader.nextInt());
                }
            } else if (name.equals("issued")) {
                // Dates take three token forms: null clears the field, a NUMBER token is read with
                // nextLong as epoch milliseconds, and any other token is read as a string and
                // parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTokenRealmProxyInterface) obj).realmSet$issued(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((RealmTokenRealmProxyInterface) obj).realmSet$issued(new Date(timestamp));
                    }
                } else {
                    ((RealmTokenRealmProxyInterface) obj).realmSet$issued(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("expires")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTokenRealmProxyInterface) obj).realmSet$expires(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((RealmTokenRealmProxyInterface) obj).realmSet$expires(new Date(timestamp));
                    }
                } else {
                    ((RealmTokenRealmProxyInterface) obj).realmSet$expires(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // An unknown name is skipped together with its whole value, including any nested
                // object or array, so extra JSON keys do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing key fails only once the
        // reader has consumed the closing brace.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userName'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Chooses between reusing the object, updating an existing row and creating a new one. A proxy
     * from a Realm on another thread is rejected. A proxy already in a Realm with the same path is
     * returned unchanged. Otherwise the cache, keyed by source object, returns any earlier result
     * for the same source within this operation.
     */
    public static com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken copyOrUpdate(Realm realm, com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The context is fetched here but filled only when a matching row is found below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken) cachedRealmObject;
        } else {
            com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken realmObject = null;
            // canUpdate starts as update and is switched off when no row has the source's key, so
            // an update request for a new key falls through to copy. For example, update true with
            // userName "k1" and no such row gives rowIndex -1, and copy then creates the row.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = -1L;
                String value = ((RealmTokenRealmProxyInterface) object).realmGet$userName();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RealmTokenRealmProxy();
                        // The proxy is cached before update runs, keyed by the source object, so a
                        // later lookup of the same source in this operation returns this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                // update writes the eleven non-key fields onto the proxy bound to the matched row.
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's userName and copies the other eleven fields onto it.
     * The key is passed to createObjectInternal instead of being set afterwards, because
     * realmSet$userName refuses changes once construction is finished. The cache entry is added
     * right after the row is made, so a repeated lookup of the same source in this operation
     * returns this object instead of making a second row.
     */
    public static com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken copy(Realm realm, com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken) cachedRealmObject;
        } else {
            com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken realmObject = realm.createObjectInternal(com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken.class, ((RealmTokenRealmProxyInterface) newObject).realmGet$userName(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmTokenRealmProxyInterface) realmObject).realmSet$access_token(((RealmTokenRealmProxyInterface) newObject).realmGet$access_token());
            ((RealmTokenRealmProxyInterface) realmObject).realmSet$token_type(((RealmTokenRealmProxyInterface) newObject).realmGet$token_type());
            ((RealmTokenRealmProxyInterface) realmObject).realmSet$expires_in(((RealmTokenRealmProxyInterface) newObject).realmGet$expires_in());
            ((RealmTokenRealmProxyInterface) realmObject).realmSet$refresh_token(((RealmTokenRealmProxyInterface) newObject).realmGet$refresh_token());
            ((RealmTokenRealmProxyInterface) realmObject).realmSet$language(((RealmTokenRealmProxyInterface) newObject).realmGet$language());
            ((RealmTokenRealmProxyInterface) realmObject).realmSet$userRoles(((RealmTokenRealmProxyInterface) newObject).realmGet$userRoles());
            ((RealmTokenRealmProxyInterface) realmObject).realmSet$adminRole(((RealmTokenRealmProxyInterface) newObject).realmGet$adminRole());
            ((RealmTokenRealmProxyInterface) realmObject).realmSet$adminPermissions(((RealmTokenRealmProxyInterface) newObject).realmGet$adminPermissions());
            ((RealmTokenRealmProxyInterface) realmObject).realmSet$permissions(((RealmTokenRealmProxyInterface) newObject).realmGet$permissions());
            ((RealmTokenRealmProxyInterface) realmObject).realmSet$issued(((RealmTokenRealmProxyInterface) newObject).realmGet$issued());
            ((RealmTokenRealmProxyInterface) realmObject).realmSet$expires(((RealmTokenRealmProxyInterface) newObject).realmGet$expires());
            return realmObject;
        }
    }

    /**
     * Writes a standalone object straight into the table through native calls, without creating a
     * proxy, and returns the row index. A proxy already in a Realm with the same path is not
     * rewritten; its current row index is returned. If the key already exists, it is passed to
     * Table.throwDuplicatePrimaryKeyException instead of a new row being added.
     */
    public static long insert(Realm realm, com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmTokenColumnInfo columnInfo = (RealmTokenColumnInfo) realm.schema.getColumnInfo(com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken object_ = (com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken) object;
        String primaryKeyValue = ((RealmTokenRealmProxyInterface) object_).realmGet$userName();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A result of -1 means no row has this key, so a new empty row is added with the key
        // already in place, which keeps the rule that the key is fixed at creation.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps each source object to its row index, so callers can resolve the same
        // object again without another search.
        cache.put(object, rowIndex);
        // Null strings and dates are skipped rather than written as null, so on a freshly added
        // row those columns keep their initial value. Ints are always written, because a primitive
        // has no null.
        String realmGet$access_token = ((RealmTokenRealmProxyInterface) object_).realmGet$access_token();
        if (realmGet$access_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, realmGet$access_token, false);
        }
        String realmGet$token_type = ((RealmTokenRealmProxyInterface) object_).realmGet$token_type();
        if (realmGet$token_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.token_typeIndex, rowIndex, realmGet$token_type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expires_inIndex, rowIndex, ((RealmTokenRealmProxyInterface) object_).realmGet$expires_in(), false);
        String realmGet$refresh_token = ((RealmTokenRealmProxyInterface) object_).realmGet$refresh_token();
        if (realmGet$refresh_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, realmGet$refresh_token, false);
        }
        String realmGet$language = ((RealmTokenRealmProxyInterface) object_).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        }
        String realmGet$userRoles = ((RealmTokenRealmProxyInterface) object_).realmGet$userRoles();
        if (realmGet$userRoles != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userRolesIndex, rowIndex, realmGet$userRoles, false);
        }
        String realmGet$adminRole = ((RealmTokenRealmProxyInterface) object_).realmGet$adminRole();
        if (realmGet$adminRole != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminRoleIndex, rowIndex, realmGet$adminRole, false);
        }
        String realmGet$adminPermissions = ((RealmTokenRealmProxyInterface) object_).realmGet$adminPermissions();
        if (realmGet$adminPermissions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminPermissionsIndex, rowIndex, realmGet$adminPermissions, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.permissionsIndex, rowIndex, ((RealmTokenRealmProxyInterface) object_).realmGet$permissions(), false);
        java.util.Date realmGet$issued = ((RealmTokenRealmProxyInterface) object_).realmGet$issued();
        if (realmGet$issued != null) {
            // Dates are stored as their getTime() value in milliseconds since the epoch; for
            // example, new Date(2000) is written as 2000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.issuedIndex, rowIndex, realmGet$issued.getTime(), false);
        }
        java.util.Date realmGet$expires = ((RealmTokenRealmProxyInterface) object_).realmGet$expires();
        if (realmGet$expires != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresIndex, rowIndex, realmGet$expires.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer, the column info and the key column are
     * fetched once, and then each object goes through the same lookup and writes. Objects already
     * in the cache are skipped, so an object that appears twice in the iterator, or that was
     * already inserted with the same cache, is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmTokenColumnInfo columnInfo = (RealmTokenColumnInfo) realm.schema.getColumnInfo(com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken object = null;
        while (objects.hasNext()) {
            object = (com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken) objects.next();
            if(!cache.containsKey(object)) {
                // A proxy already in this Realm only records its row index in the cache, and
                // continue skips the writes for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((RealmTokenRealmProxyInterface) object).realmGet$userName();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // As in the single insert, an existing key is passed to
                    // Table.throwDuplicatePrimaryKeyException rather than used as the target row.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$access_token = ((RealmTokenRealmProxyInterface) object).realmGet$access_token();
                if (realmGet$access_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, realmGet$access_token, false);
                }
                String realmGet$token_type = ((RealmTokenRealmProxyInterface) object).realmGet$token_type();
                if (realmGet$token_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.token_typeIndex, rowIndex, realmGet$token_type, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expires_inIndex, rowIndex, ((RealmTokenRealmProxyInterface) object).realmGet$expires_in(), false);
                String realmGet$refresh_token = ((RealmTokenRealmProxyInterface) object).realmGet$refresh_token();
                if (realmGet$refresh_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, realmGet$refresh_token, false);
                }
                String realmGet$language = ((RealmTokenRealmProxyInterface) object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                }
                String realmGet$userRoles = ((RealmTokenRealmProxyInterface) object).realmGet$userRoles();
                if (realmGet$userRoles != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userRolesIndex, rowIndex, realmGet$userRoles, false);
                }
                String realmGet$adminRole = ((RealmTokenRealmProxyInterface) object).realmGet$adminRole();
                if (realmGet$adminRole != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adminRoleIndex, rowIndex, realmGet$adminRole, false);
                }
                String realmGet$adminPermissions = ((RealmTokenRealmProxyInterface) object).realmGet$adminPermissions();
                if (realmGet$adminPermissions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adminPermissionsIndex, rowIndex, realmGet$adminPermissions, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.permissionsIndex, rowIndex, ((RealmTokenRealmProxyInterface) object).realmGet$permissions(), false);
                java.util.Date realmGet$issued = ((RealmTokenRealmProxyInterface) object).realmGet$issued();
                if (realmGet$issued != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.issuedIndex, rowIndex, realmGet$issued.getTime(), false);
                }
                java.util.Date realmGet$expires = ((RealmTokenRealmProxyInterface) object).realmGet$expires();
                if (realmGet$expires != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresIndex, rowIndex, realmGet$expires.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, except that a found key reuses that row instead of raising the duplicate error,
     * so the call is an upsert keyed by userName. Because the row may already hold values, every
     * nullable field is written on each call: a null in the source clears the column with
     * nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmTokenColumnInfo columnInfo = (RealmTokenColumnInfo) realm.schema.getColumnInfo(com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken object_ = (com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken) object;
        String primaryKeyValue = ((RealmTokenRealmProxyInterface) object_).realmGet$userName();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key adds a row. A found row index is used as is, and its columns are
        // overwritten below.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$access_token = ((RealmTokenRealmProxyInterface) object_).realmGet$access_token();
        if (realmGet$access_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, realmGet$access_token, false);
        } else {
            // Clearing is needed here but not in insert: without it, an updated row would keep its
            // old access_token when the source holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, false);
        }
        String realmGet$token_type = ((RealmTokenRealmProxyInterface) object_).realmGet$token_type();
        if (realmGet$token_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.token_typeIndex, rowIndex, realmGet$token_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.token_typeIndex, rowIndex, false);
        }
        // Ints need no null branch and overwrite the previous value directly.
        Table.nativeSetLong(tableNativePtr, columnInfo.expires_inIndex, rowIndex, ((RealmTokenRealmProxyInterface) object_).realmGet$expires_in(), false);
        String realmGet$refresh_token = ((RealmTokenRealmProxyInterface) object_).realmGet$refresh_token();
        if (realmGet$refresh_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, realmGet$refresh_token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, false);
        }
        String realmGet$language = ((RealmTokenRealmProxyInterface) object_).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        String realmGet$userRoles = ((RealmTokenRealmProxyInterface) object_).realmGet$userRoles();
        if (realmGet$userRoles != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userRolesIndex, rowIndex, realmGet$userRoles, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userRolesIndex, rowIndex, false);
        }
        String realmGet$adminRole = ((RealmTokenRealmProxyInterface) object_).realmGet$adminRole();
        if (realmGet$adminRole != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminRoleIndex, rowIndex, realmGet$adminRole, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adminRoleIndex, rowIndex, false);
        }
        String realmGet$adminPermissions = ((RealmTokenRealmProxyInterface) object_).realmGet$adminPermissions();
        if (realmGet$adminPermissions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminPermissionsIndex, rowIndex, realmGet$adminPermissions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adminPermissionsIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.permissionsIndex, rowIndex, ((RealmTokenRealmProxyInterface) object_).realmGet$permissions(), false);
        java.util.Date realmGet$issued = ((RealmTokenRealmProxyInterface) object_).realmGet$issued();
        if (realmGet$issued != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.issuedIndex, rowIndex, realmGet$issued.getTime(), false);
        } else {
            // Clearing the date keeps a previously stored issued value from surviving an update
            // whose source has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.issuedIndex, rowIndex, false);
        }
        java.util.Date realmGet$expires = ((RealmTokenRealmProxyInterface) object_).realmGet$expires();
        if (realmGet$expires != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresIndex, rowIndex, realmGet$expires.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiresIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch upsert with the same per-object rules as the single insertOrUpdate and the same
     * cache-based skipping as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmTokenColumnInfo columnInfo = (RealmTokenColumnInfo) realm.schema.getColumnInfo(com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken object = null;
        while (objects.hasNext()) {
            object = (com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((RealmTokenRealmProxyInterface) object).realmGet$userName();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // A repeated key in the iterator reaches this point for a second, distinct
                    // object. The existing row is reused, so the later object's values overwrite
                    // the earlier ones.
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$access_token = ((RealmTokenRealmProxyInterface) object).realmGet$access_token();
                if (realmGet$access_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, realmGet$access_token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, false);
                }
                String realmGet$token_type = ((RealmTokenRealmProxyInterface) object).realmGet$token_type();
                if (realmGet$token_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.token_typeIndex, rowIndex, realmGet$token_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.token_typeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expires_inIndex, rowIndex, ((RealmTokenRealmProxyInterface) object).realmGet$expires_in(), false);
                String realmGet$refresh_token = ((RealmTokenRealmProxyInterface) object).realmGet$refresh_token();
                if (realmGet$refresh_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, realmGet$refresh_token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, false);
                }
                String realmGet$language = ((RealmTokenRealmProxyInterface) object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                String realmGet$userRoles = ((RealmTokenRealmProxyInterface) object).realmGet$userRoles();
                if (realmGet$userRoles != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userRolesIndex, rowIndex, realmGet$userRoles, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userRolesIndex, rowIndex, false);
                }
                String realmGet$adminRole = ((RealmTokenRealmProxyInterface) object).realmGet$adminRole();
                if (realmGet$adminRole != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adminRoleIndex, rowIndex, realmGet$adminRole, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adminRoleIndex, rowIndex, false);
                }
                String realmGet$adminPermissions = ((RealmTokenRealmProxyInterface) object).realmGet$adminPermissions();
                if (realmGet$adminPermissions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adminPermissionsIndex, rowIndex, realmGet$adminPermissions, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adminPermissionsIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.permissionsIndex, rowIndex, ((RealmTokenRealmProxyInterface) object).realmGet$permissions(), false);
                java.util.Date realmGet$issued = ((RealmTokenRealmProxyInterface) object).realmGet$issued();
                if (realmGet$issued != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.issuedIndex, rowIndex, realmGet$issued.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.issuedIndex, rowIndex, false);
                }
                java.util.Date realmGet$expires = ((RealmTokenRealmProxyInterface) object).realmGet$expires();
                if (realmGet$expires != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresIndex, rowIndex, realmGet$expires.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiresIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a standalone RealmToken with the same field values as a managed one, including
     * userName, which is set on the standalone object. It returns null when realmObject is null or
     * when currentDepth exceeds maxDepth; for example, with maxDepth 0, depth 0 is copied and
     * depth 1 returns null.
     */
    public static com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken createDetachedCopy(com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken standaloneObject;
        // The cache records the smallest depth at which each source was copied. If the cached copy
        // was recorded at minDepth 2 and the source is now reached at depth 1, the fields are
        // copied again into the same object and minDepth becomes 1. If it is reached at depth 3
        // instead, the cached object is returned at once.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken)cachedObject.object;
            }
            standaloneObject = (com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken();
            // A new copy is cached before its fields are filled, with currentDepth recorded as its
            // minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((RealmTokenRealmProxyInterface) standaloneObject).realmSet$userName(((RealmTokenRealmProxyInterface) realmObject).realmGet$userName());
        ((RealmTokenRealmProxyInterface) standaloneObject).realmSet$access_token(((RealmTokenRealmProxyInterface) realmObject).realmGet$access_token());
        ((RealmTokenRealmProxyInterface) standaloneObject).realmSet$token_type(((RealmTokenRealmProxyInterface) realmObject).realmGet$token_type());
        ((RealmTokenRealmProxyInterface) standaloneObject).realmSet$expires_in(((RealmTokenRealmProxyInterface) realmObject).realmGet$expires_in());
        ((RealmTokenRealmProxyInterface) standaloneObject).realmSet$refresh_token(((RealmTokenRealmProxyInterface) realmObject).realmGet$refresh_token());
        ((RealmTokenRealmProxyInterface) standaloneObject).realmSet$language(((RealmTokenRealmProxyInterface) realmObject).realmGet$language());
        ((RealmTokenRealmProxyInterface) standaloneObject).realmSet$userRoles(((RealmTokenRealmProxyInterface) realmObject).realmGet$userRoles());
        ((RealmTokenRealmProxyInterface) standaloneObject).realmSet$adminRole(((RealmTokenRealmProxyInterface) realmObject).realmGet$adminRole());
        ((RealmTokenRealmProxyInterface) standaloneObject).realmSet$adminPermissions(((RealmTokenRealmProxyInterface) realmObject).realmGet$adminPermissions());
        ((RealmTokenRealmProxyInterface) standaloneObject).realmSet$permissions(((RealmTokenRealmProxyInterface) realmObject).realmGet$permissions());
        ((RealmTokenRealmProxyInterface) standaloneObject).realmSet$issued(((RealmTokenRealmProxyInterface) realmObject).realmGet$issued());
        ((RealmTokenRealmProxyInterface) standaloneObject).realmSet$expires(((RealmTokenRealmProxyInterface) realmObject).realmGet$expires());
        // The same standalone instance is returned on every refill, so references handed out
        // earlier see the refreshed values.
        return standaloneObject;
    }

    /**
     * Overwrites the eleven non-key fields of the managed realmObject with those of newObject.
     * userName is left out because both already share it, and realmSet$userName would throw on a
     * finished proxy. Values are copied one by one through the getters of newObject, so null
     * strings and dates clear the target columns.
     */
    static com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken update(Realm realm, com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken realmObject, com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmTokenRealmProxyInterface) realmObject).realmSet$access_token(((RealmTokenRealmProxyInterface) newObject).realmGet$access_token());
        ((RealmTokenRealmProxyInterface) realmObject).realmSet$token_type(((RealmTokenRealmProxyInterface) newObject).realmGet$token_type());
        ((RealmTokenRealmProxyInterface) realmObject).realmSet$expires_in(((RealmTokenRealmProxyInterface) newObject).realmGet$expires_in());
        ((RealmTokenRealmProxyInterface) realmObject).realmSet$refresh_token(((RealmTokenRealmProxyInterface) newObject).realmGet$refresh_token());
        ((RealmTokenRealmProxyInterface) realmObject).realmSet$language(((RealmTokenRealmProxyInterface) newObject).realmGet$language());
        ((RealmTokenRealmProxyInterface) realmObject).realmSet$userRoles(((RealmTokenRealmProxyInterface) newObject).realmGet$userRoles());
        ((RealmTokenRealmProxyInterface) realmObject).realmSet$adminRole(((RealmTokenRealmProxyInterface) newObject).realmGet$adminRole());
        ((RealmTokenRealmProxyInterface) realmObject).realmSet$adminPermissions(((RealmTokenRealmProxyInterface) newObject).realmGet$adminPermissions());
        ((RealmTokenRealmProxyInterface) realmObject).realmSet$permissions(((RealmTokenRealmProxyInterface) newObject).realmGet$permissions());
        ((RealmTokenRealmProxyInterface) realmObject).realmSet$issued(((RealmTokenRealmProxyInterface) newObject).realmGet$issued());
        ((RealmTokenRealmProxyInterface) realmObject).realmSet$expires(((RealmTokenRealmProxyInterface) newObject).realmGet$expires());
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an object that is no longer valid, without reading its row.
     * Otherwise the fields appear in column order as {name:value} pairs separated by commas,
     * inside "RealmToken = [" and "]", with null shown as the text null; for example
     * {userName:k1},{access_token:null},... .
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmToken = [");
        stringBuilder.append("{userName:");
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{access_token:");
        stringBuilder.append(realmGet$access_token() != null ? realmGet$access_token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token_type:");
        stringBuilder.append(realmGet$token_type() != null ? realmGet$token_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expires_in:");
        // Int fields need no null test, so their value is appended directly.
        stringBuilder.append(realmGet$expires_in());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refresh_token:");
        stringBuilder.append(realmGet$refresh_token() != null ? realmGet$refresh_token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language() != null ? realmGet$language() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userRoles:");
        stringBuilder.append(realmGet$userRoles() != null ? realmGet$userRoles() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adminRole:");
        stringBuilder.append(realmGet$adminRole() != null ? realmGet$adminRole() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adminPermissions:");
        stringBuilder.append(realmGet$adminPermissions() != null ? realmGet$adminPermissions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissions:");
        stringBuilder.append(realmGet$permissions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issued:");
        // A non-null Date is appended through its own toString form.
        stringBuilder.append(realmGet$issued() != null ? realmGet$issued() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expires:");
        stringBuilder.append(realmGet$expires() != null ? realmGet$expires() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity comes from the row's location, not its contents. The Realm path, table name and row
     * index are combined with the usual 17 and 31 scheme. With path and table hashes p and t and
     * row 5, the result is 31*(31*(31*17+p)+t)+5, using int overflow arithmetic.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded to an int by XORing its high and low halves; for example, row
        // 1L<<32 gives 1, and row 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and point to the same row index in the
     * same table of the same Realm path, which matches hashCode. Field values are never compared,
     * so two rows holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass rather than instanceof means a plain RealmToken never equals a
        // proxy, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmTokenRealmProxy aRealmToken = (RealmTokenRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmToken.proxyState.getRealm$realm().getPath();
        // The path comparison is null-safe: two null paths count as equal, while a null and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmToken.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmToken.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Must match the name used by initTable and validateTable, which is the model class name with
     * the class_ prefix.
     */
    public static String getTableName() {
        return "class_RealmToken";
    }
}
