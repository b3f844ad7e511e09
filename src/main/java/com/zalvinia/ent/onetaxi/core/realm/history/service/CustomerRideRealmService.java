/*
 * Stores and reads a customer's ride history in a local Realm database, copying each CustomerRide
 * to a RealmCustomerRide and back one field at a time. Enums are saved as their name strings and
 * rebuilt with valueOf when read. Coordinates go through the shared RealmCoordinateConverter. A
 * missing fleet type becomes STANDARD in both directions. findAll reads every stored ride and
 * passes the results to the inherited list conversion, while remove clears them all in one write
 * transaction.
 */
package com.zalvinia.ent.onetaxi.core.realm.history.service;

import com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType;
import com.zalvinia.ent.onetaxi.core.realm.BaseRealmService;
import com.zalvinia.ent.onetaxi.core.realm.history.model.RealmCustomerRide;
import com.zalvinia.ent.onetaxi.core.realm.ride.converter.RealmCoordinateConverter;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideType;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CustomerRideRealmService extends BaseRealmService<CustomerRide, RealmCustomerRide> {

  /**
   * One converter instance handles both directions, turning the start and destination coordinates
   * into their Realm form and back again.
   */
  private RealmCoordinateConverter coordinateConverter = new RealmCoordinateConverter();

  public CustomerRideRealmService(Realm realm) {
    super(realm);
  }

  /**
   * Returns every stored ride with no filter or ordering. The query results become plain
   * CustomerRide objects through the convertFromRealm overload that takes the results, inherited
   * from the base class.
   */
  public List<CustomerRide> findAll() {
    RealmResults<RealmCustomerRide> realmCustomerRides = realm.where(RealmCustomerRide.class).findAll();
    return convertFromRealm(realmCustomerRides);
  }

  public void remove() {
    // Realm only allows writes inside a transaction, so the bulk delete of every RealmCustomerRide
    // row sits between begin and commit. Other tables are not touched.
    realm.beginTransaction();
    realm.delete(RealmCustomerRide.class);
    realm.commitTransaction();
  }

  /**
   * Returns null for a null ride. Type and status are stored with name(), so both must be non-null
   * or this throws a NullPointerException.
   */
  @Override public RealmCustomerRide convertToRealm(CustomerRide customerRide) {
    if (customerRide == null) {
      return null;
    }
    RealmCustomerRide realmCustomerRide = new RealmCustomerRide();
    realmCustomerRide.setId(customerRide.getId());
    realmCustomerRide.setType(customerRide.getType().name());
    realmCustomerRide.setOrderedAt(customerRide.getOrderedAt());
    realmCustomerRide.setStartTime(customerRide.getStartTime());
    realmCustomerRide.setStartedAt(customerRide.getStartedAt());
    realmCustomerRide.setCompletedAt(customerRide.getCompletedAt());
    realmCustomerRide.setCreditCardId(customerRide.getCreditCardId());
    realmCustomerRide.setCreditCardLastDigits(customerRide.getCreditCardLastDigits());
    realmCustomerRide.setCreditCardType(customerRide.getCreditCardType());
    realmCustomerRide.setPrice(customerRide.getPrice());
    realmCustomerRide.setDistance(customerRide.getDistance());
    realmCustomerRide.setStatus(customerRide.getStatus().name());
    realmCustomerRide.setStart(coordinateConverter.convertCoordinateToRealm(customerRide.getStart()));
    realmCustomerRide.setDestination(coordinateConverter.convertCoordinateToRealm(customerRide.getDestination()));
    realmCustomerRide.setOriginAddress(customerRide.getOriginAddress());
    realmCustomerRide.setDestinationAddress(customerRide.getDestinationAddress());
    // A null fleet type is saved as STANDARD, so every ride written here has a fleet name. For
    // example, a ride with no fleet type is written as "STANDARD" and read back as
    // FleetType.STANDARD.
    FleetType fleetType = customerRide.getFleetType();
    realmCustomerRide.setFleetType(fleetType != null ? fleetType.name() : FleetType.STANDARD.name());
    realmCustomerRide.setVehicleType(customerRide.getVehicleType());
    realmCustomerRide.setPartner(customerRide.getPartner());
    realmCustomerRide.setJobIdentifier(customerRide.getJobIdentifier());
    realmCustomerRide.setPaymentMethod(customerRide.getPaymentMethod());
    realmCustomerRide.setCancellationValue(customerRide.getCancellationValue());
    realmCustomerRide.setNoShowFee(customerRide.getNoShowFee());
    realmCustomerRide.setTip(customerRide.getTip());
    realmCustomerRide.setVoucherValue(customerRide.getVoucherValue());
    return realmCustomerRide;
  }

  /**
   * Returns null for null input. Rebuilds type and status from their stored names with valueOf,
   * which throws IllegalArgumentException if a name does not match a RideType or RideStatus
   * constant.
   */
  @Override public CustomerRide convertFromRealm(RealmCustomerRide realmCustomerRide) {
    if (realmCustomerRide == null) {
      return null;
    }
    CustomerRide customerRide = new CustomerRide();
    customerRide.setId(realmCustomerRide.getId());
    customerRide.setType(RideType.valueOf(realmCustomerRide.getType()));
    customerRide.setOrderedAt(realmCustomerRide.getOrderedAt());
    customerRide.setStartTime(realmCustomerRide.getStartTime());
    customerRide.setStartedAt(realmCustomerRide.getStartedAt());
    customerRide.setCompletedAt(realmCustomerRide.getCompletedAt());
    customerRide.setCreditCardId(realmCustomerRide.getCreditCardId());
    customerRide.setCreditCardLastDigits(realmCustomerRide.getCreditCardLastDigits());
    customerRide.setCreditCardType(realmCustomerRide.getCreditCardType());
    customerRide.setPrice(realmCustomerRide.getPrice());
    customerRide.setDistance(realmCustomerRide.getDistance());
    customerRide.setStatus(RideStatus.valueOf(realmCustomerRide.getStatus()));
    customerRide.setStart(coordinateConverter.convertCoordinateFromRealm(realmCustomerRide.getStart()));
    customerRide.setDestination(coordinateConverter.convertCoordinateFromRealm(realmCustomerRide.getDestination()));
    customerRide.setOriginAddress(realmCustomerRide.getOriginAddress());
    customerRide.setDestinationAddress(realmCustomerRide.getDestinationAddress());
    // Unlike type and status, the fleet name is checked before valueOf: null or empty falls back
    // to STANDARD, so rows saved without a fleet name still load.
    String fleetType = realmCustomerRide.getFleetType();
    customerRide.setFleetType(StringUtils.isNotEmpty(fleetType) ? FleetType.valueOf(fleetType) : FleetType.STANDARD);
    customerRide.setVehicleType(realmCustomerRide.getVehicleType());
    customerRide.setPartner(realmCustomerRide.getPartner());
    customerRide.setJobIdentifier(realmCustomerRide.getJobIdentifier());
    customerRide.setPaymentMethod(realmCustomerRide.getPaymentMethod());
    customerRide.setCancellationValue(realmCustomerRide.getCancellationValue());
    customerRide.setNoShowFee(realmCustomerRide.getNoShowFee());
    customerRide.setTip(realmCustomerRide.getTip());
    customerRide.setVoucherValue(realmCustomerRide.getVoucherValue());
    return customerRide;
  }
}
