/*
 * Carries the server's refusal: message, numeric error code, reference and the payment method
 * concerned.
 */
package ch.datatrans.payment;

/** The payment server refused the request. */
public class BusinessException extends Exception {
    private final int errorCode;
    private final String reference;
    private PaymentMethodType paymentMethodType;
    private String additionalInfo;
    private String additionalDetail;

    public BusinessException(String message, int errorCode, PaymentMethodType paymentMethodType) {
        // Has no detail or reference, and passes status -1, which is never used because the int
        // code is always non-null.
        this(null, null, -1, message, errorCode, paymentMethodType);
    }

    public BusinessException(String detail, String reference, int status, String message, Integer errorCode,
                             PaymentMethodType paymentMethodType) {
        // The message falls back to the detail when null.
        super(message != null ? message : detail);
        this.reference = reference;
        // The error code falls back to the HTTP status: code null with status 404 gives 404.
        this.errorCode = errorCode != null ? errorCode : status;
        this.paymentMethodType = paymentMethodType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getReference() {
        return reference;
    }

    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    /**
     * Package-private, so SDK code can attach the method after construction.
     */
    void setPaymentMethodType(PaymentMethodType paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    void setAdditionalDetail(String additionalDetail) {
        this.additionalDetail = additionalDetail;
    }
}
