/*
 * Builds display strings from an Android Address: street with house number, postal code with city,
 * or one comma-separated line of street, postal code and city. The combined line reuses the street
 * helper and skips parts that are null.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import android.location.Address;
import android.text.TextUtils;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class AddressUtils {

    public static final String COMMA_DELIMITER = ", ";
    public static final String NEW_LINE = "\n";
    public static final String SPACE_DELIMITER = " ";

    /**
     * Joins the fragments with ", ". The street fragment is never null, so it always comes first,
     * even when it is empty.
     */
    public static String convertAddressToString(Address address) {
        return TextUtils.join(COMMA_DELIMITER, getAddressFragments(address));
    }

    public static String convertNewLineToComma(String address) {
        return address.replace(NEW_LINE, COMMA_DELIMITER);
    }

    /**
     * The house number is appended only when a street exists. Without a street the result is "",
     * and without a number it is the street alone, e.g. "Main 5" or "Main".
     */
    public static String getStreetWithNumberFromAddress(Address address) {
        String street = address.getThoroughfare();
        String houseNumber = address.getSubThoroughfare();
        return (street != null && houseNumber != null)
                ? StringUtils.join(street, SPACE_DELIMITER, houseNumber)
                : (street != null) ? street : "";
    }

    /**
     * Gives "postal city" when both are present, only the city when just the city is present, and
     * "" otherwise. A postal code without a city is therefore dropped.
     */
    public static String getPostalCodeWithCityFromAddress(Address address) {
        String postalCode = address.getPostalCode();
        String city = address.getLocality();
        return (postalCode != null && city != null)
                ? StringUtils.join(postalCode, SPACE_DELIMITER, city)
                : (postalCode == null && city != null) ? city : "";
    }

    /**
     * Postal code and city are read separately instead of through the combined helper, so each
     * becomes its own fragment. addFragment skips them when they are null.
     */
    private static ArrayList<String> getAddressFragments(Address address) {
        ArrayList<String> fragments = new ArrayList<>();
        String postalCode = address.getPostalCode();
        String city = address.getLocality();
        addFragment(fragments, getStreetWithNumberFromAddress(address));
        addFragment(fragments, postalCode);
        addFragment(fragments, city);
        return fragments;
    }

    private static void addFragment(ArrayList<String> fragments, String fragment) {
        if (fragment != null) {
            fragments.add(fragment);
        }
    }
}
