/*
 * A place endpoint with title, address, target flag, nullable coordinates and an int icon. Fields
 * are package-private so Location$$Parcelable sets them directly.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.place;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Parcel
public class Location {
    String title;
    String address;
    boolean isTarget;
    Double latitude;
    Double longitude;
    int icon;
}
