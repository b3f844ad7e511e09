/*
 * Copies currency id, sign, short name and full name between the REST Currency and the stored
 * RealmCurrency.
 */
package com.zalvinia.ent.onetaxi.core.realm.ride.converter;

import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCurrency;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.Currency;

public class RealmCurrencyConverter {

    /**
     * Returns null for null input; otherwise a new Realm object with the four fields copied as
     * they are.
     */
    public RealmCurrency convertCurrencyToRealm(Currency currency) {
        if (currency == null) return null;

        RealmCurrency realmCurrency = new RealmCurrency();
        realmCurrency.setId(currency.getId());
        realmCurrency.setSign(currency.getSign());
        realmCurrency.setShortName(currency.getShortName());
        realmCurrency.setName(currency.getName());

        return realmCurrency;
    }

    /**
     * Returns null for null input; otherwise a new Currency that is detached from the stored
     * record.
     */
    public Currency convertCurrencyFromRealm(RealmCurrency currency) {
        if (currency == null) return null;

        Currency result = new Currency();
        result.setId(currency.getId());
        result.setSign(currency.getSign());
        result.setShortName(currency.getShortName());
        result.setName(currency.getName());

        return result;
    }

}
