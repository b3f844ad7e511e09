/*
 * Driver summary totals with Lombok accessors; rating is a boxed Double, so unlike the other
 * figures it can be null.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.driver;

import lombok.Data;

@Data
public class DriverStatistics {
  private String driverId;
  private int dateRange;
  private int rideCount;
  private double totalEarnings;
  private long totalRideTime;
  private double totalRideDistance;
  private double totalTips;
  private Double rating;
}
