/*
 * Stores a push record in Realm with its id, type and content text, plus a touched flag.
 */
package com.zalvinia.ent.onetaxi.core.realm.ride.model;

import io.realm.RealmObject;
import lombok.Data;

@Data
public class RealmPush extends RealmObject {
    private String id;
    private String type;
    private String pushContent;
    private boolean touched;
}
