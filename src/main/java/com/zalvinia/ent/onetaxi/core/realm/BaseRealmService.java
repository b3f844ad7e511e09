/*
 * Base for services that store a domain type T in Realm as its model TR. Writes convert each T
 * through the subclass's convertToRealm and save it with copyToRealmOrUpdate inside one
 * transaction on the shared Realm. Reads query realmClass and convert back through
 * convertFromRealm. Null elements are dropped in both directions.
 */
package com.zalvinia.ent.onetaxi.core.realm;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseRealmService<T, TR extends RealmObject> {

  protected Realm realm;

  /**
   * Read from the second type argument of the direct generic superclass, so TokenRealmService
   * extending BaseRealmService<Token, RealmToken> gets RealmToken. A subclass without concrete
   * type arguments there fails this cast at construction.
   */
  protected Class<TR> realmClass = (Class<TR>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];

  public BaseRealmService(Realm realm) {
    this.realm = realm;
  }

  public void addOrUpdateObject(T object) {
    if (object == null) {
      return;
    }

    realm.beginTransaction();
    // copyToRealmOrUpdate replaces the stored row with the same primary key, or inserts one if
    // none exists.
    realm.copyToRealmOrUpdate(convertToRealm(object));
    realm.commitTransaction();

  }

  public void addOrUpdateList(List<T> remoteEntities) {
    // A null list becomes an empty list, so this commits an empty transaction.
    realm.beginTransaction();
    realm.copyToRealmOrUpdate(convertToRealm(remoteEntities));
    realm.commitTransaction();
  }

  public T findObjectById(String id) {
    // Matches on a field literally named id and returns null when no row matches.
    RealmObject realmObject = realm.where(realmClass).equalTo("id", id).findFirst();
    if (realmObject != null) {
      return convertFromRealm((TR) realmObject);
    }
    return null;
  }

  protected List<TR> convertToRealm(List<T> remoteEntities) {
    List<TR> result = new ArrayList<>();
    if (remoteEntities == null) {
      return result;
    }
    for (T remote : remoteEntities) {
      if (remote != null) {
        result.add(convertToRealm(remote));
      }
    }
    return result;
  }

  protected abstract TR convertToRealm(T remote);

  protected List<T> convertFromRealm(RealmResults<TR> realmObjectList) {
    List<T> result = new ArrayList<>();
    if (realmObjectList == null) {
      return result;
    }
    for (TR local : realmObjectList) {
      if (local != null) {
        result.add(convertFromRealm(local));
      }
    }
    return result;
  }

  protected List<T> convertFromRealm(List<TR> realmObjectList) {
    List<T> result = new ArrayList<>();
    if (realmObjectList == null) {
      return result;
    }
    for (TR local : realmObjectList) {
      if (local != null) {
        result.add(convertFromRealm(local));
      }
    }
    return result;
  }

  protected abstract T convertFromRealm(TR local);

  public void updateList(List<T> result) {
    realm.beginTransaction();
    realm.copyToRealmOrUpdate(convertToRealm(result));
    realm.commitTransaction();
  }

  public RealmQuery<TR> getQuery() {
    return null;
  }
}
