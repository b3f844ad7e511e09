// Stand-in for Realm (io.realm 2.x API): the open database file as the generated proxies see it.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public final class SharedRealm {

    private final String path;
    private final Map<String, Table> tables = new HashMap<>();

    public SharedRealm(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            tables.put(name, table = new Table(name));
        }
        return table;
    }
}
