// Stand-in for Realm (io.realm 2.x API): the configuration the app builds. The in-memory store has
// no file and no schema version, so there is never a migration to handle.
package io.realm;

public class RealmConfiguration {

    private RealmConfiguration() {
    }

    public static class Builder {

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            // Keeps no settings, where Realm's builder records the file name, schema version and
            // flags.
            return new RealmConfiguration();
        }
    }
}
