/*
 * Holds a ride rating as a positive/negative flag with a text comment.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.ride;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;

@Data
@AllArgsConstructor
@Getter
public class RateRide {

    private boolean positive;
    private String comment;
}
