/*
 * Moves an IncomingDL through an Android Parcel. write puts an identity key, then
 * externalReference, then the four coordinate fields inherited from CoordDataDL, and read takes
 * them back in the same order into a newly constructed instance. The CREATOR and writeToParcel
 * entry points each start a new IdentityCollection, which write and read use to emit or resolve
 * repeated instances by key. Fields are set and read by name through InjectionUtil.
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

public class IncomingDL$$Parcelable
    implements Parcelable, ParcelWrapper<IncomingDL>
{

    private IncomingDL incomingDL$$0;
    public final static Parcelable.Creator<IncomingDL$$Parcelable> CREATOR = new Creator<IncomingDL$$Parcelable>() {


        @Override
        public IncomingDL$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            // The rebuilt model is wrapped here, and callers get it back through getParcel.
            return new IncomingDL$$Parcelable(IncomingDL$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public IncomingDL$$Parcelable[] newArray(int size) {
            return new IncomingDL$$Parcelable[size] ;
        }

    }
    ;

    public IncomingDL$$Parcelable(IncomingDL incomingDL$$2) {
        super();
        this.incomingDL$$0 = incomingDL$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(incomingDL$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(IncomingDL incomingDL$$2, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means not yet written in this pass; otherwise only the existing key is written and
        // the fields are skipped.
        int identity$$0 = identityMap$$0 .getKey(incomingDL$$2);
        if (identity$$0 != -1) {
            parcel$$0 .writeInt(identity$$0);
            return ;
        }
        parcel$$0 .writeInt(identityMap$$0 .put(incomingDL$$2));
        {
            // The subclass field comes before the inherited ones; read must keep that order or
            // values land in the wrong fields.
            String value$$0 = ((String) InjectionUtil.getField(String.class, IncomingDL.class, incomingDL$$2, "externalReference"));
            parcel$$0 .writeString(value$$0);
        }
        {
            // Inherited fields are fetched against CoordDataDL.class, the class that declares
            // them.
            Serializable value$$1 = ((Serializable) InjectionUtil.getField(Coordinate.class, CoordDataDL.class, incomingDL$$2, "endCoord"));
            parcel$$0 .writeSerializable(value$$1);
        }
        {
            Serializable value$$2 = ((Serializable) InjectionUtil.getField(DateTime.class, CoordDataDL.class, incomingDL$$2, "startTime"));
            parcel$$0 .writeSerializable(value$$2);
        }
        {
            Serializable value$$3 = ((Serializable) InjectionUtil.getField(Coordinate.class, CoordDataDL.class, incomingDL$$2, "startCoord"));
            parcel$$0 .writeSerializable(value$$3);
        }
        {
            String value$$4 = ((String) InjectionUtil.getField(String.class, CoordDataDL.class, incomingDL$$2, "endAddress"));
            parcel$$0 .writeString(value$$4);
        }
    }

    @Override
    public IncomingDL getParcel() {
        return incomingDL$$0;
    }

    public static IncomingDL read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved but unfilled slot means this instance is still being read, and returning
            // it would expose a partial object, so a ParcelerRuntimeException stops the read.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((IncomingDL) identityMap$$1 .get(identity$$1));
        }
        int key$$0 = identityMap$$1 .reserve();
        // Relies on the public no-argument constructor of IncomingDL; the externalReference
        // constructor is not used here.
        IncomingDL incomingDL$$1 = new IncomingDL();
        identityMap$$1 .put(key$$0, incomingDL$$1);
        {
            Object value$$5 = parcel$$2 .readString();
            InjectionUtil.setField(IncomingDL.class, incomingDL$$1, "externalReference", ((String) value$$5));
        }
        {
            Object value$$6 = (Coordinate) parcel$$2.readSerializable();
            InjectionUtil.setField(CoordDataDL.class, incomingDL$$1, "endCoord", ((Coordinate) value$$6));
        }
        {
            Object value$$7 = (DateTime) parcel$$2.readSerializable();
            InjectionUtil.setField(CoordDataDL.class, incomingDL$$1, "startTime", ((DateTime) value$$7));
        }
        {
            Object value$$8 = (Coordinate) parcel$$2.readSerializable();
            InjectionUtil.setField(CoordDataDL.class, incomingDL$$1, "startCoord", ((Coordinate) value$$8));
        }
        {
            // readString returns null where null was written, so null fields survive the round
            // trip.
            Object value$$9 = parcel$$2 .readString();
            InjectionUtil.setField(CoordDataDL.class, incomingDL$$1, "endAddress", ((String) value$$9));
        }
        // Register under the parcel's own key so later occurrences of that key in the same parcel
        // return this object.
        identityMap$$1 .put(identity$$1, incomingDL$$1);
        return incomingDL$$1;
    }

}
