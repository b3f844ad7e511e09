/*
 * Stores a user picture in Realm by copying its id, file, file name and MIME type from the REST
 * Picture model.
 */
package com.zalvinia.ent.onetaxi.core.realm.driver.model;

import com.zalvinia.ent.onetaxi.core.rest.model.user.Picture;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

/**
 * RealmPicture Model.
 */
@Getter
@Setter
public class RealmPicture extends RealmObject {

    private String id;

    private String file;
    private String fileName;
    private String mimeType;

    /**
     * Realm needs this no-argument constructor to create instances when reading stored pictures.
     */
    public RealmPicture() {
    }

    public RealmPicture(Picture berlinTaxiPicture) {
        id = berlinTaxiPicture.getId();
        file = berlinTaxiPicture.getFile();
        fileName = berlinTaxiPicture.getFileName();
        mimeType = berlinTaxiPicture.getMimeType();
    }
}
