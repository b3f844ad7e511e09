// Stand-in for Realm (io.realm 2.x API): the static members of Realm's generated proxy for
// RealmAddressData that the committed proxies call, in their generated form. The stand-in stores plain
// objects, so copies are stored as they are and the row and JSON paths are not supported.
package io.realm;

import android.util.JsonReader;

import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Map;

import org.json.JSONObject;

public class RealmAddressDataRealmProxy {

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Creates an empty schema here; Realm's generated proxy also adds a property for each
        // field of RealmAddressData.
        return realmSchema.contains("RealmAddressData") ? realmSchema.get("RealmAddressData") : realmSchema.create("RealmAddressData");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        return sharedRealm.getTable("class_RealmAddressData");
    }

    public static RealmAddressData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("JSON import is not supported by the Realm stand-in.");
    }

    public static RealmAddressData createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("JSON import is not supported by the Realm stand-in.");
    }

    public static RealmAddressData copyOrUpdate(Realm realm, RealmAddressData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copyToRealm(object);
    }

    public static long insert(Realm realm, RealmAddressData object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException("Row inserts are not supported by the Realm stand-in.");
    }

    public static long insertOrUpdate(Realm realm, RealmAddressData object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException("Row inserts are not supported by the Realm stand-in.");
    }

    public static RealmAddressData createDetachedCopy(RealmAddressData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns the same object and ignores the cache, where Realm's generated proxy builds a
        // new unmanaged copy and records it in the cache.
        return currentDepth > maxDepth ? null : realmObject;
    }
}
