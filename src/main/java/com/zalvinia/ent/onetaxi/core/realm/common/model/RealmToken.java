/*
 * Realm model persisting a user's access and refresh tokens, roles, permissions, and issue and
 * expiry dates; Lombok generates each accessor.
 */
package com.zalvinia.ent.onetaxi.core.realm.common.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

public class RealmToken extends RealmObject {

  @Getter
  @Setter
  private String access_token;

  @Getter
  @Setter
  private String token_type;

  @Getter
  @Setter
  private int expires_in;

  @Getter
  @Setter
  private String refresh_token;

  /**
   * Primary key, so copyToRealmOrUpdate keeps at most one stored token per user name and replaces
   * it on each save.
   */
  @PrimaryKey
  @Getter
  @Setter
  private String userName;

  @Getter
  @Setter
  private String language;

  @Getter
  @Setter
  private String userRoles;

  @Getter
  @Setter
  private String adminRole;

  @Getter
  @Setter
  private String adminPermissions;

  @Getter
  @Setter
  private int permissions;

  @Getter
  @Setter
  private Date issued;

  @Getter
  @Setter
  private Date expires;
}
