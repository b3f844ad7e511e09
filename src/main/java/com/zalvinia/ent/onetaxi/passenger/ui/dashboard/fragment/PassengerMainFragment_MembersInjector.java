/*
 * Fills the eight dependency fields of a PassengerMainFragment from Dagger Provider objects. The
 * constructor or the static create method stores one provider per field. injectMembers then calls
 * get() on each provider in a fixed order and assigns the result straight into the fragment's
 * field, so those fields must be visible from this package. The static per-field inject methods do
 * the same assignment for a single field, using whatever provider the caller passes in.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.fragment;

import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.realm.favourite.service.FavouriteRealmService;
import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;
import com.zalvinia.ent.onetaxi.passenger.common.strategy.location.SelectLocationStrategy;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.presenter.PassengerMainFragmentPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.fleet.presenter.OfferPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter;

import dagger.MembersInjector;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

/**
 * @see PassengerMainFragment
 */
public final class PassengerMainFragment_MembersInjector implements MembersInjector<PassengerMainFragment> {
    /**
     * Providers are kept rather than resolved values, so nothing is fetched until injectMembers
     * runs. Each run calls get() again, so whether two fragments share an instance depends on the
     * provider supplied.
     */
    private final Provider<PassengerMainFragmentPresenter> mainFragmentPresenterProvider;

    private final Provider<OfferPresenter> offerPresenterProvider;

    private final Provider<ViewManager> viewManagerProvider;

    /**
     * The wildcard element type means the fragment receives a list of some SelectLocationStrategy
     * subtype. Code holding it through this type can read strategies but cannot add any except
     * null.
     */
    private final Provider<List<? extends SelectLocationStrategy>> locationStrategiesProvider;

    private final Provider<RideManager> rideManagerProvider;

    private final Provider<BookRidePresenter> bookRidePresenterProvider;

    private final Provider<FavouriteRealmService> favouriteRealmServiceProvider;

    private final Provider<RideLocationManager> rideLocationManagerProvider;

    /**
     * Arguments are stored without null checks. A null provider only fails later, with a
     * NullPointerException when injectMembers or a caller reaches its get().
     */
    public PassengerMainFragment_MembersInjector(Provider<PassengerMainFragmentPresenter> mainFragmentPresenterProvider, Provider<OfferPresenter> offerPresenterProvider, Provider<ViewManager> viewManagerProvider, Provider<List<? extends SelectLocationStrategy>> locationStrategiesProvider, Provider<RideManager> rideManagerProvider, Provider<BookRidePresenter> bookRidePresenterProvider, Provider<FavouriteRealmService> favouriteRealmServiceProvider, Provider<RideLocationManager> rideLocationManagerProvider) {
        this.mainFragmentPresenterProvider = mainFragmentPresenterProvider;
        this.offerPresenterProvider = offerPresenterProvider;
        this.viewManagerProvider = viewManagerProvider;
        this.locationStrategiesProvider = locationStrategiesProvider;
        this.rideManagerProvider = rideManagerProvider;
        this.bookRidePresenterProvider = bookRidePresenterProvider;
        this.favouriteRealmServiceProvider = favouriteRealmServiceProvider;
        this.rideLocationManagerProvider = rideLocationManagerProvider;
    }

    /**
     * Static factory that does the same as the constructor but returns the MembersInjector
     * interface type, so callers need not name this class.
     */
    public static MembersInjector<PassengerMainFragment> create(Provider<PassengerMainFragmentPresenter> mainFragmentPresenterProvider, Provider<OfferPresenter> offerPresenterProvider, Provider<ViewManager> viewManagerProvider, Provider<List<? extends SelectLocationStrategy>> locationStrategiesProvider, Provider<RideManager> rideManagerProvider, Provider<BookRidePresenter> bookRidePresenterProvider, Provider<FavouriteRealmService> favouriteRealmServiceProvider, Provider<RideLocationManager> rideLocationManagerProvider) {
        return new PassengerMainFragment_MembersInjector(mainFragmentPresenterProvider, offerPresenterProvider, viewManagerProvider, locationStrategiesProvider, rideManagerProvider, bookRidePresenterProvider, favouriteRealmServiceProvider, rideLocationManagerProvider);
    }

    @Override
    public void injectMembers(PassengerMainFragment instance) {
        // A null fragment is rejected with a NullPointerException carrying this message before any
        // provider is asked for a value.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Assignments run in field declaration order. If one provider's get() throws, the fields
        // assigned before it stay set and the later ones keep their previous values.
        instance.mainFragmentPresenter = mainFragmentPresenterProvider.get();
        instance.offerPresenter = offerPresenterProvider.get();
        instance.viewManager = viewManagerProvider.get();
        instance.locationStrategies = locationStrategiesProvider.get();
        instance.rideManager = rideManagerProvider.get();
        instance.bookRidePresenter = bookRidePresenterProvider.get();
        instance.favouriteRealmService = favouriteRealmServiceProvider.get();
        instance.rideLocationManager = rideLocationManagerProvider.get();
    }

    /**
     * The static injectors set only their one field and do not check the instance for null. They
     * let a caller inject a single dependency without building the full injector.
     */
    public static void injectMainFragmentPresenter(PassengerMainFragment instance, Provider<PassengerMainFragmentPresenter> mainFragmentPresenterProvider) {
        instance.mainFragmentPresenter = mainFragmentPresenterProvider.get();
    }

    public static void injectOfferPresenter(PassengerMainFragment instance, Provider<OfferPresenter> offerPresenterProvider) {
        instance.offerPresenter = offerPresenterProvider.get();
    }

    public static void injectViewManager(PassengerMainFragment instance, Provider<ViewManager> viewManagerProvider) {
        instance.viewManager = viewManagerProvider.get();
    }

    /**
     * Assigns whatever list the provider returns as it is, so an empty list reaches the fragment
     * unchanged.
     */
    public static void injectLocationStrategies(PassengerMainFragment instance, Provider<List<? extends SelectLocationStrategy>> locationStrategiesProvider) {
        instance.locationStrategies = locationStrategiesProvider.get();
    }

    public static void injectRideManager(PassengerMainFragment instance, Provider<RideManager> rideManagerProvider) {
        instance.rideManager = rideManagerProvider.get();
    }

    public static void injectBookRidePresenter(PassengerMainFragment instance, Provider<BookRidePresenter> bookRidePresenterProvider) {
        instance.bookRidePresenter = bookRidePresenterProvider.get();
    }

    public static void injectFavouriteRealmService(PassengerMainFragment instance, Provider<FavouriteRealmService> favouriteRealmServiceProvider) {
        instance.favouriteRealmService = favouriteRealmServiceProvider.get();
    }

    /**
     * Last single-field injector. Like the others, it calls the given provider once per
     * invocation.
     */
    public static void injectRideLocationManager(PassengerMainFragment instance, Provider<RideLocationManager> rideLocationManagerProvider) {
        instance.rideLocationManager = rideLocationManagerProvider.get();
    }
}
