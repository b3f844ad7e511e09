/*
 * Converts a RideRequest to and from an Android Parcel so it can be passed in Bundles and Intents.
 * writeToParcel hands the wrapped instance to the static write, and CREATOR.createFromParcel
 * rebuilds it through the static read. Each of these calls starts its own IdentityCollection.
 * Fields are read and set by name through InjectionUtil, so the private fields of RideRequest need
 * no accessors here. The write and read sequences form the wire format: both walk the same fields
 * in the same order with matching Parcel types, so any change to one must be mirrored in the
 * other.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.offer;

import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds a single RideRequest; as a ParcelWrapper it lets callers get the model back with getParcel
 * after the platform recreates this object.
 */
public class RideRequest$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest>
{

  /**
   * The wrapped instance, set by the constructor and returned unchanged by getParcel.
   */
  private com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest rideRequest$$0;

  /**
   * Stores the reference as given, so whatever state the model has when writeToParcel runs is what
   * gets written.
   */
  public RideRequest$$Parcelable(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest rideRequest$$2) {
    rideRequest$$0 = rideRequest$$2;
  }

  /**
   * Each top-level write gets its own IdentityCollection, so identity keys only mean something
   * within one parcel write, and CREATOR reads them back with a matching fresh collection.
   */
  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(rideRequest$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  /**
   * Writes either a back-reference or the full object. The first time an instance is seen in
   * identityMap$$0, it writes the new key followed by all 31 instance fields. When the same
   * instance is met again in the same collection, only the stored key is written, so a shared
   * reference is written once. The static format constants of RideRequest are not written.
   */
  public static void write(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest rideRequest$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    // getKey gives -1 when this instance has not yet been written with this collection; any other
    // value is the key assigned earlier.
    int identity$$0 = identityMap$$0.getKey(rideRequest$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The key has to come first because read consumes this int before it decides whether field
      // values follow.
      parcel$$1.writeInt(identityMap$$0.put(rideRequest$$1));
      // From here each value is looked up by field name, so renaming a RideRequest field without
      // changing these strings fails at runtime rather than at compile time. Null strings pass
      // through writeString and readString unchanged.
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "fleetName"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "destinationAddress"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "originAddress"));
      // Coordinate values go through Java serialization, which is why Coordinate has to be
      // Serializable; read casts the result back.
      parcel$$1.writeSerializable(InjectionUtil.getField(com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "origin"));
      parcel$$1.writeSerializable(InjectionUtil.getField(com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "destination"));
      // getField returns the primitive double boxed, and it is unboxed for writeDouble; price,
      // rideDistance, rideTime and voucherValue use the same pattern.
      parcel$$1.writeDouble(InjectionUtil.getField(java.lang.Double.TYPE, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "waitingTime").doubleValue());
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "creditCardType"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "fleetId"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "lastNotifiedAt"));
      parcel$$1.writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "originatedFrom"));
      // Booleans are written as an int: true becomes 1 and false becomes 0, matching the ==1 test
      // in read.
      parcel$$1.writeInt(InjectionUtil.getField(java.lang.Boolean.TYPE, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "notAccepted") ? 1 : 0);
      // Enums are written by constant name, or as a null string when the field is null; getField
      // is called twice, once for the null test and once for name().
      parcel$$1.writeString(((InjectionUtil.getField(com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "fleetType") == null)?null:InjectionUtil.getField(com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "fleetType").name()));
      parcel$$1.writeDouble(InjectionUtil.getField(java.lang.Double.TYPE, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "price").doubleValue());
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "customerPictureId"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "customerId"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "startTime"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "correlationId"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "id"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "creditCardLastDigits"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "jobIdentifier"));
      parcel$$1.writeDouble(InjectionUtil.getField(java.lang.Double.TYPE, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "rideDistance").doubleValue());
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "externalId"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "creditCardId"));
      parcel$$1.writeDouble(InjectionUtil.getField(java.lang.Double.TYPE, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "rideTime").doubleValue());
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "customerName"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "orderedAt"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "partner"));
      parcel$$1.writeDouble(InjectionUtil.getField(java.lang.Double.TYPE, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "voucherValue").doubleValue());
      parcel$$1.writeString(((InjectionUtil.getField(com.zalvinia.ent.onetaxi.core.common.enums.PaymentMethod.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "paymentMethod") == null)?null:InjectionUtil.getField(com.zalvinia.ent.onetaxi.core.common.enums.PaymentMethod.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "paymentMethod").name()));
      parcel$$1.writeInt(InjectionUtil.getField(java.lang.Boolean.TYPE, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "isPreorder") ? 1 : 0);
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$1, "notificationExpiresAt"));
    }
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the wrapped instance; after createFromParcel, this is the object built by read.
   */
  @Override
  public com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest getParcel() {
    return rideRequest$$0;
  }

  /**
   * Rebuilds a RideRequest, or returns one already rebuilt in identityMap$$1 when the parcel holds
   * only a back-reference key. It must consume values in exactly the order write produced them,
   * because one mismatch shifts every later read onto the wrong data.
   */
  public static com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    // The first int is the identity key written by write.
    int identity$$1 = parcel$$2 .readInt();
    // A known key means write emitted only the key for this instance, so no field values follow
    // and nothing more is read here.
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved key signals an instance loop, which this method treats as fatal by throwing
      // ParcelerRuntimeException instead of returning an object.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // The same instance is returned for a repeated key, so references that were shared when
      // written stay shared after reading.
      return ((com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest) identityMap$$1 .get(identity$$1));
    }
    int reservation$$0 = identityMap$$1 .reserve();
    // Relies on the no-argument constructor of RideRequest; every field is filled in afterwards by
    // name.
    com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest rideRequest$$4 = new com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest();
    // The empty instance is registered under the reserved slot before any of its fields are read.
    identityMap$$1 .put(reservation$$0, rideRequest$$4);
    // Each setField mirrors the matching getField in write, using the same field and position:
    // fleetName, destinationAddress and originAddress first, then the two coordinates, and so on.
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "fleetName", parcel$$2 .readString());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "destinationAddress", parcel$$2 .readString());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "originAddress", parcel$$2 .readString());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "origin", ((com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate) parcel$$2 .readSerializable()));
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "destination", ((com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate) parcel$$2 .readSerializable()));
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "waitingTime", parcel$$2 .readDouble());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "creditCardType", parcel$$2 .readString());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "fleetId", parcel$$2 .readString());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "lastNotifiedAt", parcel$$2 .readString());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "originatedFrom", parcel$$2 .readInt());
    // Only exactly 1 is read as true, which matches the 1 or 0 that write produces.
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "notAccepted", parcel$$2 .readInt()==1);
    java.lang.String fleetTypeName = parcel$$2 .readString();
    // A null name restores null. A name that is not a FleetType constant, such as a constant
    // renamed between writing and reading, makes Enum.valueOf throw IllegalArgumentException.
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "fleetType", ((fleetTypeName == null)?null:(Enum.valueOf(com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType.class, fleetTypeName))));
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "price", parcel$$2 .readDouble());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "customerPictureId", parcel$$2 .readString());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "customerId", parcel$$2 .readString());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "startTime", parcel$$2 .readString());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "correlationId", parcel$$2 .readString());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "id", parcel$$2 .readString());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "creditCardLastDigits", parcel$$2 .readString());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "jobIdentifier", parcel$$2 .readString());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "rideDistance", parcel$$2 .readDouble());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "externalId", parcel$$2 .readString());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "creditCardId", parcel$$2 .readString());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "rideTime", parcel$$2 .readDouble());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "customerName", parcel$$2 .readString());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "orderedAt", parcel$$2 .readString());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "partner", parcel$$2 .readString());
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "voucherValue", parcel$$2 .readDouble());
    java.lang.String paymentMethodName = parcel$$2 .readString();
    // Same null and name handling as fleetType, checked against PaymentMethod.
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "paymentMethod", ((paymentMethodName == null)?null:(Enum.valueOf(com.zalvinia.ent.onetaxi.core.common.enums.PaymentMethod.class, paymentMethodName))));
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "isPreorder", parcel$$2 .readInt()==1);
    InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest.class, rideRequest$$4, "notificationExpiresAt", parcel$$2 .readString());
    // Records the finished instance under the key read from the parcel, so later back-references
    // to that key resolve to it.
    identityMap$$1 .put(identity$$1, rideRequest$$4);
    return rideRequest$$4;
  }


  /**
   * Android finds this field by name when unparcelling, so it must stay public, static and named
   * CREATOR.
   */
  public static final Parcelable.Creator<com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest$$Parcelable> CREATOR = new Creator<com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest$$Parcelable>() {


    // Starts a fresh IdentityCollection for each top-level read, matching the fresh collection in
    // writeToParcel, so keys written in one call are resolved within one call.
    @Override
    public com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
    }

    // Typed array the platform uses when reading arrays of this wrapper; its elements start out
    // null.
    @Override
    public com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest$$Parcelable[] newArray(int size) {
      return new com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest$$Parcelable[size];
    }

  };

}
