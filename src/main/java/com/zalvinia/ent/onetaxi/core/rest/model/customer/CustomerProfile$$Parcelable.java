/*
 * Lets Android pass a CustomerProfile through a Parcel by wrapping it. Reading and writing must
 * use the same field order. An IdentityCollection gives each instance an integer key. An instance
 * seen a second time is written as its key alone and read back as the same object.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.customer;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvinia.ent.onetaxi.core.common.enums.Language;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CustomerProfile$$Parcelable
    implements Parcelable, ParcelWrapper<CustomerProfile>
{

    /**
     * The wrapped profile; writeToParcel serialises it and getParcel returns it unchanged.
     */
    private CustomerProfile customerProfile$$0;

    public CustomerProfile$$Parcelable(CustomerProfile wrappedProfile) {
        customerProfile$$0 = wrappedProfile;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(customerProfile$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The key always comes first. A profile already in the collection costs one int. Otherwise put
     * assigns a new key, and every field follows in exactly the order read consumes them.
     */
    public static void write(CustomerProfile profile, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(profile);
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(profile));
            parcel.writeString(profile.zip);
            parcel.writeString(profile.country);
            parcel.writeString(profile.lastName);
            parcel.writeString(profile.favouriteCreditCardId);
            parcel.writeString(profile.streetNumber);
            parcel.writeString(profile.city);
            // The enum travels as its constant name, with null kept as null, so read can restore
            // it through valueOf.
            parcel.writeString((profile.language == null)?null:profile.language.name());
            parcel.writeString(profile.firstName);
            parcel.writeString(profile.phoneNumber);
            parcel.writeString(profile.pictureId);
            parcel.writeString(profile.street);
            parcel.writeString(profile.id);
            // userType is the only int slot, so it must line up with readInt in read.
            parcel.writeInt(profile.userType);
            parcel.writeString(profile.email);
        }
    }

    public CustomerProfile getParcel() {
        return customerProfile$$0;
    }

    /**
     * Reads the key first. A key that is already known returns the stored instance. A reserved key
     * means that instance is still being built, so reading stops with an exception. Otherwise a
     * new profile is registered under a reserved key before its fields are read, and is then
     * stored under the key read from the parcel.
     */
    public static CustomerProfile read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        CustomerProfile customerProfile;
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CustomerProfile)identityCollection.get(identity);
        } else {
            customerProfile = new CustomerProfile();
            int key = identityCollection.reserve();
            identityCollection.put(key, customerProfile);
            customerProfile.zip = parcel.readString();
            customerProfile.country = parcel.readString();
            customerProfile.lastName = parcel.readString();
            customerProfile.favouriteCreditCardId = parcel.readString();
            customerProfile.streetNumber = parcel.readString();
            customerProfile.city = parcel.readString();
            String value = parcel.readString();
            // Language.valueOf throws IllegalArgumentException if the name matches no current
            // constant.
            customerProfile.language = (value == null?null:Language.valueOf(value));
            customerProfile.firstName = parcel.readString();
            customerProfile.phoneNumber = parcel.readString();
            customerProfile.pictureId = parcel.readString();
            customerProfile.street = parcel.readString();
            customerProfile.id = parcel.readString();
            customerProfile.userType = parcel.readInt();
            customerProfile.email = parcel.readString();
            identityCollection.put(identity, customerProfile);
            return customerProfile;
        }
    }

    public final static Parcelable.Creator<CustomerProfile$$Parcelable> CREATOR = new Parcelable.Creator<CustomerProfile$$Parcelable>() {

        public CustomerProfile$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel gets its own fresh IdentityCollection, so keys written by write resolve
            // only within that parcel.
            return new CustomerProfile$$Parcelable(CustomerProfile$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public CustomerProfile$$Parcelable[] newArray(int size) {
            return new CustomerProfile$$Parcelable[size] ;
        }
    };

}
