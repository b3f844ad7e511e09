/*
 * Maps each favourite category to an Android drawable resource id; there are thirteen constants,
 * ending with UNCATEGORIZED, and callers read the id through getDrawable.
 */
package com.zalvinia.ent.onetaxi.passenger.domain.favourite;

import com.zalvinia.ent.onetaxi.passenger.R;

public enum FavouriteIconEnum {
    CULTURE(R.drawable.favourite_icn_culture),
    GYM(R.drawable.favourite_icn_gym),
    PUB(R.drawable.favourite_icn_pub),
    BAR(R.drawable.favourite_icn_bar),
    HOME(R.drawable.favourite_icn_home),
    WORK(R.drawable.favourite_icn_work),
    SPORT(R.drawable.favourite_icn_sport),
    RESTAURANT(R.drawable.favourite_icn_restaurant),
    TRAINSTATION(R.drawable.favourite_icn_trainstation),
    GOURMET(R.drawable.favourite_icn_gourmet),
    HINTS_AIRPORT(R.drawable.favourite_icn_hints_airport),
    NATURE(R.drawable.favourite_icn_nature),
    UNCATEGORIZED(R.drawable.favourite_icn_uncategorized);

    private int drawable;

    FavouriteIconEnum(int drawable) {
        this.drawable = drawable;
    }

    public int getDrawable() {
        return drawable;
    }

    /**
     * Changes the id on the single shared enum constant, so every later getDrawable call on that
     * constant anywhere returns the new value; returns the constant so calls can be chained.
     */
    public FavouriteIconEnum setDrawable(int drawable) {
        this.drawable = drawable;
        return this;
    }
}
