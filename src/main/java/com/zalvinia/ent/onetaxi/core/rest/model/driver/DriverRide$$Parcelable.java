/*
 * Wraps a DriverRide so it can travel through an Android Parcel, writing and reading its fields in
 * one fixed order. The write and read methods each share an IdentityCollection: every object gets
 * an integer key written ahead of its fields, and an object met again is written as just that key,
 * so a shared instance comes back as one object. The nested Customer goes through its own wrapper
 * with the same collection. writeToParcel starts a fresh collection for each write, and CREATOR
 * starts one for each read.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.driver;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;

public class DriverRide$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.zalvinia.ent.onetaxi.core.rest.model.driver.DriverRide> {

  /**
   * Android needs this static CREATOR to rebuild the wrapper from a Parcel; it reads the ride with
   * a new identity collection and wraps the result.
   */
  public static final Creator<DriverRide$$Parcelable> CREATOR = new Creator<DriverRide$$Parcelable>() {
    @Override public DriverRide$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new DriverRide$$Parcelable(DriverRide$$Parcelable
          .read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    @Override public DriverRide$$Parcelable[] newArray(int size) {
      return new DriverRide$$Parcelable[size];
    }
  };
  private DriverRide driverRide$$0;

  public DriverRide$$Parcelable(
      DriverRide driverRide$$2) {
    driverRide$$0 = driverRide$$2;
  }

  @Override public void writeToParcel(Parcel parcel$$1, int flags) {
    write(driverRide$$0, parcel$$1, flags, new org.parceler.IdentityCollection());
  }

  public static void write(DriverRide driverRide$$1,
      Parcel parcel$$2, int flags$$0, org.parceler.IdentityCollection identityMap$$1) {
    // getKey gives -1 for a ride not yet written in this parcel; otherwise only its key is
    // written, and read turns that key back into the instance it already built.
    int identity$$0 = identityMap$$1.getKey(driverRide$$1);
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      // The new key goes ahead of the fields, so read learns the key first and can register the
      // instance under it.
      parcel$$2.writeInt(identityMap$$1.put(driverRide$$1));
      parcel$$2.writeString(driverRide$$1.completedAt);
      parcel$$2.writeString(driverRide$$1.destinationAddress);
      parcel$$2.writeDouble(driverRide$$1.distance);
      parcel$$2.writeString(driverRide$$1.originAddress);
      parcel$$2.writeDouble(driverRide$$1.rating);
      parcel$$2.writeString(driverRide$$1.jobIdentifier);
      // Coordinates are stored with Java serialization rather than field by field, so Coordinate
      // must stay Serializable.
      parcel$$2.writeSerializable(driverRide$$1.start);
      parcel$$2.writeSerializable(driverRide$$1.destination);
      parcel$$2.writeString(driverRide$$1.startedAt);
      parcel$$2.writeString(driverRide$$1.creditCardId);
      parcel$$2.writeString(driverRide$$1.creditCardType);
      parcel$$2.writeInt(driverRide$$1.type);
      parcel$$2.writeString(driverRide$$1.orderedAt);
      // The enum is stored by its constant name, with null written as a null string; read maps the
      // name back with valueOf.
      parcel$$2.writeString(driverRide$$1.fleetType == null ? null : driverRide$$1.fleetType.name());
      parcel$$2.writeString(driverRide$$1.partner);
      parcel$$2.writeDouble(driverRide$$1.price);
      parcel$$2.writeInt(driverRide$$1.paymentMethod);
      parcel$$2.writeDouble(driverRide$$1.tip);
      parcel$$2.writeString(driverRide$$1.id);
      parcel$$2.writeString(driverRide$$1.creditCardLastDigits);
      parcel$$2.writeString(driverRide$$1.vehicleType);
      // Passing the same identity collection means a customer already written in this parcel is
      // stored as just its key.
      com.zalvinia.ent.onetaxi.core.rest.model.customer.Customer$$Parcelable.write(driverRide$$1
          .customer, parcel$$2, flags$$0, identityMap$$1);
      parcel$$2.writeString(driverRide$$1.status != null ? driverRide$$1.status.name() : null);
    }
  }

  @Override public DriverRide getParcel() {
    return driverRide$$0;
  }

  public static DriverRide read(Parcel parcel$$5, org.parceler.IdentityCollection identityMap$$4) {
    int identity$$1 = parcel$$5.readInt();
    // A key that is known but still reserved points to an object whose reading has not finished,
    // so the exception stops an endless loop.
    if (identityMap$$4.containsKey(identity$$1)) {
      if (identityMap$$4.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zalvinia.ent.onetaxi.core.rest.model.driver.DriverRide) identityMap$$4.get(identity$$1);
    } else {
      // The empty ride is stored under a reserved key before any field is read, so a nested
      // reference back to it resolves to this object.
      int key$$1 = identityMap$$4.reserve();
      DriverRide driverRide$$3 = new DriverRide();
      identityMap$$4.put(key$$1, driverRide$$3);
      // Reads must follow exactly the order used in write; a single mismatch shifts every later
      // value.
      driverRide$$3.completedAt = parcel$$5.readString();
      driverRide$$3.destinationAddress = parcel$$5.readString();
      driverRide$$3.distance = parcel$$5.readDouble();
      driverRide$$3.originAddress = parcel$$5.readString();
      driverRide$$3.rating = parcel$$5.readDouble();
      driverRide$$3.jobIdentifier = parcel$$5.readString();
      driverRide$$3.start =
          (com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate) parcel$$5.readSerializable();
      driverRide$$3.destination =
          (com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate) parcel$$5.readSerializable();
      driverRide$$3.startedAt = parcel$$5.readString();
      driverRide$$3.creditCardId = parcel$$5.readString();
      driverRide$$3.creditCardType = parcel$$5.readString();
      driverRide$$3.type = parcel$$5.readInt();
      driverRide$$3.orderedAt = parcel$$5.readString();
      String fleetType$$8 = parcel$$5.readString();
      // valueOf throws if the name matches no FleetType constant.
      driverRide$$3.fleetType = fleetType$$8 == null ? null : FleetType.valueOf(fleetType$$8);
      driverRide$$3.partner = parcel$$5.readString();
      driverRide$$3.price = parcel$$5.readDouble();
      driverRide$$3.paymentMethod = parcel$$5.readInt();
      driverRide$$3.tip = parcel$$5.readDouble();
      driverRide$$3.id = parcel$$5.readString();
      driverRide$$3.creditCardLastDigits = parcel$$5.readString();
      driverRide$$3.vehicleType = parcel$$5.readString();
      driverRide$$3.customer =
          com.zalvinia.ent.onetaxi.core.rest.model.customer.Customer$$Parcelable.read(parcel$$5, identityMap$$4);
      String status$$5 = parcel$$5.readString();
      driverRide$$3.status = status$$5 != null ? RideStatus.valueOf(status$$5) : null;
      com.zalvinia.ent.onetaxi.core.rest.model.driver.DriverRide realCopy$$0 = driverRide$$3;
      // This registers the finished ride under the key read from the parcel, so later key-only
      // entries return it.
      identityMap$$4.put(identity$$1, realCopy$$0);
      return realCopy$$0;
    }
  }

  /**
   * The parcel holds no file descriptors, so no content flags are set.
   */
  @Override public int describeContents() {
    return 0;
  }
}
