/*
 * Converts a PreorderedRide to and from an Android Parcel. The static write and read methods walk
 * the same twenty-five fields in one fixed order. They reach the private fields by name through
 * InjectionUtil. The wrapper's writeToParcel and CREATOR hand off to these methods with a fresh
 * IdentityCollection. That collection maps each ride instance to an int, so a ride already seen in
 * the same pass is written, and restored, as that single number instead of its fields.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.preorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType;
import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PreorderedRide$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalvinia.ent.onetaxi.core.rest.model.preorder.PreorderedRide>
{

    /**
     * The wrapped ride, set by the constructor or by CREATOR after reading and handed back
     * unchanged by getParcel.
     */
    private PreorderedRide preorderedRide$$0;

    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<PreorderedRide$$Parcelable> CREATOR = new Creator<PreorderedRide$$Parcelable>() {
        @Override
        public PreorderedRide$$Parcelable createFromParcel(Parcel parcel) {
            return new PreorderedRide$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PreorderedRide$$Parcelable[] newArray(int size) {
            // Only allocates the array; its slots stay null until Android fills them.
            return new PreorderedRide$$Parcelable[size] ;
        }

    };

    public PreorderedRide$$Parcelable(PreorderedRide preorderedRide$$2) {
        preorderedRide$$0 = preorderedRide$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per call means identity numbers are only meaningful within this
        // one write pass.
        write(preorderedRide$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity number first, and appends the fields only the first time an instance is
     * seen in identityMap. For example, if the same ride is written twice in one pass under key 0,
     * the stream holds 0 and the fields, then just 0. Parcel stores no field names, so this order
     * must match read exactly; changing one side alone shifts every later value.
     */
    public static void write(PreorderedRide preorderedRide$$2, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(preorderedRide$$2);
        RideStatus rideStatus;
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(preorderedRide$$2);
            parcel.writeInt(identity);
            // Strings go through writeString, which accepts null and comes back as null from
            // readString.
            parcel.writeString(InjectionUtil.getField(String.class, PreorderedRide.class, preorderedRide$$2, "destinationAddress"));
            parcel.writeString(InjectionUtil.getField(String.class, PreorderedRide.class, preorderedRide$$2, "originAddress"));
            // Coordinate goes through Java serialization, so it has to stay Serializable; a null
            // coordinate round-trips as null.
            parcel.writeSerializable(InjectionUtil.getField(Coordinate.class, PreorderedRide.class, preorderedRide$$2, "origin"));
            parcel.writeSerializable(InjectionUtil.getField(Coordinate.class, PreorderedRide.class, preorderedRide$$2, "destination"));
            parcel.writeString(InjectionUtil.getField(String.class, PreorderedRide.class, preorderedRide$$2, "creditCardType"));
            parcel.writeString(InjectionUtil.getField(String.class, PreorderedRide.class, preorderedRide$$2, "fleetId"));
            parcel.writeString(InjectionUtil.getField(String.class, PreorderedRide.class, preorderedRide$$2, "rideId"));
            // Primitive fields are fetched boxed and unboxed here, and take fixed-width slots with
            // no null marker.
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, PreorderedRide.class, preorderedRide$$2, "originatedFrom"));
            FleetType fleetType = InjectionUtil.getField(FleetType.class, PreorderedRide.class, preorderedRide$$2, "fleetType");
            // Enums are stored by constant name, with null written as a null string. Renaming a
            // FleetType constant therefore makes read fail on parcels written before the rename.
            parcel.writeString(fleetType == null?null:fleetType.name());
            parcel.writeString(InjectionUtil.getField(String.class, PreorderedRide.class, preorderedRide$$2, "voucherId"));
            parcel.writeDouble(InjectionUtil.getField(Double.TYPE, PreorderedRide.class, preorderedRide$$2, "price"));
            parcel.writeString(InjectionUtil.getField(String.class, PreorderedRide.class, preorderedRide$$2, "customerPictureId"));
            parcel.writeString(InjectionUtil.getField(String.class, PreorderedRide.class, preorderedRide$$2, "customerId"));
            parcel.writeString(InjectionUtil.getField(String.class, PreorderedRide.class, preorderedRide$$2, "correlationId"));
            parcel.writeString(InjectionUtil.getField(String.class, PreorderedRide.class, preorderedRide$$2, "startTime"));
            parcel.writeDouble(InjectionUtil.getField(Double.TYPE, PreorderedRide.class, preorderedRide$$2, "tip"));
            parcel.writeString(InjectionUtil.getField(String.class, PreorderedRide.class, preorderedRide$$2, "id"));
            parcel.writeString(InjectionUtil.getField(String.class, PreorderedRide.class, preorderedRide$$2, "creditCardLastDigits"));
            parcel.writeString(InjectionUtil.getField(String.class, PreorderedRide.class, preorderedRide$$2, "jobIdentifier"));
            parcel.writeString(InjectionUtil.getField(String.class, PreorderedRide.class, preorderedRide$$2, "customerName"));
            parcel.writeString(InjectionUtil.getField(String.class, PreorderedRide.class, preorderedRide$$2, "orderedAt"));
            parcel.writeString(InjectionUtil.getField(String.class, PreorderedRide.class, preorderedRide$$2, "partner"));
            parcel.writeDouble(InjectionUtil.getField(Double.TYPE, PreorderedRide.class, preorderedRide$$2, "voucherValue"));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, PreorderedRide.class, preorderedRide$$2, "paymentMethod"));
            rideStatus = InjectionUtil.getField(RideStatus.class, PreorderedRide.class, preorderedRide$$2, "status");
            parcel.writeString(rideStatus == null?null:rideStatus.name());
        }
    }

    @Override
    public int describeContents() {
        // Zero flags: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public PreorderedRide getParcel() {
        return preorderedRide$$0;
    }

    /**
     * Reads the identity number first, and a number already in identityMap returns the instance
     * built earlier in this pass. Otherwise a new ride is created and registered under a reserved
     * key before its fields are filled.
     */
    public static PreorderedRide read(Parcel parcel, IdentityCollection identityMap) {
        FleetType fleetType;
        String read = null;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A number that is only reserved has no finished instance yet, so the ride refers back
            // to itself during construction and reading stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PreorderedRide) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        // Needs PreorderedRide's no-argument constructor; fields are then set by name, not through
        // setters.
        PreorderedRide preorderedRide$$1 = new PreorderedRide();
        identityMap.put(key, preorderedRide$$1);
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "destinationAddress", parcel.readString());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "originAddress", parcel.readString());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "origin", (Coordinate) parcel.readSerializable());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "destination", (Coordinate) parcel.readSerializable());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "creditCardType", parcel.readString());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "fleetId", parcel.readString());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "rideId", parcel.readString());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "originatedFrom", parcel.readInt());

        String fleetType1 = parcel.readString();
        // FleetType.valueOf throws IllegalArgumentException if the stored name no longer matches a
        // constant.
        fleetType = fleetType1 == null?null:FleetType.valueOf(fleetType1);
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "fleetType", fleetType);
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "voucherId", parcel.readString());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "price", parcel.readDouble());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "customerPictureId", parcel.readString());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "customerId", parcel.readString());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "correlationId", parcel.readString());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "startTime", parcel.readString());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "tip", parcel.readDouble());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "id", parcel.readString());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "creditCardLastDigits", parcel.readString());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "jobIdentifier", parcel.readString());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "customerName", parcel.readString());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "orderedAt", parcel.readString());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "partner", parcel.readString());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "voucherValue", parcel.readDouble());
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "paymentMethod", parcel.readInt());
        String rideStatus2 = parcel.readString();
        // `read` is always null here, so a null stored name leaves status null.
        InjectionUtil.setField(PreorderedRide.class, preorderedRide$$1, "status", rideStatus2 == null?read:RideStatus.valueOf(rideStatus2));
        // Also records the ride under the number taken from the stream, so later references to
        // that number in this pass return this same object.
        identityMap.put(identity, preorderedRide$$1);
        return preorderedRide$$1;
    }

}
