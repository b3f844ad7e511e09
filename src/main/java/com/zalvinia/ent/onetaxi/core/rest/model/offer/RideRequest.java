/*
 * Data holder for one ride request, carrying customer, fleet, route, pricing and payment details,
 * with two helpers that format startTime for display; RideRequest$$Parcelable parcels it field by
 * field.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.offer;

import com.zalvinia.ent.onetaxi.core.common.enums.PaymentMethod;
import com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType;
import com.zalvinia.ent.onetaxi.core.common.utils.DateFormatUtils;
import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;

import org.parceler.Parcel;

import lombok.Data;

@Data
@Parcel
public class RideRequest {

    /**
     * Patterns passed to DateFormatUtils; because they are static they are not parcelled.
     */
    private static final String DATE_FORMAT = "dd.MM.yyyy";
    private static final String TIME_FORMAT = "HH:mm";

    private String customerId;
    private String customerName;
    private String fleetId;
    private String fleetName;
    private FleetType fleetType;
    private String creditCardId;
    private Coordinate origin;
    private Coordinate destination;
    private double rideDistance;
    private double rideTime;
    private double price;
    private PaymentMethod paymentMethod;
    private String originAddress;
    private String destinationAddress;
    private boolean isPreorder;
    private String jobIdentifier;
    private String startTime;
    private String lastNotifiedAt;
    private String notificationExpiresAt;
    private int originatedFrom;
    private boolean notAccepted;
    private double waitingTime;
    private String customerPictureId;
    private String id;
    private String correlationId;
    private String orderedAt;
    private String partner;
    private String creditCardLastDigits;
    private String creditCardType;
    private String externalId;
    private double voucherValue;

    /**
     * An unset startTime gives an empty string rather than null; otherwise the value is passed to
     * DateFormatUtils with DATE_FORMAT.
     */
    public String getFormattedStartDate() {
        return startTime != null ? DateFormatUtils.formatDateWithDefaultTimeZone(startTime, DATE_FORMAT) : "";
    }

    /**
     * Same null handling, but the value is formatted with TIME_FORMAT for hours and minutes.
     */
    public String getFormattedStartTime() {
        return startTime != null ? DateFormatUtils.formatDateWithDefaultTimeZone(startTime, TIME_FORMAT) : "";
    }
}
