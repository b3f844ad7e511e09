// Stand-in for Realm (io.realm 2.x API): the static members of Realm's generated proxy for
// RealmCoordinate that the committed proxies call, in their generated form. The stand-in stores plain
// objects, so copies are stored as they are and the row and JSON paths are not supported.
package io.realm;

import android.util.JsonReader;

import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Map;

import org.json.JSONObject;

public class RealmCoordinateRealmProxy {

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Creates an empty schema here; Realm's generated proxy also adds a property for each
        // field of RealmCoordinate.
        return realmSchema.contains("RealmCoordinate") ? realmSchema.get("RealmCoordinate") : realmSchema.create("RealmCoordinate");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        return sharedRealm.getTable("class_RealmCoordinate");
    }

    public static RealmCoordinate createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("JSON import is not supported by the Realm stand-in.");
    }

    public static RealmCoordinate createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("JSON import is not supported by the Realm stand-in.");
    }

    public static RealmCoordinate copyOrUpdate(Realm realm, RealmCoordinate object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copyToRealm(object);
    }

    public static long insert(Realm realm, RealmCoordinate object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException("Row inserts are not supported by the Realm stand-in.");
    }

    public static long insertOrUpdate(Realm realm, RealmCoordinate object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException("Row inserts are not supported by the Realm stand-in.");
    }

    public static RealmCoordinate createDetachedCopy(RealmCoordinate realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns the same object and ignores the cache, where Realm's generated proxy builds a
        // new unmanaged copy and records it in the cache.
        return currentDepth > maxDepth ? null : realmObject;
    }
}
