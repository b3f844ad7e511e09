/*
 * Dagger members injector that fills PassengerDeeplinkActivity's two @Inject fields from their
 * providers. The fields are package-private, which lets this class in the same package assign them
 * directly.
 */
package com.zalvinia.ent.onetaxi.passenger.deeplink.activity;

import com.zalvinia.ent.onetaxi.passenger.deeplink.manager.DeepLinkManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerDeeplinkActivity_MembersInjector
        implements MembersInjector<PassengerDeeplinkActivity> {
    private final Provider<BookRidePresenter> bookRidePresenterProvider;
    private final Provider<DeepLinkManager> deepLinkManagerProvider;

    public PassengerDeeplinkActivity_MembersInjector(
            Provider<BookRidePresenter> bookRidePresenterProvider,
            Provider<DeepLinkManager> deepLinkManagerProvider) {
        this.bookRidePresenterProvider = bookRidePresenterProvider;
        this.deepLinkManagerProvider = deepLinkManagerProvider;
    }

    public static MembersInjector<PassengerDeeplinkActivity> create(
            Provider<BookRidePresenter> bookRidePresenterProvider,
            Provider<DeepLinkManager> deepLinkManagerProvider) {
        return new PassengerDeeplinkActivity_MembersInjector(
                bookRidePresenterProvider, deepLinkManagerProvider);
    }

    @Override
    public void injectMembers(PassengerDeeplinkActivity instance) {
        // A null target fails at once with a clear message, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the providers again, so the scope of each provider decides whether
        // the activity shares an instance or gets a new one.
        instance.bookRidePresenter = bookRidePresenterProvider.get();
        instance.deepLinkManager = deepLinkManagerProvider.get();
    }

    /**
     * These static helpers each set one field and do no null check on the instance.
     */
    public static void injectBookRidePresenter(
            PassengerDeeplinkActivity instance, Provider<BookRidePresenter> bookRidePresenterProvider) {
        instance.bookRidePresenter = bookRidePresenterProvider.get();
    }

    public static void injectDeepLinkManager(
            PassengerDeeplinkActivity instance, Provider<DeepLinkManager> deepLinkManagerProvider) {
        instance.deepLinkManager = deepLinkManagerProvider.get();
    }
}
