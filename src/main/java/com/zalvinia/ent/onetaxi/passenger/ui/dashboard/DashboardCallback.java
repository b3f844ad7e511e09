/*
 * Callbacks the dashboard uses to push voucher, title, job number and price updates to its UI;
 * only the methods are declared, with no required call order.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard;

import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;

public interface DashboardCallback {
    void showVoucherActivated(boolean bool);

    void setVoucherVisibility(boolean bool);

    void onStartLocationSelect();

    void updateOrderTitle();

    void updatePreorderTitle(RideRequest rideRequest);

    void updateJobNumber(String jobNumber);

    void updateRidePrice(RideOffer rideOffer);

    void clearRidePrice();

    void filterVouchersByFleetIds();

}
