/*
 * Chains three remote requests to price a ride: a route, then fleets near the start point, then an
 * offer. calculateRouteData requests a route when both points are set; a non-null route is stored
 * on the shared BookRidePresenter and starts the fleet lookup, whose result is stored there too
 * and then starts getRideOffer. getRideOffer sends a request only once route, fleets and both
 * points are present. Route and offer successes turn the auto position update preference on, and
 * every error callback turns it off. setView must run first, since callbacks use the view without
 * a null check.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.fleet.presenter;

import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.presenter.RestView;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.fleet.AvailableFleets;
import com.zalvinia.ent.onetaxi.core.rest.model.fleet.Route;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.AvailableFleetsInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.RideOfferInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.RouteDataInteractor;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.collections4.CollectionUtils;

@Singleton
public class OfferPresenter {

    private AvailableFleetsInteractor availableFleetsInteractor;

    private RouteDataInteractor routeDataInteractor;

    private RideOfferInteractor rideOfferInteractor;

    private RideLocationManager rideLocationManager;

    private BookRidePresenter bookRidePresenter;

    private RideManager rideManager;

    /**
     * One view for this singleton; callbacks read the field when they fire, so a later setView
     * makes replies to earlier requests go to the newer view.
     */
    private View view;

    public void setView(View view) {
        this.view = view;
    }

    @Inject
    OfferPresenter(AvailableFleetsInteractor availableFleetsInteractor,
                   RouteDataInteractor routeDataInteractor,
                   RideOfferInteractor rideOfferInteractor,
                   RideLocationManager rideLocationManager,
                   BookRidePresenter bookRidePresenter,
                   RideManager rideManager) {
        this.availableFleetsInteractor = availableFleetsInteractor;
        this.routeDataInteractor = routeDataInteractor;
        this.rideOfferInteractor = rideOfferInteractor;
        this.rideLocationManager = rideLocationManager;
        this.bookRidePresenter = bookRidePresenter;
        this.rideManager = rideManager;
    }

    public interface View extends RestView {
        void onAvailableInFleetsLoaded(AvailableFleets availableFleets);

        void onGetRideOffer(RideOffer rideOffer);

        void clearPriceAndDestination();
    }

    public void calculateRouteData() {
        // Without both points no route can be asked for, so the price and destination are cleared
        // and only the fleet lookup runs, which itself needs a start point.
        if (!rideLocationManager.isStartLatLngLocationEmpty() && !rideLocationManager.isDestinationLatLngLocationEmpty()) {
            routeDataInteractor.execute(getStartLatitude(), getStartLongitude(), getDestinationLatitude(), getDestinationLongitude(),
                    new RouteDataInteractor.Callback() {
                        @Override
                        public void onRouteDataCalculated(Route route) {
                            // Set before the null check, so even a null route turns auto updates
                            // on.
                            PassengerPreferences.setAutoPositionUpdate(true);
                            bookRidePresenter.setRoute(route);
                            // A null route skips the fleet lookup and clears RideManager's offer;
                            // getRideOffer would not send anything without a route anyway.
                            if (route != null) {
                                getAvailableInStartPoint();
                            } else {
                                rideManager.setRideOffer(null);
                            }
                        }

                        @Override
                        public void onResponseError(RestResponseError responseError) {
                            view.handleResponseError(responseError);
                            // A 400 status also clears price and destination; other statuses only
                            // go to handleResponseError.
                            if (responseError.getStatus() == 400) {
                                view.clearPriceAndDestination();
                            }
                            PassengerPreferences.setAutoPositionUpdate(false);
                        }
                    });
        } else {
            view.clearPriceAndDestination();
            getAvailableInStartPoint();
        }
    }

    private void getAvailableInStartPoint() {
        if (!rideLocationManager.isStartLatLngLocationEmpty()) {
            // Arguments go longitude first, then latitude, the reverse of the route request above.
            availableFleetsInteractor.execute(
                    getStartLongitude(),
                    getStartLatitude(),
                    new AvailableFleetsInteractor.Callback() {
                        @Override
                        public void onFleetsLoaded(AvailableFleets availableFleets) {
                            // Fleets are stored before getRideOffer runs, because getRideOffer
                            // reads them from BookRidePresenter and does nothing if the list is
                            // empty.
                            bookRidePresenter.setFleets(availableFleets.getFoundFleets());
                            view.onAvailableInFleetsLoaded(availableFleets);
                            getRideOffer();
                        }

                        @Override
                        public void onResponseError(RestResponseError responseError) {
                            PassengerPreferences.setAutoPositionUpdate(false);
                            view.handleResponseError(responseError);
                        }
                    });
        }
    }

    public void getRideOffer() {
        // Public so a caller can ask again with the current state; if any guard fails, nothing is
        // sent and the view is not told.
        if (bookRidePresenter.getRoute() != null &&
                CollectionUtils.isNotEmpty(bookRidePresenter.getFleets()) &&
                !rideLocationManager.isStartLatLngLocationEmpty() &&
                !rideLocationManager.isDestinationLatLngLocationEmpty()) {
            rideOfferInteractor.execute(
                    bookRidePresenter.createRideOfferRequestBody(),
                    new RideOfferInteractor.Callback() {
                        @Override
                        public void onGetRideOffer(RideOffer rideOffer) {
                            PassengerPreferences.setAutoPositionUpdate(true);
                            view.onGetRideOffer(rideOffer);
                        }

                        @Override
                        public void onResponseError(RestResponseError responseError) {
                            view.handleResponseError(responseError);
                            if (responseError.getStatus() == 400) {
                                view.clearPriceAndDestination();
                            }
                            PassengerPreferences.setAutoPositionUpdate(false);
                        }
                    });
        }
    }

    /**
     * Each helper reads the stored point afresh and assumes it is set; callers check
     * isStartLatLngLocationEmpty first.
     */
    private String getStartLongitude() {
        return String.valueOf(rideLocationManager.getStartLatLngLocation().longitude);
    }

    private String getStartLatitude() {
        return String.valueOf(rideLocationManager.getStartLatLngLocation().latitude);
    }

    /**
     * Only reached after isDestinationLatLngLocationEmpty returned false.
     */
    private String getDestinationLongitude() {
        return String.valueOf(rideLocationManager.getDestinationLatLngLocation().longitude);
    }

    private String getDestinationLatitude() {
        return String.valueOf(rideLocationManager.getDestinationLatLngLocation().latitude);
    }
}
