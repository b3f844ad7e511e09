/*
 * Copies a Voucher into an Android Parcel and rebuilds it, reading and writing each private field
 * by reflection through Parceler's InjectionUtil. createFromParcel and writeToParcel each start a
 * fresh IdentityCollection and call the static read or write. That collection gives every instance
 * an int key, so an instance already in it is written as its key alone and read back as the cached
 * object. write and read must handle the same fields in the same order: fleetNames, pictureId,
 * name, description, validUntil, id, type, value, fleetIds, isUsed.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.voucher;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvinia.ent.onetaxi.core.rest.model.voucher.dictionary.VoucherType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Voucher$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher>
{

    /**
     * The wrapped voucher, returned by getParcel and serialized by writeToParcel.
     */
    private com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher voucher$$2;
    public static final Parcelable.Creator<Voucher$$Parcelable> CREATOR = new Parcelable.Creator<Voucher$$Parcelable>() {

        public Voucher$$Parcelable createFromParcel(Parcel parcel)
        {
            // A new IdentityCollection per parcel means instance keys are only shared within one
            // read.
            return new Voucher$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Voucher$$Parcelable[] newArray(int i)
        {
            return new Voucher$$Parcelable[i];
        }

    };

    public Voucher$$Parcelable(com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher voucher)
    {
        voucher$$2 = voucher;
    }

    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher getParcel()
    {
        return this.voucher$$2;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(voucher$$2, parcel, i, new IdentityCollection());
    }

    public static void write(com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher voucher, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // A key of -1 means this voucher has not been written yet in this pass; any other value is
        // its existing key.
        int key = identitycollection.getKey(voucher);
        if (key != -1)
        {
            // Only the key is written, and read resolves it to the instance it already built.
            parcel.writeInt(key);
        } else
        {
            // put registers the voucher and returns its new key, which is written first so the
            // reader can match it.
            parcel.writeInt(identitycollection.put(voucher));
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "fleetNames") == null)
            {
                // A size of -1 marks a null list, so read can tell null apart from an empty list,
                // which is written as size 0.
                parcel.writeInt(-1);
            } else
            {
                // For fleetNames ["A","B"] this writes 2, then "A" and "B" in iteration order.
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "fleetNames").size());
                String s;
                for (Iterator iterator = InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "fleetNames").iterator(); iterator.hasNext(); parcel.writeString(s))
                {
                    s = (String)iterator.next();
                }

            }
            parcel.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "pictureId"));
            parcel.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "name"));
            parcel.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "description"));
            parcel.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "validUntil"));
            parcel.writeString(InjectionUtil.getField(java.lang.String.class, com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "id"));
            VoucherType type = InjectionUtil.getField(VoucherType.class, com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "type");
            // The enum is stored by its constant name, for example "VOUCHER", and a null type
            // stays null.
            parcel.writeString(type == null ? null : type.name());
            // value is a primitive int, so it is read through Integer.TYPE and unboxed.
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "value").intValue());
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "fleetIds") == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "fleetIds").size());
                String s1;
                for (Iterator iterator1 = InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "fleetIds").iterator(); iterator1.hasNext(); parcel.writeString(s1))
                {
                    s1 = (String)iterator1.next();
                }

            }
            // isUsed is stored as 1 for true and 0 for false.
            parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "isUsed").booleanValue() ? 1 : 0);
        }
    }

    /**
     * Rebuilds a voucher from the parcel's current position, consuming exactly the values write
     * produced, in the same order.
     */
    public static com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher read(Parcel parcel, IdentityCollection identitycollection)
    {
        int key = parcel.readInt();
        // A key already in the collection refers to an instance seen earlier in this read.
        if (identitycollection.containsKey(key))
        {
            if (identitycollection.isReserved(key))
            {
                // A reserved key belongs to an instance whose build has not finished, so returning
                // it would hand out a half-built object.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher)identitycollection.get(key);
            }
        }
        // The slot is reserved and the voucher is stored in it before any fields are read, so
        // nested references to it can be resolved.
        int reserve = identitycollection.reserve();
        // The no-argument constructor is required here, because every field is then set by
        // reflection.
        com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher voucher = new com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher();
        identitycollection.put(reserve, voucher);
        int fleetNamesSize = parcel.readInt();
        VoucherType type;
        List list;
        int fleetIdsSize;
        // A negative size restores a null list, and size 0 restores an empty ArrayList.
        if (fleetNamesSize < 0)
        {
            list = null;
        } else
        {
            list = new ArrayList(fleetNamesSize);
            for (int i = 0; i < fleetNamesSize; i++)
            {
                list.add(parcel.readString());
            }

        }
       InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "fleetNames", list);

        InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "pictureId", parcel.readString());
        InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "name", parcel.readString());
        InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "description", parcel.readString());
        InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "validUntil", parcel.readString());
        InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "id", parcel.readString());

        // A null name restores a null type; Enum.valueOf throws IllegalArgumentException for a
        // name that matches no constant.
        String s = parcel.readString();
        if (s == null)
        {
            type = null;
        } else
        {
            type = Enum.valueOf(VoucherType.class, s);
        }
        InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "type", type);

        // Must follow the type string, mirroring the order in which write emitted the int value.
        InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "value", Integer.valueOf(parcel.readInt()));
        fleetIdsSize = parcel.readInt();
        if (fleetIdsSize < 0)
        {
            list = null;
        } else
        {
            list = new ArrayList(fleetIdsSize);
            for (int i = 0; i < fleetIdsSize; i++)
            {
                list.add(parcel.readString());
            }

        }
       InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "fleetIds", list);
       // Any int other than 1 reads back as false.
       InjectionUtil.setField(com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher.class, voucher, "isUsed", Boolean.valueOf(parcel.readInt() == 1));
        // The finished voucher is stored under the key read from the parcel, so later occurrences
        // of that key return this instance.
        identitycollection.put(key, voucher);
        return voucher;
    }
}
