// Stand-in for Realm (io.realm 2.x API): a table row as the generated proxies read and write it.
package io.realm.internal;

import java.util.Date;

public interface Row {
    long getIndex();
    Table getTable();
    boolean isNull(long columnIndex);
    void setNull(long columnIndex);
    String getString(long columnIndex);
    void setString(long columnIndex, String value);
    long getLong(long columnIndex);
    void setLong(long columnIndex, long value);
    double getDouble(long columnIndex);
    void setDouble(long columnIndex, double value);
    boolean getBoolean(long columnIndex);
    void setBoolean(long columnIndex, boolean value);
    Date getDate(long columnIndex);
    void setDate(long columnIndex, Date value);
    boolean isNullLink(long columnIndex);
    long getLink(long columnIndex);
    void setLink(long columnIndex, long value);
    void nullifyLink(long columnIndex);
}
