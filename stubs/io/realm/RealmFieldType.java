// Stand-in for Realm (io.realm 2.x API): the column types named by Realm's generated proxies.
package io.realm;

public enum RealmFieldType {
    /**
     * Realm's own enum has more types, among them LIST, BINARY and FLOAT.
     */
    INTEGER, BOOLEAN, STRING, DATE, DOUBLE, OBJECT
}
