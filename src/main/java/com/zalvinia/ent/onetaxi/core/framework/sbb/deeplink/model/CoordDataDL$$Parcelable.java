/*
 * Parcels a CoordDataDL field by field: write emits an identity key followed by endCoord,
 * startTime, startCoord and endAddress, and read consumes them in that same order to fill a new
 * instance. writeToParcel and CREATOR.createFromParcel each begin a fresh IdentityCollection,
 * while the wrapper object only carries the model for getParcel. Private fields are reached by
 * name through InjectionUtil, so renaming a model field means updating the strings here.
 */
package com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;

import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.io.Serializable;

public class CoordDataDL$$Parcelable
    implements Parcelable, ParcelWrapper<CoordDataDL>
{

    private CoordDataDL coordDataDL$$0;
    /**
     * Android uses this creator to rebuild the wrapper from a parcel; newArray only allocates an
     * empty array.
     */
    public final static Parcelable.Creator<CoordDataDL$$Parcelable> CREATOR = new Creator<CoordDataDL$$Parcelable>() {


        @Override
        public CoordDataDL$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            return new CoordDataDL$$Parcelable(CoordDataDL$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public CoordDataDL$$Parcelable[] newArray(int size) {
            return new CoordDataDL$$Parcelable[size] ;
        }

    }
    ;

    public CoordDataDL$$Parcelable(CoordDataDL coordDataDL$$2) {
        super();
        this.coordDataDL$$0 = coordDataDL$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(coordDataDL$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(CoordDataDL coordDataDL$$2, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(coordDataDL$$2);
        // An assigned key means this exact instance was already written in the same pass, so only
        // the key is emitted.
        if (identity$$0 != -1) {
            parcel$$0 .writeInt(identity$$0);
            return ;
        }
        parcel$$0 .writeInt(identityMap$$0 .put(coordDataDL$$2));
        {
            // The casts to Serializable need Coordinate and DateTime to be Serializable at
            // runtime.
            Serializable value$$0 = ((Serializable) InjectionUtil.getField(Coordinate.class, CoordDataDL.class, coordDataDL$$2, "endCoord"));
            parcel$$0 .writeSerializable(value$$0);
        }
        {
            Serializable value$$1 = ((Serializable) InjectionUtil.getField(DateTime.class, CoordDataDL.class, coordDataDL$$2, "startTime"));
            parcel$$0 .writeSerializable(value$$1);
        }
        {
            Serializable value$$2 = ((Serializable) InjectionUtil.getField(Coordinate.class, CoordDataDL.class, coordDataDL$$2, "startCoord"));
            parcel$$0 .writeSerializable(value$$2);
        }
        {
            String value$$3 = ((String) InjectionUtil.getField(String.class, CoordDataDL.class, coordDataDL$$2, "endAddress"));
            parcel$$0 .writeString(value$$3);
        }
    }

    @Override
    public CoordDataDL getParcel() {
        return coordDataDL$$0;
    }

    public static CoordDataDL read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        // Repeated key: return the earlier instance, unless its slot is still reserved, which
        // means construction is in progress, so the read throws.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((CoordDataDL) identityMap$$1 .get(identity$$1));
        }
        // Reserve a slot and store the blank instance before reading fields, then register it
        // under the parcel's key once it is complete.
        int key$$0 = identityMap$$1 .reserve();
        CoordDataDL coordDataDL$$1 = new CoordDataDL();
        identityMap$$1 .put(key$$0, coordDataDL$$1);
        {
            Object value$$4 = (Coordinate) parcel$$2.readSerializable();
            InjectionUtil.setField(CoordDataDL.class, coordDataDL$$1, "endCoord", ((Coordinate) value$$4));
        }
        {
            Object value$$5 = (DateTime) parcel$$2.readSerializable();
            InjectionUtil.setField(CoordDataDL.class, coordDataDL$$1, "startTime", ((DateTime) value$$5));
        }
        {
            Object value$$6 = (Coordinate) parcel$$2.readSerializable();
            InjectionUtil.setField(CoordDataDL.class, coordDataDL$$1, "startCoord", ((Coordinate) value$$6));
        }
        {
            // endAddress is last in both write and read; a new field must go at the same position
            // in both methods.
            Object value$$7 = parcel$$2 .readString();
            InjectionUtil.setField(CoordDataDL.class, coordDataDL$$1, "endAddress", ((String) value$$7));
        }
        identityMap$$1 .put(identity$$1, coordDataDL$$1);
        return coordDataDL$$1;
    }

}
