// Stand-in for Realm (io.realm 2.x API): the marker interface of stored model classes.
package io.realm;

public interface RealmModel {
}
