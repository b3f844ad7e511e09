// Stand-in for Realm (io.realm 2.x API): the base of the app's models. The stand-in stores the
// objects themselves, so none is a managed proxy and every one stays valid.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> boolean isValid(E object) {
        return true;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }
}
