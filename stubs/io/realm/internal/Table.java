// Stand-in for Realm (io.realm 2.x API): a table as the generated proxies build and check it. It
// keeps its columns; rows are not kept here (the stand-in stores the model objects themselves), so
// row look-ups find nothing and row writes do nothing.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Table {

    public static final long NO_MATCH = -1;

    private final String name;
    private final List<String> columnNames = new ArrayList<>();
    private final List<RealmFieldType> columnTypes = new ArrayList<>();
    private final Set<Long> nullableColumns = new HashSet<>();
    private final Set<Long> searchIndices = new HashSet<>();
    private long primaryKey = NO_MATCH;

    Table(String name) {
        this.name = name;
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        columnNames.add(name);
        columnTypes.add(type);
        if (isNullable) {
            nullableColumns.add((long) columnNames.size() - 1);
        }
        return columnNames.size() - 1;
    }

    public long addColumnLink(RealmFieldType type, String name, Table target) {
        return addColumn(type, name, true);
    }

    public void addSearchIndex(long columnIndex) {
        searchIndices.add(columnIndex);
    }

    public void setPrimaryKey(String columnName) {
        primaryKey = getColumnIndex(columnName);
    }

    public String getName() { return name; }
    /**
     * Always 0 because no native table exists, so the static native methods below receive 0 and
     * ignore it; Realm returns the address of its native table.
     */
    public long getNativeTablePointer() { return 0; }
    public long getColumnCount() { return columnNames.size(); }
    public long getColumnIndex(String columnName) { return columnNames.indexOf(columnName); }
    public String getColumnName(long columnIndex) { return columnNames.get((int) columnIndex); }
    public RealmFieldType getColumnType(long columnIndex) { return columnTypes.get((int) columnIndex); }
    public boolean isColumnNullable(long columnIndex) { return nullableColumns.contains(columnIndex); }
    public boolean hasSearchIndex(long columnIndex) { return searchIndices.contains(columnIndex); }
    public long getPrimaryKey() { return primaryKey; }
    public boolean hasPrimaryKey() { return primaryKey != NO_MATCH; }
    /**
     * Always null here; Realm returns the table that the link column points to.
     */
    public Table getLinkTarget(long columnIndex) { return null; }
    /**
     * True only for the very same Table object, where Realm compares the columns of the two
     * tables.
     */
    public boolean hasSameSchema(Table table) { return table == this; }

    // Rows: none are kept.
    public Row getUncheckedRow(long rowIndex) { return null; }
    public long addEmptyRowWithPrimaryKey(Object primaryKeyValue, boolean validation) { return NO_MATCH; }
    public long findFirstNull(long columnIndex) { return NO_MATCH; }
    public long findFirstLong(long columnIndex, long value) { return NO_MATCH; }
    public long findFirstString(long columnIndex, String value) { return NO_MATCH; }
    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {}
    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {}
    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {}
    public void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault) {}
    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {}
    public void setDate(long columnIndex, long rowIndex, Date value, boolean isDefault) {}
    public void setLink(long columnIndex, long rowIndex, long value, boolean isDefault) {}

    public static void throwDuplicatePrimaryKeyException(Object value) {
        // Throws a plain RealmException, where Realm throws RealmPrimaryKeyConstraintException
        // with this message.
        throw new RealmException("Value already exists: " + value);
    }

    public static long nativeFindFirstNull(long tablePtr, long columnIndex) { return NO_MATCH; }
    public static long nativeFindFirstInt(long tablePtr, long columnIndex, long value) { return NO_MATCH; }
    public static long nativeFindFirstString(long tablePtr, long columnIndex, String value) { return NO_MATCH; }
    public static void nativeSetNull(long tablePtr, long columnIndex, long rowIndex, boolean isDefault) {}
    public static void nativeSetString(long tablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {}
    public static void nativeSetLong(long tablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {}
    public static void nativeSetDouble(long tablePtr, long columnIndex, long rowIndex, double value, boolean isDefault) {}
    public static void nativeSetBoolean(long tablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {}
    public static void nativeSetTimestamp(long tablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {}
    public static void nativeSetLink(long tablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {}
    public static void nativeNullifyLink(long tablePtr, long columnIndex, long rowIndex) {}
}
