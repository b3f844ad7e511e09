/*
 * A mutable set of flags, texts and per-method settings that the payment flows read.
 */
package ch.datatrans.payment;

import java.util.HashMap;
import java.util.Map;

/** Options of a payment process. Only the ones this app's flows set have setters. */
public class PaymentOptions {
    /**
     * Final and created empty, so callers add entries through the returned live map instead of
     * replacing it.
     */
    private final Map<String, String> merchantProperties = new HashMap<>();
    /**
     * These booleans default to false; only recurringPayment, autoSettlement and
     * skipAuthorizationCompletion have setters here.
     */
    private boolean recurringPayment;
    private boolean autoSettlement;
    private boolean skipAuthorizationCompletion;
    private boolean aliasRegistration;
    private boolean certificatePinning;
    private boolean displayShippingDetails;
    private boolean methodListRequired;
    private String appCallbackScheme;
    private String easypayTitle;
    private String easypayDescription;
    private String easypayPaymentInfo;
    private String paysafecardMerchantClientId;
    private String twintEnvironment;
    /**
     * The customer and the per-method infos and configs below are null until set, so readers must
     * allow for null.
     */
    private Customer customer;
    private ByjunoPaymentInfo byjunoPaymentInfo;
    private SwissBillingPaymentInfo swissBillingPaymentInfo;
    private SwissPassPaymentInfo swissPassPaymentInfo;
    private GooglePayConfig googlePayConfig;
    private SamsungPayConfig samsungPayConfig;

    /** Properties sent with every request of the process; they may be added to. */
    public Map<String, String> getMerchantProperties() {
        // Returns the object's own map, so putting entries into it changes these options directly.
        return merchantProperties;
    }

    public boolean isRecurringPayment() {
        return recurringPayment;
    }

    public void setRecurringPayment(boolean recurringPayment) {
        this.recurringPayment = recurringPayment;
    }

    public boolean isAutoSettlement() {
        return autoSettlement;
    }

    /**
     * Sent as autoSettlement in the authorize request body.
     */
    public void setAutoSettlement(boolean autoSettlement) {
        this.autoSettlement = autoSettlement;
    }

    public boolean isSkipAuthorizationCompletion() {
        return skipAuthorizationCompletion;
    }

    public void setSkipAuthorizationCompletion(boolean skipAuthorizationCompletion) {
        this.skipAuthorizationCompletion = skipAuthorizationCompletion;
    }

    public boolean isAliasRegistration() {
        return aliasRegistration;
    }

    public boolean isCertificatePinning() {
        return certificatePinning;
    }

    public boolean isDisplayShippingDetails() {
        return displayShippingDetails;
    }

    public boolean isMethodListRequired() {
        return methodListRequired;
    }

    public String getAppCallbackScheme() {
        return appCallbackScheme;
    }

    public String getEasypayTitle() {
        return easypayTitle;
    }

    public String getEasypayDescription() {
        return easypayDescription;
    }

    public String getEasypayPaymentInfo() {
        return easypayPaymentInfo;
    }

    public String getPaysafecardMerchantClientId() {
        return paysafecardMerchantClientId;
    }

    public String getTWINTEnvironment() {
        return twintEnvironment;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * Package-private, so only SDK code reads or sets the Byjuno info.
     */
    ByjunoPaymentInfo getByjunoPaymentInfo() {
        return byjunoPaymentInfo;
    }

    void setByjunoPaymentInfo(ByjunoPaymentInfo byjunoPaymentInfo) {
        this.byjunoPaymentInfo = byjunoPaymentInfo;
    }

    SwissBillingPaymentInfo getSwissBillingPaymentInfo() {
        return swissBillingPaymentInfo;
    }

    SwissPassPaymentInfo getSwissPassPaymentInfo() {
        return swissPassPaymentInfo;
    }

    GooglePayConfig getGooglePayConfig() {
        return googlePayConfig;
    }

    SamsungPayConfig getSamsungPayConfig() {
        // When this is null, PaymentMethodsLoader skips the availability check and treats Samsung
        // Pay as available.
        return samsungPayConfig;
    }
}
