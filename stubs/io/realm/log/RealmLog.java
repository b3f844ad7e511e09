// Stand-in for Realm (io.realm 2.x API): Realm's logger, writing to Android's log.
package io.realm.log;

import android.util.Log;

public final class RealmLog {

    public static void debug(String message, Object... args) {
        Log.d("REALM_JAVA", String.format(message, args));
    }
}
