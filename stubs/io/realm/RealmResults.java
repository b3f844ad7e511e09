// Stand-in for Realm (io.realm 2.x API): the objects a query found, read-only like Realm's results.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        // The list is copied, so these results never change with later writes, unlike Realm's live
        // results.
        this.objects = new ArrayList<>(objects);
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Deletes the found objects from the store (inside a write transaction); true if any were. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        for (E object : objects) {
            realm.remove(object);
        }
        boolean deleted = !objects.isEmpty();
        objects.clear();
        return deleted;
    }
}
