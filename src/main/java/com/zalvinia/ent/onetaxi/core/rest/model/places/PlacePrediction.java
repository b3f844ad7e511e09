/*
 * Holds one prediction's identifiers and description; Lombok names the underscore field's
 * accessors getPlace_id and setPlace_id.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.places;

import lombok.Data;

@Data
public class PlacePrediction {

    private String id;
    private String place_id;
    private String reference;
    private String description;

}
