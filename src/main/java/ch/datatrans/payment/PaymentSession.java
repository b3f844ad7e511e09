/*
 * Mutable holder for one session's data: the payment, the alias method, request headers, Byjuno
 * info and the return, error and cancel URLs. Each is set and read through package-private
 * accessors.
 */
package ch.datatrans.payment;

import java.util.HashMap;
import java.util.Map;

/**
 * This object reflects an active payment session.
 */
class PaymentSession extends RefundRequest {

    private Payment payment;
    private AliasPaymentMethod aliasMethod;
    private Map<String, String> headers;
    private String transactionId;
    private ByjunoPaymentInfo byjunoInfo;
    private String cancelUrl;
    private String errorUrl;
    private String returnUrl;

    /**
     * The id goes only to RefundRequest; the transactionId field here starts null and changes only
     * through setTransactionId. Headers start as an empty HashMap.
     */
    PaymentSession(String transactionId, Payment payment, AliasPaymentMethod aliasPaymentMethod) {
        super(transactionId);
        this.payment = payment;
        this.aliasMethod = aliasPaymentMethod;
        this.headers = new HashMap<>();
    }

    Payment getPayment() {
        return payment;
    }

    void setHeaders(Map<String, String> m) {
        // Replaces the map instead of merging into it, and keeps the caller's instance.
        this.headers = m;
    }

    void setByjunoInfo(ByjunoPaymentInfo byjunoPaymentInfo) {
        this.byjunoInfo = byjunoPaymentInfo;
    }

    void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    void setErrorUrl(String errorUrl) {
        this.errorUrl = errorUrl;
    }

    void setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
    }

    void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    AliasPaymentMethod getAliasMethod() {
        return aliasMethod;
    }

    Map<String, String> getHeaders() {
        return headers;
    }

    ByjunoPaymentInfo getByjunoInfo() {
        return byjunoInfo;
    }

    String getReturnUrl() {
        return returnUrl;
    }

    String getErrorUrl() {
        return errorUrl;
    }

    String getCancelUrl() {
        return cancelUrl;
    }

    String getTransactionId() {
        return transactionId;
    }

}
