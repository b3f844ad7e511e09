/*
 * Converts a CustomerRide to and from an Android Parcel so it can be passed between components.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and hand off to the static
 * write and read methods. These walk the ride's fields by name through InjectionUtil in one fixed
 * order. Each ride is preceded by an int key: a ride already in the collection is written as that
 * key alone and is read back as the same object. Enums are stored as their constant names,
 * Coordinate and DriverProfile as Java-serialized values, and strings, doubles and the int
 * directly.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.ride;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType;
import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;
import com.zalvinia.ent.onetaxi.core.rest.model.driver.DriverProfile;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideType;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds one CustomerRide and exposes it to Android through Parcelable and to Parceler callers
 * through getParcel.
 */
public class CustomerRide$$Parcelable implements Parcelable, ParcelWrapper<com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide> {

	private com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide customerRide$$0;

	/**
	 * Keeps a reference to the given ride without copying it, so writeToParcel writes the field
	 * values the ride has at the time of writing.
	 */
	public CustomerRide$$Parcelable(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide customerRide$$2) {
		customerRide$$0 = customerRide$$2;
	}

	@Override
	public int describeContents() {
		// Zero tells Android that the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		// A new IdentityCollection per call means repeated instances are recognized only within
		// this one write, not across separate parcels.
		write(customerRide$$0, parcel$$2, flags, new IdentityCollection());
	}

