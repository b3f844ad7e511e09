/*
 * Lombok-generated bean pairing a list of place predictions with a status string.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.places;

import java.util.List;

import lombok.Data;

@Data
public class JsonPlace {

    private List<PlacePrediction> predictions;
    private String status;

}
