/*
 * Lists the two voucher kinds, each with an int code, and Gson maps the JSON strings "0" and "1"
 * to them through SerializedName.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.voucher.dictionary;

import com.google.gson.annotations.SerializedName;

public enum VoucherType {
    @SerializedName("0") CAMPAIGN(0),
    @SerializedName("1") VOUCHER(1);

    int value;

    public int getValue() {
        return value;
    }

    VoucherType(int value) {
        this.value = value;
    }

    /**
     * Scans the constants for a matching code and falls back to CAMPAIGN, so 1 gives VOUCHER and 7
     * gives CAMPAIGN.
     */
    public static VoucherType valueOf(int val) {
        for (VoucherType type : VoucherType.values()) {
            if (type.value == val) {
                return type;
            }
        }
        return VoucherType.CAMPAIGN;
    }
}
