/*
 * Writes an AbilioDL into an Android Parcel and rebuilds it, so the model can cross Activity or
 * process boundaries as a Parcelable. The static write and read methods do the work, and
 * writeToParcel and CREATOR each start them with a fresh IdentityCollection. The wrapper instance
 * only holds the model for getParcel. Fields are reached by name through InjectionUtil, including
 * the coordinate fields declared on the CoordDataDL superclass. They must be written and read in
 * exactly the same order.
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

public class AbilioDL$$Parcelable
    implements Parcelable, ParcelWrapper<AbilioDL>
{

    private AbilioDL abilioDL$$0;
    public final static Parcelable.Creator<AbilioDL$$Parcelable> CREATOR = new Creator<AbilioDL$$Parcelable>() {


        @Override
        public AbilioDL$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            // Each top-level unparcel gets its own identity map, so tracking of shared instances
            // does not carry over from one parcel to another.
            return new AbilioDL$$Parcelable(AbilioDL$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public AbilioDL$$Parcelable[] newArray(int size) {
            return new AbilioDL$$Parcelable[size] ;
        }

    }
    ;

    public AbilioDL$$Parcelable(AbilioDL abilioDL$$2) {
        super();
        this.abilioDL$$0 = abilioDL$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(abilioDL$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(AbilioDL abilioDL$$2, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        // An instance already written in this pass is recorded only by its key, so a repeated or
        // self-referencing object is not written twice; getKey returns -1 for an instance not yet
        // seen.
        int identity$$0 = identityMap$$0 .getKey(abilioDL$$2);
        if (identity$$0 != -1) {
            parcel$$0 .writeInt(identity$$0);
            return ;
        }
        // First time seen: register the instance and write its new key ahead of its fields, and
        // read uses that key to spot repeats.
        parcel$$0 .writeInt(identityMap$$0 .put(abilioDL$$2));
        {
            String value$$0 = ((String) InjectionUtil.getField(String.class, AbilioDL.class, abilioDL$$2, "jwt"));
            parcel$$0 .writeString(value$$0);
        }
        {
            String value$$1 = ((String) InjectionUtil.getField(String.class, AbilioDL.class, abilioDL$$2, "mandant"));
            parcel$$0 .writeString(value$$1);
        }
        {
            AbilioType object$$0 = ((AbilioType) InjectionUtil.getField(AbilioType.class, AbilioDL.class, abilioDL$$2, "abilioType"));
            // Enums travel as their name string; null becomes a null string, and read maps it back
            // to null.
            Object value$$2 = object$$0 == null? (java.lang.String) null: object$$0 .name();
            parcel$$0 .writeString(((String) value$$2));
        }
        {
            // Inherited fields are looked up on CoordDataDL.class because that class declares
            // them; Coordinate and DateTime go through Java serialization.
            Serializable value$$3 = ((Serializable) InjectionUtil.getField(Coordinate.class, CoordDataDL.class, abilioDL$$2, "endCoord"));
            parcel$$0 .writeSerializable(value$$3);
        }
        {
            Serializable value$$4 = ((Serializable) InjectionUtil.getField(DateTime.class, CoordDataDL.class, abilioDL$$2, "startTime"));
            parcel$$0 .writeSerializable(value$$4);
        }
        {
            Serializable value$$5 = ((Serializable) InjectionUtil.getField(Coordinate.class, CoordDataDL.class, abilioDL$$2, "startCoord"));
            parcel$$0 .writeSerializable(value$$5);
        }
        {
            String value$$6 = ((String) InjectionUtil.getField(String.class, CoordDataDL.class, abilioDL$$2, "endAddress"));
            parcel$$0 .writeString(value$$6);
        }
    }

    @Override
    public AbilioDL getParcel() {
        return abilioDL$$0;
    }

    public static AbilioDL read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        // A key seen before returns the same instance; if its slot is still only reserved, that
        // object is mid-construction, so the read fails instead of returning a half-built value.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((AbilioDL) identityMap$$1 .get(identity$$1));
        }
        // The empty instance is stored under a reserved key before its fields are filled.
        int key$$0 = identityMap$$1 .reserve();
        AbilioDL abilioDL$$1 = new AbilioDL();
        identityMap$$1 .put(key$$0, abilioDL$$1);
        {
            Object value$$7 = parcel$$2 .readString();
            InjectionUtil.setField(AbilioDL.class, abilioDL$$1, "jwt", ((String) value$$7));
        }
        {
            Object value$$8 = parcel$$2 .readString();
            InjectionUtil.setField(AbilioDL.class, abilioDL$$1, "mandant", ((String) value$$8));
        }
        {
            Object value$$9 = parcel$$2 .readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name matches no
            // AbilioType constant.
            Object object$$1 = value$$9 == null? (AbilioType) null: Enum.valueOf(AbilioType.class, ((String) value$$9));
            InjectionUtil.setField(AbilioDL.class, abilioDL$$1, "abilioType", ((AbilioType) object$$1));
        }
        {
            Object value$$10 = (Coordinate) parcel$$2.readSerializable();
            InjectionUtil.setField(CoordDataDL.class, abilioDL$$1, "endCoord", ((Coordinate) value$$10));
        }
        {
            Object value$$11 = (DateTime) parcel$$2.readSerializable();
            InjectionUtil.setField(CoordDataDL.class, abilioDL$$1, "startTime", ((DateTime) value$$11));
        }
        {
            Object value$$12 = (Coordinate) parcel$$2.readSerializable();
            InjectionUtil.setField(CoordDataDL.class, abilioDL$$1, "startCoord", ((Coordinate) value$$12));
        }
        {
            Object value$$13 = parcel$$2 .readString();
            InjectionUtil.setField(CoordDataDL.class, abilioDL$$1, "endAddress", ((String) value$$13));
        }
        // Also stored under the key read from the parcel, so later references to that key resolve
        // to this instance.
        identityMap$$1 .put(identity$$1, abilioDL$$1);
        return abilioDL$$1;
    }

}
