package com.zalvinia.ent.onetaxi.core.rest.model.driver;

import android.graphics.Bitmap;

import java.io.Serializable;

import lombok.Data;

/**
 * The equals and hashCode that Lombok generates compare every field except the transient Bitmap.
 */
@Data
public class Document implements Serializable {
    private String fileName;

    private String extension;

    private String mimeType;

    private String content;

    private String id;

    private transient Bitmap image;

}
