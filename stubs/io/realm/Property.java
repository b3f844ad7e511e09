// Stand-in for Realm (io.realm 2.x API): one field of a class schema, as the generated proxies
// declare it (the stand-in keeps no schema details).
package io.realm;

class Property {

    /**
     * Both constructors ignore their arguments, while Realm keeps them in the schema.
     */
    Property(String name, RealmFieldType type, boolean isPrimary, boolean isIndexed, boolean isRequired) {
    }

    Property(String name, RealmFieldType type, RealmObjectSchema linkedSchema) {
    }
}
