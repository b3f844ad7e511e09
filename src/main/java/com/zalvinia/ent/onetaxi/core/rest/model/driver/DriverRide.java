/*
 * Holds one ride as seen by a driver: times as strings, payment and price figures, rating, start
 * and end coordinates, the customer, and the status and fleet type enums. A ride is built either
 * empty or copied from a RealmDriverRide, and Lombok's @Data adds getters, setters, equals,
 * hashCode and toString. Helpers turn the int type into a RideType and format the order timestamp.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.driver;

import com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType;
import com.zalvinia.ent.onetaxi.core.common.utils.DateFormatUtils;
import com.zalvinia.ent.onetaxi.core.realm.driver.model.RealmDriverRide;
import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.Customer;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideType;

import org.parceler.Parcel;

import lombok.Data;

@Parcel
@Data
public class DriverRide {
  int type;
  String startedAt;
  String completedAt;
  String orderedAt;
  Customer customer;
  String creditCardId;
  String creditCardLastDigits;
  String creditCardType;
  RideStatus status;
  double price;
  double distance;
  int paymentMethod;
  double tip;
  double rating;
  String jobIdentifier;
  Coordinate start;
  Coordinate destination;
  String originAddress;
  String destinationAddress;
  String vehicleType;
  FleetType fleetType;
  String partner;
  String id;

  /**
   * The parcel wrapper relies on this no-argument constructor and then fills the fields directly.
   */
  public DriverRide() {
  }

  /**
   * Returns the same field as the Lombok getter getStatus.
   */
  public RideStatus getRideStatus() {
    return status;
  }

  /**
   * Nested customer and coordinates are copied into new objects, and a null is kept as null.
   * Status and fleet type go through valueOf, so the stored names must match constants, and a null
   * name throws.
   */
  public DriverRide(RealmDriverRide realmRide) {
    type = realmRide.getType();
    startedAt = realmRide.getStartedAt();
    completedAt = realmRide.getCompletedAt();
    orderedAt = realmRide.getOrderedAt();
    customer = realmRide.getCustomer() == null ? null : new Customer(realmRide.getCustomer());
    creditCardId = realmRide.getCreditCardId();
    creditCardLastDigits = realmRide.getCreditCardLastDigits();
    creditCardType = realmRide.getCreditCardType();
    status = RideStatus.valueOf(realmRide.getStatus());
    price = realmRide.getPrice();
    distance = realmRide.getDistance();
    paymentMethod = realmRide.getPaymentMethod();
    tip = realmRide.getTip();
    rating = realmRide.getRating();
    jobIdentifier = realmRide.getJobIdentifier();
    start = realmRide.getStart() == null ? null : new Coordinate(realmRide.getStart());
    destination = realmRide.getDestination() == null ? null : new Coordinate(realmRide.getDestination());
    originAddress = realmRide.getOriginAddress();
    destinationAddress = realmRide.getDestinationAddress();
    vehicleType = realmRide.getVehicleType();
    fleetType = FleetType.valueOf(realmRide.getFleetType());
    partner = realmRide.getPartner();
    id = realmRide.getId();
  }

  public RideType getRideType() {
    return RideType.valueOf(type);
  }

  /**
   * When orderedAt is null this returns an empty string; otherwise it returns the helper's result
   * for the pattern dd.MM.yyyy.
   */
  public String getFormattedOrderedDate() {
    return getOrderedAt() != null
        ? DateFormatUtils.formatDateWithDefaultTimeZone(getOrderedAt(), "dd.MM.yyyy")
        : "";
  }

  /**
   * This is the same as the date helper but uses the HH:mm pattern for the time of day.
   */
  public String getFormattedOrderedTime() {
    return getOrderedAt() != null
        ? DateFormatUtils.formatDateWithDefaultTimeZone(getOrderedAt(), "HH:mm")
        : "";
  }
}
