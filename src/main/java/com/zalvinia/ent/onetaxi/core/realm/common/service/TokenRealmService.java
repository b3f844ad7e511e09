/*
 * Maps Token objects to and from RealmToken so BaseRealmService can persist them. Each direction
 * copies all twelve fields one by one, with no transformation. A field added to either class needs
 * a matching line in both converters, or it will not be stored or restored.
 */
package com.zalvinia.ent.onetaxi.core.realm.common.service;

import com.zalvinia.ent.onetaxi.core.realm.BaseRealmService;
import com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;

import io.realm.Realm;

public class TokenRealmService extends BaseRealmService<Token, RealmToken> {

  public TokenRealmService(Realm realm) {
    super(realm);
  }

  @Override
  protected RealmToken convertToRealm(Token remote) {
    // Creates an unmanaged object; it is stored only once the base class passes it to
    // copyToRealmOrUpdate.
    RealmToken realmRes = new RealmToken();

    realmRes.setAccess_token(remote.getAccess_token());
    realmRes.setToken_type(remote.getToken_type());
    realmRes.setExpires_in(remote.getExpires_in());
    realmRes.setRefresh_token(remote.getRefresh_token());
    realmRes.setUserName(remote.getUserName());
    realmRes.setLanguage(remote.getLanguage());
    realmRes.setUserRoles(remote.getUserRoles());
    realmRes.setAdminRole(remote.getAdminRole());
    realmRes.setAdminPermissions(remote.getAdminPermissions());
    realmRes.setPermissions(remote.getPermissions());
    realmRes.setIssued(remote.getIssued());
    realmRes.setExpires(remote.getExpires());

    return realmRes;
  }

  @Override
  protected Token convertFromRealm(RealmToken local) {
    // Builds a plain Token, not managed by Realm, filled from the stored row.
    Token result = new Token();

    result.setAccess_token(local.getAccess_token());
    result.setToken_type(local.getToken_type());
    result.setExpires_in(local.getExpires_in());
    result.setRefresh_token(local.getRefresh_token());
    result.setUserName(local.getUserName());
    result.setLanguage(local.getLanguage());
    result.setUserRoles(local.getUserRoles());
    result.setAdminRole(local.getAdminRole());
    result.setAdminPermissions(local.getAdminPermissions());
    result.setPermissions(local.getPermissions());
    result.setIssued(local.getIssued());
    result.setExpires(local.getExpires());

    return result;
  }

}
