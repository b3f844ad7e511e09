/*
 * Plain picture data; Lombok generates getters, setters, equals, hashCode and toString over all
 * four fields.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.user;

import lombok.Data;

/**
 * Picture sent and returned by the picture endpoints; file holds the image as Base64 text and id
 * is set by the server.
 */
@Data
public class Picture {

    private String id;
    private String file;
    private String fileName;
    private String mimeType;
}
