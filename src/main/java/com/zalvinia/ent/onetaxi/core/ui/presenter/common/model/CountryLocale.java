package com.zalvinia.ent.onetaxi.core.ui.presenter.common.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class CountryLocale implements Comparable<CountryLocale>
{
  public static final String DEFAULT_ISO_LOCALE = "CH";
  public static final String DEFAULT_DISPLAY_LOCALE = "Switzerland";

  private String displayCountry;
  private String isoCountry;

  public CountryLocale(Locale locale)
  {
    displayCountry = locale.getDisplayCountry();
    isoCountry = locale.getCountry();
  }

  @Override
  public int compareTo(CountryLocale another){
    // Ordering is by the display name in the default locale, so the sort order changes with the
    // device language; a null display name throws here.
    return this.displayCountry.compareTo(another.getDisplayCountry());
  }

  /**
   * Get the country name from iso2 code.
   * @param isoCountry the iso code of the country to get display name from.
   * @return the display name of the country
   */
  public static String getDisplayNameFromIso(String isoCountry) {
    // Only codes in the platform's ISO 3166 list are accepted, and matching is case sensitive, so
    // "ch" falls back to the default.
    List<String> isoLocalesList = new ArrayList<>(Arrays.asList(Locale.getISOCountries()));

    if (StringUtils.isNotEmpty(isoCountry) && isoLocalesList.contains(isoCountry)) {
      Locale locale = new Locale("",isoCountry);
      return locale.getDisplayCountry();
    } else {
      // Null, empty or unknown codes all give the fixed default name rather than null.
      return DEFAULT_DISPLAY_LOCALE;
    }
  }
}
