/*
 * Converts a Place to and from an Android Parcel, using the same identity tracking as
 * Location$$Parcelable. The first write of an instance sends a new identity and then six fields.
 * Any later write sends only that identity. read rebuilds the instance in the same field order.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.place;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Place$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalvinia.ent.onetaxi.core.rest.model.place.Place>
{

  private com.zalvinia.ent.onetaxi.core.rest.model.place.Place place$$0;

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<Place$$Parcelable> CREATOR = new Parcelable.Creator<Place$$Parcelable>() {


    public Place$$Parcelable createFromParcel(Parcel parcel) {
      return new Place$$Parcelable(Place$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public Place$$Parcelable[] newArray(int size) {
      return new Place$$Parcelable[size] ;
    }

  }
  ;

  public Place$$Parcelable(com.zalvinia.ent.onetaxi.core.rest.model.place.Place place) {
    place$$0 = place;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(place$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.zalvinia.ent.onetaxi.core.rest.model.place.Place place, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 marks a Place not yet written in this collection. Otherwise only the identity is sent and
    // read returns the earlier instance.
    int identity = identityMap .getKey(place);
    if (identity != (-1)) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(place));
      parcel .writeString(place .secondaryAddress);
      // Latitude and longitude are primitive doubles, so unlike in Location they are written with
      // no null marker.
      parcel .writeDouble(place .latitude);
      parcel .writeString(place .description);
      parcel .writeString(place .id);
      parcel .writeString(place .primaryAddress);
      parcel .writeDouble(place .longitude);
    }
  }

  public com.zalvinia.ent.onetaxi.core.rest.model.place.Place getParcel() {
    return place$$0;
  }

  public int describeContents() {
    return 0;
  }

  public static com.zalvinia.ent.onetaxi.core.rest.model.place.Place read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      if ((identityMap .isReserved(identity))) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.zalvinia.ent.onetaxi.core.rest.model.place.Place) identityMap .get(identity));
    } else {
      int reservation = identityMap .reserve();
      com.zalvinia.ent.onetaxi.core.rest.model.place.Place place = new com.zalvinia.ent.onetaxi.core.rest.model.place.Place();
      identityMap .put(reservation, place);
      // The order mirrors write: secondaryAddress, latitude, description, id, primaryAddress,
      // longitude. Changing either side alone shifts every later value.
      place .secondaryAddress = parcel .readString();
      place .latitude = parcel .readDouble();
      place .description = parcel .readString();
      place .id = parcel .readString();
      place .primaryAddress = parcel .readString();
      place .longitude = parcel .readDouble();
      // Registering under the read identity lets repeats within this parcel resolve to this
      // instance.
      identityMap .put(identity, place);
      return place;
    }
  }

}
