/*
 * Maps a card type string to the drawable resource id of its brand icon, in a large and a small
 * set. The accepted names are the lowercased type strings of CreditCardType.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import com.zalvinia.ent.onetaxi.core.R;

public class CreditCardTypeUtils {
    /**
     * Ignores case and also accepts "master card" with a space. Null returns 0, which is no
     * resource, while any other unknown name gets the Visa icon.
     */
    public static int getTypeLogo(String type) {
        if (type == null) return 0;
        switch (type.toLowerCase()) {
            case "visa":
                return R.drawable.icn_cc_visa;
            case "mastercard":
            case "master card":
                return R.drawable.icn_cc_mastercard;
            case "amex":
                return R.drawable.icn_cc_amex;
            case "postfinance":
                return R.drawable.icn_cc_postfinance;
            case "myone":
                return R.drawable.icn_cc_myone;
            default:
                return R.drawable.icn_cc_visa;
        }
    }

    /**
     * Uses the same names and fallbacks as getTypeLogo but returns the small icons.
     */
    public static int getTypeSmallLogo(String type) {
        if (type == null) return 0;
        switch (type.toLowerCase()) {
            case "visa":
                return R.drawable.icn_cc_small_visa;
            case "mastercard":
            case "master card":
                return R.drawable.icn_cc_small_mastercard;
            case "amex":
                return R.drawable.icn_cc_small_amex;
            case "postfinance":
                return R.drawable.icn_cc_small_postfinance;
            case "myone":
                return R.drawable.icn_cc_small_myone;
            default:
                return R.drawable.icn_cc_small_visa;
        }
    }
}
