// Stand-in for Realm (io.realm 2.x API): a stored schema that no longer fits the model.
package io.realm.exceptions;

public final class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        // The path is dropped; Realm's exception keeps it and returns it from getPath.
        super(detailMessage);
    }
}
