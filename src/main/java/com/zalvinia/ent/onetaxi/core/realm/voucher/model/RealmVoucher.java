/*
 * Persists a voucher in Realm, keyed by a unique string id, with Lombok generating accessors,
 * equality and toString from these fields.
 */
package com.zalvinia.ent.onetaxi.core.realm.voucher.model;

import com.zalvinia.ent.onetaxi.core.realm.common.model.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code use only the fields declared here, not inherited RealmObject state.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class RealmVoucher extends RealmObject {

    @PrimaryKey
    private String id;
    private String name;
    private String description;
    private int value;
    private String validUntil;
    private String pictureId;
    private RealmList<RealmString> fleetIds;
    private RealmList<RealmString> fleetNames;
    private int type;
    private boolean isUsed;
}
