/*
 * Holds a preordered ride id and a message, with Lombok-generated accessors, equality and an
 * all-arguments constructor.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.ride;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class AbortPreorderRequest {
    private String preorderedRideId;
    private String message;
}
