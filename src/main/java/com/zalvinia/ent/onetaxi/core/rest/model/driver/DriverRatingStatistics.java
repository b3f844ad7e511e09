/*
 * Mutable Lombok bean that pairs two double values, rating and activity.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.driver;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class DriverRatingStatistics {
    private double rating;
    private double activity;
}
