// Stand-in for Realm (io.realm 2.x API): a to-many link, a plain list of model objects.
package io.realm;

import java.util.ArrayList;

/**
 * A plain ArrayList here; Realm's RealmList extends AbstractList and can be managed.
 */
public class RealmList<E extends RealmModel> extends ArrayList<E> {
}
