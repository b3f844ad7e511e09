/*
 * Subtracts a voucher from a fare, with or without an added discount, and floors the result at
 * zero.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

public class VoucherValueUtils {

    public static double getFarePriceWithVoucherValue(double fare, double voucherValue, double discount) {
        // Example: fare 10, discount 2, voucher 5 gives 7; a voucher of 15 gives 0.
        return voucherValue < (fare + discount) ? fare + discount - voucherValue : 0;
    }

    public static double getFarePriceWithVoucherValue(double fare, double voucherValue) {
        return voucherValue < fare ? fare - voucherValue : 0;
    }
}
