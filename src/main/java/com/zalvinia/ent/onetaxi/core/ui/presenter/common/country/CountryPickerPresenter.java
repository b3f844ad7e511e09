/*
 * Builds a sorted list of countries, one entry per ISO country code the platform reports.
 */
package com.zalvinia.ent.onetaxi.core.ui.presenter.common.country;

import com.zalvinia.ent.onetaxi.core.ui.presenter.common.model.CountryLocale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CountryPickerPresenter {

    @Inject
    public CountryPickerPresenter() {
    }

    public List<CountryLocale> getCountriesFromLocales() {
        ArrayList<CountryLocale> listCountries = new ArrayList<>();
        Locale locale;
        // Each code yields a locale with an empty language, so only the country is set. The
        // contains check drops entries that are equal under CountryLocale's equality, at a linear
        // cost per add.
        for (String countryISOCode : Locale.getISOCountries()) {
            locale = new Locale("", countryISOCode);
            CountryLocale countryLocale = new CountryLocale(locale);
            if (!listCountries.contains(countryLocale)) {
                listCountries.add(countryLocale);
            }
        }
        // The order comes from CountryLocale's own comparison.
        Collections.sort(listCountries);
        return listCountries;
    }

}