	/**
	 * Writes the key first and then, only for a ride not yet in the collection, every field in a
	 * fixed order that read must mirror exactly. Example: destinationAddress is a string and
	 * distance is a double; if write swapped them while read did not, readString would consume the
	 * double's bytes and every later field would be misaligned.
	 */
	public static void write(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide customerRide$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
		// getKey returns -1 for a ride not yet seen in this write.
		int identity$$0 = identityCollection$$0.getKey(customerRide$$1);
		if (identity$$0 != -1) {
			// A repeated instance is written as its existing key with no fields after it, and read
			// resolves that key to the object it already built.
			parcel$$1.writeInt(identity$$0);
		} else {
			// put registers the ride and returns its new key, which is written ahead of the
			// fields.
			parcel$$1.writeInt(identityCollection$$0.put(customerRide$$1));
			// Fields are accessed by name string rather than through getters, so each name here
			// must match a field declared in CustomerRide, and a rename there must be repeated
			// here and in read.
			parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "destinationAddress"));
			parcel$$1.writeDouble(InjectionUtil.getField(double.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "distance"));
			parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "originAddress"));
			// Parcel's Java serialization writes each Coordinate separately, so start and
			// destination come back as separate objects even if they were one object before
			// writing.
			parcel$$1.writeSerializable(InjectionUtil.getField(com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "destination"));
			parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "startedAt"));
			parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "creditCardType"));
			com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideType type$$0 = InjectionUtil.getField(com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideType.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "type");
			// Enums are written as name() strings, and a null enum as a null string so that read
			// can restore null. The constant names, not their ordinals, must stay stable for a
			// parcel to read back.
			parcel$$1.writeString(type$$0 == null ? null : type$$0.name());
			com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType fleetType$$0 = InjectionUtil.getField(com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "fleetType");
			parcel$$1.writeString(fleetType$$0 == null ? null : fleetType$$0.name());
			// Doubles are primitives, so they need no null handling.
			parcel$$1.writeDouble(InjectionUtil.getField(double.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "price"));
			parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "startTime"));
			parcel$$1.writeDouble(InjectionUtil.getField(double.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "tip"));
			parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "id"));
			parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "creditCardLastDigits"));
			parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "vehicleType"));
			parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "completedAt"));
			parcel$$1.writeSerializable(InjectionUtil.getField(com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "start"));
			parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "jobIdentifier"));
			parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "creditCardId"));
			parcel$$1.writeDouble(InjectionUtil.getField(double.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "cancellationValue"));
			parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "orderedAt"));
			parcel$$1.writeDouble(InjectionUtil.getField(double.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "noShowFee"));
			parcel$$1.writeSerializable(InjectionUtil.getField(com.zalvinia.ent.onetaxi.core.rest.model.driver.DriverProfile.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "driver"));
			parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "partner"));
			parcel$$1.writeDouble(InjectionUtil.getField(double.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "voucherValue"));
			// paymentMethod is a plain int, the value that CustomerRide's request constructor
			// takes from getPaymentMethod().getValue().
			parcel$$1.writeInt(InjectionUtil.getField(int.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "paymentMethod"));
			com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus status$$0 = InjectionUtil.getField(com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus.class, com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$1, "status");
			// status is the last field written, and read consumes it last as well.
			parcel$$1.writeString(status$$0 != null ? status$$0.name() : null);
		}
	}

	@Override
	public com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide getParcel() {
		// Returns the wrapped ride itself: either the one passed to the constructor or the one
		// rebuilt by read.
		return customerRide$$0;
	}

	/**
	 * Android uses CREATOR to rebuild wrappers from a parcel, and each wrapper it builds holds a
	 * newly read ride.
	 */
	public static final Parcelable.Creator<CustomerRide$$Parcelable> CREATOR = new Parcelable.Creator<CustomerRide$$Parcelable>() {
		@Override
		public CustomerRide$$Parcelable createFromParcel(Parcel parcel$$0) {
			// Starts a fresh IdentityCollection, matching the fresh one that writeToParcel started
			// for the same parcel.
			return new CustomerRide$$Parcelable(read(parcel$$0, new IdentityCollection()));
		}

		@Override
		public CustomerRide$$Parcelable[] newArray(int size$$0) {
			// The array's slots start out null.
			return new CustomerRide$$Parcelable[size$$0];
		}
	};

	/**
	 * Reads one ride using the same field order that write used, or returns the instance already
	 * built for a key that was read earlier in this collection.
	 */
	public static com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
		int identity$$1 = parcel$$3.readInt();
		// A known key means write emitted only the key for a repeated instance, so no fields
		// follow it and nothing more is read.
		if (identityCollection$$1.containsKey(identity$$1)) {
			// A reserved key belongs to an object that is still being constructed; reaching it
			// again is a reference loop that cannot be resolved, so reading stops with
			// ParcelerRuntimeException.
			if (identityCollection$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide) identityCollection$$1.get(identity$$1);
		}
		// Reserving a key and putting the empty ride under it registers the object before any of
		// its fields are filled.
		int key$$0 = identityCollection$$1.reserve();
		// Relies on CustomerRide's no-argument constructor; every field is then set directly by
		// name.
		com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide customerRide$$4 = new com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide();
		identityCollection$$1.put(key$$0, customerRide$$4);
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "destinationAddress", parcel$$3.readString());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "distance", parcel$$3.readDouble());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "originAddress", parcel$$3.readString());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "destination", (com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate) parcel$$3.readSerializable());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "startedAt", parcel$$3.readString());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "creditCardType", parcel$$3.readString());
		String name$$0 = parcel$$3.readString();
		// A null name gives a null type, while a name that matches no RideType constant makes
		// Enum.valueOf throw IllegalArgumentException.
		com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideType type$$1 = name$$0 == null ? null : (com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideType) Enum.valueOf(com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideType.class, name$$0);
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "type", type$$1);
		String name$$1 = parcel$$3.readString();
		// FleetType follows the same rule: null stays null, and an unknown name throws.
		com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType fleetType$$1 = name$$1 == null ? null : (com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType) Enum.valueOf(com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType.class, name$$1);
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "fleetType", fleetType$$1);
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "price", parcel$$3.readDouble());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "startTime", parcel$$3.readString());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "tip", parcel$$3.readDouble());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "id", parcel$$3.readString());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "creditCardLastDigits", parcel$$3.readString());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "vehicleType", parcel$$3.readString());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "completedAt", parcel$$3.readString());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "start", (com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate) parcel$$3.readSerializable());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "jobIdentifier", parcel$$3.readString());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "creditCardId", parcel$$3.readString());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "cancellationValue", parcel$$3.readDouble());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "orderedAt", parcel$$3.readString());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "noShowFee", parcel$$3.readDouble());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "driver", (com.zalvinia.ent.onetaxi.core.rest.model.driver.DriverProfile) parcel$$3.readSerializable());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "partner", parcel$$3.readString());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "voucherValue", parcel$$3.readDouble());
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "paymentMethod", parcel$$3.readInt());
		String name$$2 = parcel$$3.readString();
		com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus status$$1 = name$$2 != null ? (com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus) Enum.valueOf(com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus.class, name$$2) : null;
		InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide.class, customerRide$$4, "status", status$$1);
		// Also registers the ride under the key read from the parcel, so a later repeat of that
		// key returns this same object.
		identityCollection$$1.put(identity$$1, customerRide$$4);
		return customerRide$$4;
	}

}
