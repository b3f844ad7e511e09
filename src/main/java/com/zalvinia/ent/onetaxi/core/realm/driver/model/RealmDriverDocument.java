/*
 * Realm record of one driver document, with accessors and equals/hashCode from Lombok. It has no
 * primary key, so Realm does not reject two records with the same id.
 */
package com.zalvinia.ent.onetaxi.core.realm.driver.model;

import io.realm.RealmObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stored driver document; the file body is kept as a string in content.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class RealmDriverDocument extends RealmObject {

    private String id;
    private String mimeType;
    private String content;
    private String extension;
    private String fileName;
}
