/*
 * Holds a customer's saved place and turns it into display forms. It can be built from an Android
 * Address, and it renders a one-line address and a Location object for the place.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.favourite;

import android.location.Address;

import com.zalvinia.ent.onetaxi.core.common.utils.AddressUtils;
import com.zalvinia.ent.onetaxi.core.rest.model.place.Location;
import com.google.android.gms.maps.model.LatLng;

import org.apache.commons.lang3.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Favourite {

    private int id;
    private String customerId;
    private String name;
    private String street;
    private String postalCode;
    private String city;
    private LatLng location;
    private boolean isHome;
    private int icon;

    public Favourite(Address address) {
        street = AddressUtils.getStreetWithNumberFromAddress(address);
        // A missing postal code or locality is stored as an empty string, which decides the format
        // getInlineAddress picks.
        postalCode = address.getPostalCode() != null ? address.getPostalCode() : "";
        city = address.getLocality() != null ? address.getLocality() : "";
        location = new LatLng(address.getLatitude(), address.getLongitude());
    }

    /**
     * This replaces the Lombok getter, so callers get a Location built from the stored LatLng, not
     * the LatLng itself.
     */
    public Location getLocation() {
        return new Location(name, getInlineAddress(), false, location.latitude, location.longitude, icon);
    }

    public String getInlineAddress() {
        // With no postal code the result is "street, city", e.g. "Main St 1, Riverton".
        if (StringUtils.isEmpty(postalCode)) {
            return StringUtils.join(new String[]{street, ", ", city});
        }

        // There is a postal code but no city, so only the street is returned.
        if (StringUtils.isEmpty(city)) {
            return street;
        }

        // With both present, "Main St 1", "1234" and "Riverton" give "Main St 1, 1234 Riverton".
        return StringUtils.join(new String[]{street, ", ", postalCode, " ", city});
    }
}
