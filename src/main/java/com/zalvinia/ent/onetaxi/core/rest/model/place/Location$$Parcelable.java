/*
 * Converts a Location to and from an Android Parcel field by field, so it can travel as a
 * Parcelable. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the
 * static write and read, which also accept a caller's collection. An instance already written goes
 * out as its identity number alone. read must consume values in exactly the order that write emits
 * them.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.place;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Location$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalvinia.ent.onetaxi.core.rest.model.place.Location>
{

  private com.zalvinia.ent.onetaxi.core.rest.model.place.Location location$$0;

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<Location$$Parcelable> CREATOR = new Parcelable.Creator<Location$$Parcelable>() {


    public Location$$Parcelable createFromParcel(Parcel parcel) {
      return new Location$$Parcelable(Location$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public Location$$Parcelable[] newArray(int size) {
      return new Location$$Parcelable[size] ;
    }

  }
  ;

  public Location$$Parcelable(com.zalvinia.ent.onetaxi.core.rest.model.place.Location location) {
    location$$0 = location;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(location$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.zalvinia.ent.onetaxi.core.rest.model.place.Location location, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet in this collection. A repeat writes only its
    // identity, which read maps back to the same object.
    int identity = identityMap .getKey(location);
    if (identity != (-1)) {
      parcel .writeInt(identity);
    } else {
      // put assigns the new identity. It is written before the fields so that read can tell a
      // first occurrence from a repeat.
      parcel .writeInt(identityMap .put(location));
      parcel .writeInt(location .isTarget ? 1 : 0);
      parcel .writeString(location .address);
      // The marker -1 stands for a null Double and 1 for a following double. read treats any
      // negative marker as null, so a null latitude costs one int and no double.
      if (location .latitude == null) {
        parcel .writeInt((-1));
      } else {
        parcel .writeInt(1);
        parcel .writeDouble(location .latitude);
      }
      parcel .writeInt(location .icon);
      parcel .writeString(location .title);
      if (location .longitude == null) {
        parcel .writeInt((-1));
      } else {
        parcel .writeInt(1);
        parcel .writeDouble(location .longitude);
      }
    }
  }

  public com.zalvinia.ent.onetaxi.core.rest.model.place.Location getParcel() {
    return location$$0;
  }

  public int describeContents() {
    return 0;
  }

  public static com.zalvinia.ent.onetaxi.core.rest.model.place.Location read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A known identity that is still reserved means the object is referenced while it is being
      // rebuilt, so this throws instead of returning a half-built instance.
      if ((identityMap .isReserved(identity))) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.zalvinia.ent.onetaxi.core.rest.model.place.Location) identityMap .get(identity));
    } else {
      int reservation = identityMap .reserve();
      com.zalvinia.ent.onetaxi.core.rest.model.place.Location location = new com.zalvinia.ent.onetaxi.core.rest.model.place.Location();
      identityMap .put(reservation, location);
      location .isTarget = parcel .readInt() == 1;
      location .address = parcel .readString();
      location .latitude = (parcel .readInt() < 0) ? null : parcel .readDouble();
      location .icon = parcel .readInt();
      location .title = parcel .readString();
      location .longitude = (parcel .readInt() < 0) ? null : parcel .readDouble();
      // Registering the instance under the parcel's identity after its fields are filled lets
      // later repeats in the same parcel return this object.
      identityMap .put(identity, location);
      return location;
    }
  }

}
