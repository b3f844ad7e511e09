/*
 * Gson adapter for PaymentMethodType: it writes the identifier and reads it back by lookup, and
 * JSON null maps to a null type both ways.
 */
package ch.datatrans.payment;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Writes a payment method type as its identifier. */
class PaymentMethodTypeAdapter extends TypeAdapter<PaymentMethodType> {
    @Override
    public void write(JsonWriter out, PaymentMethodType value) throws IOException {
        out.value(value == null ? null : value.getIdentifier());
    }

    @Override
    public PaymentMethodType read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // An unknown identifier reads as null instead of failing.
        return PaymentMethodType.getPaymentMethodTypeByIdentifier(in.nextString());
    }
}
