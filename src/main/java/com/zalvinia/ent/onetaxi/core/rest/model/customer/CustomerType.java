/*
 * Pairs three customer kinds with the int codes stored in CustomerProfile.userType, and checks a
 * profile against those codes.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.customer;

public enum CustomerType {
    GO(0),
    TCS(1),
    SOB(2);

    int type;

    CustomerType(int i) {
        type = i;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns false for a null profile; otherwise returns true only when userType is 1 or 2, so a
     * userType of 0 gives false.
     */
    public static boolean isTcsOrSobCustomer(CustomerProfile customerProfile) {
        return customerProfile != null && (isTcsCustomer(customerProfile) || isSobCustomer(customerProfile));
    }

    private static boolean isTcsCustomer(CustomerProfile customerProfile) {
        return TCS.getType() == customerProfile.getUserType();
    }

    private static boolean isSobCustomer(CustomerProfile customerProfile) {
        return SOB.getType() == customerProfile.getUserType();
    }
}
