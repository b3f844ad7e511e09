// Stand-in for Realm (io.realm 2.x API): the schema of one class, filled by the generated proxies
// (the stand-in keeps no schema details).
package io.realm;

public class RealmObjectSchema {

    RealmObjectSchema add(Property property) {
        return this;
    }
}
