/*
 * Binds fifteen interfaces used by the passenger ride flow to their concrete Impl classes, so that
 * code asking for an interface receives the matching implementation. Each @Provides method takes
 * the Impl as a parameter, which means the Impl must itself be obtainable from the dependency
 * graph, and returns that same object unchanged under the interface type. The methods share no
 * state and can be called in any order. None of them carries a scope annotation, so this module
 * adds no caching of its own.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.preorder.ListPreordersInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.preorder.impl.ListPreordersInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.AbortRideInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.CurrentRequestInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.CurrentRideInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.LastNotifiedRequestInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.SetRemindInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.impl.AbortRideInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.impl.CurrentRequestInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.impl.CurrentRideInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.impl.LastNotifiedRequestInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.impl.SetRemindInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.position.UpdatePassengerPositionInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.position.impl.UpdatePassengerPositionInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.AbortPreorderInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.AbortRideRequestInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.AddTipInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.BookRideInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.GetLastRideFeedbackInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.MessageDriverInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.RateRideInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.AbortPreorderInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.AbortRideRequestInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.AddTipInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.BookRideInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.GetLastRideFeedbackInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.MessageDriverInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.RateRideInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.impl.RideManagerImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Every provider method is an instance method, so the component must hold an instance of this
 * class. The factory classes that follow keep that instance in their module field and call through
 * it.
 */
@Module
public class PassengerRideInteractorModule {

    /**
     * The object returned is the parameter itself, so RideManager and RideManagerImpl resolve to
     * one object within a single call. Switching implementations only means changing this
     * parameter type.
     */
    @Provides
    RideManager providesRideManager(RideManagerImpl interactor) {
        return interactor;
    }

    /**
     * This method must not return null. The matching factory turns a null result into a
     * NullPointerException, so a change that returns null on some path breaks injection at
     * runtime.
     */
    @Provides
    BookRideInteractor providesBookRideInteractor(BookRideInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    GetLastRideFeedbackInteractor providesGetLastRideFeedbackInteractor(GetLastRideFeedbackInteractorImpl interactor) {
        return interactor;
    }

    /**
     * The rating, tip and feedback bindings are independent of one another. Removing one breaks
     * only the places that request that particular interface.
     */
    @Provides
    RateRideInteractor providesRateRideInteractor(RateRideInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    AddTipInteractor providesAddTipInteractor(AddTipInteractorImpl interactor) {
        return interactor;
    }

    /**
     * Aborting a preorder, aborting a ride request and aborting a ride are three separate bindings
     * with separate Impl classes. Each must be kept in step with its own interface.
     */
    @Provides
    AbortPreorderInteractor providesAbortPreorderInteractor(AbortPreorderInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    AbortRideRequestInteractor providesAbortRideRequestInteractor(AbortRideRequestInteractorImpl interactor) {
        return interactor;
    }

    /**
     * The aborting types here come from the core common ride package, while the preorder and
     * request abort types come from the passenger package.
     */
    @Provides
    AbortRideInteractor providesAbortRideInteractor(AbortRideInteractorImpl interactor) {
        return interactor;
    }

    /**
     * The current request, current ride, remind and last notified request bindings all map core
     * common ride interfaces to their core Impl classes.
     */
    @Provides
    CurrentRequestInteractor providesCurrentRequestInteractor(CurrentRequestInteractorImpl interactor) {
        return interactor;
    }

    /**
     * Position updates are the only binding taken from the passenger position package.
     */
    @Provides
    UpdatePassengerPositionInteractor providesUpdatePassengerPositionInteractor(UpdatePassengerPositionInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    CurrentRideInteractor providesCurrentRideInteractor(CurrentRideInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    SetRemindInteractor providesSetRemindInteractor(SetRemindInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    MessageDriverInteractor providesMessageDriverInteractor(MessageDriverInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    LastNotifiedRequestInteractor providesLastNotifiedRequestInteractor(LastNotifiedRequestInteractorImpl interactor) {
        return interactor;
    }

    /**
     * Listing preorders uses the core common preorder package, separate from the ride packages
     * used above.
     */
    @Provides
    ListPreordersInteractor providesListPreordersInteractor(ListPreordersInteractorImpl interactor) {
        return interactor;
    }
}
