/*
 * Contract for a holder of the passenger's current ride state (request, ride, offer, local status
 * and start time) grouped in one PassengerJob, with setters, helpers that change one field of the
 * held ride, server fetches and a reset.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.ride.manager;

import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.LocalRideStatus;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.model.PassengerJob;

public interface RideManager {

    void setRideRequest(RideRequest rideRequest);

    void setRide(Ride ride);

    void setRideOffer(RideOffer rideOffer);

    void setLocalRideStatus(LocalRideStatus localRideStatus);

    void setRideStartTime(String rideStartTime);

    RideRequest getRideRequest();

    Ride getRide();

    RideOffer getRideOffer();

    LocalRideStatus getLocalRideStatus();

    String getRideStartTime();

    PassengerJob getPassengerJob();

    /**
     * The update methods change one field of the ride already held and do nothing when no ride is
     * present.
     */
    void updateRideAcceptedAt(String rideAcceptedAt);

    void updateRideStartedAt(String rideStartTime);

    void updateWaitingTime(double waitingTime);

    void updatePassengerJobRideOfferCreditCardId(String creditCardId);

    boolean hasRide();

    boolean hasRideRequest();

    void fetchCurrentRequest();

    void fetchCurrentRide();

    /**
     * Resets the whole job, not only the ride.
     */
    void cleanRide();
}
