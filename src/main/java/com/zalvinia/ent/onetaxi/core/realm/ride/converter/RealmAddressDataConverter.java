/*
 * Copies the six address fields (country, zip, city, street, street number, corner number) between
 * the REST AddressData and the stored RealmAddressData, in either direction.
 */
package com.zalvinia.ent.onetaxi.core.realm.ride.converter;

import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.AddressData;

public class RealmAddressDataConverter {

    /**
     * Returns null for null input. Otherwise it builds a new, unmanaged Realm object that the
     * caller still has to save.
     */
    public RealmAddressData convertAddressDataToRealm(AddressData addressData) {
        if (addressData == null) return null;

        RealmAddressData realmAddressData = new RealmAddressData();
        realmAddressData.setCountry(addressData.getCountry());
        realmAddressData.setZip(addressData.getZip());
        realmAddressData.setCity(addressData.getCity());
        realmAddressData.setStreet(addressData.getStreet());
        realmAddressData.setStreetNumber(addressData.getStreetNumber());
        realmAddressData.setCornerNumber(addressData.getCornerNumber());

        return realmAddressData;
    }

    /**
     * Returns null for null input. Otherwise it returns a fresh AddressData, so later changes to
     * it do not touch the Realm object it came from.
     */
    public AddressData convertAddressDataFromRealm(RealmAddressData addressData) {
        if (addressData == null) return null;

        AddressData result = new AddressData();
        result.setCountry(addressData.getCountry());
        result.setZip(addressData.getZip());
        result.setCity(addressData.getCity());
        result.setStreet(addressData.getStreet());
        result.setStreetNumber(addressData.getStreetNumber());
        result.setCornerNumber(addressData.getCornerNumber());

        return result;
    }
}
