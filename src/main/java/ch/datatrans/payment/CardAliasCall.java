/*
 * Registers an app-collected card with a "cardAlias" request and reads back its alias and masked
 * number.
 */
package ch.datatrans.payment;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

/** Registers a card the app collected and returns its alias. */
class CardAliasCall implements RemoteCall<CardAliasResult> {
    private final PaymentClient client;
    private final PaymentMethodCreditCard card;
    private final Map<String, String> properties;

    CardAliasCall(PaymentClient client, PaymentMethodCreditCard card, Map<String, String> properties) {
        this.client = client;
        this.card = card;
        this.properties = properties;
    }

    @Override
    public CardAliasResult fetch() throws BusinessException, IOException {
        // Expiry is sent as two digits: month 3 becomes "03", year 2027 becomes "27". The CVV goes
        // as text, and a null value leaves its field out, because format uses putOpt.
        String body = ExpiryFormatter.format(PaymentClient.getExtraParameters(client), "cardAlias",
                "merchantId", PaymentClient.getMerchantId(client), "paymentMethod", card.getType().getIdentifier(),
                "number", card.getNumber(), "expiryMonth", ExpiryFormatter.formatMonth(card.getExpiryMonth()),
                "expiryYear", ExpiryFormatter.formatYear(card.getExpiryYear()), "cvv", card.getStringCVV(),
                "properties", new JSONObject(properties));
        // An "error" answer becomes a BusinessException, and unparseable text a
        // TechnicalException.
        JSONObject json = ExpiryFormatter.parse(ExpiryFormatter.post(client, PaymentClient.getUrlProvider(client).getRequestUrl(), body));
        // Fields missing from the answer give null.
        return new CardAliasResult(json.optString("alias", null), json.optString("maskedCardNumber", null));
    }
}
