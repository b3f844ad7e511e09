/*
 * A place record with id, description, split address parts and coordinates. @Parcel pairs it with
 * Place$$Parcelable.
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
public class Place {
    String id;
    String description;
    String primaryAddress;
    String secondaryAddress;
    double latitude;
    double longitude;

    // Splits the description at its first comma into primary and secondary address.
    public Place(String id, String description){
        this.id = id;
        this.description = description;
        // A limit of 2 keeps later commas in the second part. For example, "Main St 5,
        // Springfield, IL" gives primary "Main St 5" and secondary "Springfield, IL" after trim.
        // Coordinates stay 0.0.
        String[] splitString = description.split(",",2);
        this.primaryAddress = splitString[0];
        this.secondaryAddress = splitString.length > 1 ? splitString[1].trim() : "";
    }
}
