/*
 * Collects ride details through chained setters, URL-encoding each value as it is stored, then
 * joins them into one journey URI with a fixed sbb-app scheme and a fixed query layout.
 */
package com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.builder;

import android.net.Uri;

public class OutgoingDLBuilder {

    private String price;
    private String distance;
    private String startAddress;
    private String startTime;
    private String externalReference;
    private String status;

    /**
     * The double goes through String.valueOf before encoding, so 12.5 is stored as "12.5".
     */
    public OutgoingDLBuilder setPrice(double price) {
        this.price = Uri.encode(String.valueOf(price));
        return this;
    }

    public OutgoingDLBuilder setDistance(double distance) {
        this.distance = Uri.encode(String.valueOf(distance));
        return this;
    }

    public OutgoingDLBuilder setStartAddress(String startAddress) {
        this.startAddress = Uri.encode(startAddress);
        return this;
    }

    public OutgoingDLBuilder setStartTime(String startTime) {
        this.startTime = Uri.encode(startTime);
        return this;
    }

    public OutgoingDLBuilder setExternalReference(String externalReference) {
        this.externalReference = Uri.encode(externalReference);
        return this;
    }

    public OutgoingDLBuilder setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Query parameters always come in this order; any field whose setter was never called is
     * concatenated as the text "null".
     */
    public Uri buildURI() {
        return Uri.parse("sbb-app://journey?price=" +
                price + "&distance=" +
                distance + "&startAddress=" +
                startAddress + "&startTime=" +
                startTime + "&externalReference=" +
                externalReference
        );
    }
}
