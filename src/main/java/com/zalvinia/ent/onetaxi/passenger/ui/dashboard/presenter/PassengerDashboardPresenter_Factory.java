/*
 * Builds PassengerDashboardPresenter instances on demand from one MembersInjector and nine
 * Providers. The constructor only stores them, and no Provider is queried until get() runs. Each
 * get() call takes one value from every Provider in constructor-parameter order and constructs a
 * fresh presenter. It then runs the MembersInjector on that presenter before returning it. The
 * class keeps no instance cache, so two get() calls yield two distinct presenters.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.presenter;

import android.app.Application;

import com.zalvinia.ent.onetaxi.core.executor.common.profile.ConnectSobInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.ConnectTcsInteractor;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.broadcast.BroadcastPresenter;
import com.zalvinia.ent.onetaxi.passenger.executor.position.UpdatePassengerPositionInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.GetLastRideFeedbackInteractor;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassengerDashboardPresenter_Factory implements Factory<PassengerDashboardPresenter> {
  /**
   * Applies field and method injection to a presenter after it has been constructed.
   * MembersInjectors.injectMembers runs it on the new instance and returns that same instance.
   */
  private final MembersInjector<PassengerDashboardPresenter> passengerDashboardPresenterMembersInjector;

  /**
   * Each Provider field below feeds exactly one constructor argument, and get() asks it for a
   * value on every call. A Provider that creates new objects therefore gives each presenter its
   * own dependency.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<RideManager> rideManagerProvider;

  private final Provider<BookRidePresenter> bookRidePresenterProvider;

  private final Provider<BroadcastPresenter> broadcastPresenterProvider;

  private final Provider<RideLocationManager> rideLocationManagerProvider;

  private final Provider<UpdatePassengerPositionInteractor>
      updatePassengerPositionInteractorProvider;

  private final Provider<GetLastRideFeedbackInteractor> getLastRideFeedbackInteractorProvider;

  private final Provider<ConnectTcsInteractor> connectTcsInteractorProvider;

  private final Provider<ConnectSobInteractor> connectSobInteractorProvider;

  /**
   * Only captures the collaborators. This is the cheap step; the Providers are first queried
   * inside get().
   */
  public PassengerDashboardPresenter_Factory(
      MembersInjector<PassengerDashboardPresenter> passengerDashboardPresenterMembersInjector,
      Provider<Application> applicationProvider,
      Provider<RideManager> rideManagerProvider,
      Provider<BookRidePresenter> bookRidePresenterProvider,
      Provider<BroadcastPresenter> broadcastPresenterProvider,
      Provider<RideLocationManager> rideLocationManagerProvider,
      Provider<UpdatePassengerPositionInteractor> updatePassengerPositionInteractorProvider,
      Provider<GetLastRideFeedbackInteractor> getLastRideFeedbackInteractorProvider,
      Provider<ConnectTcsInteractor> connectTcsInteractorProvider,
      Provider<ConnectSobInteractor> connectSobInteractorProvider) {
    this.passengerDashboardPresenterMembersInjector = passengerDashboardPresenterMembersInjector;
    this.applicationProvider = applicationProvider;
    this.rideManagerProvider = rideManagerProvider;
    this.bookRidePresenterProvider = bookRidePresenterProvider;
    this.broadcastPresenterProvider = broadcastPresenterProvider;
    this.rideLocationManagerProvider = rideLocationManagerProvider;
    this.updatePassengerPositionInteractorProvider = updatePassengerPositionInteractorProvider;
    this.getLastRideFeedbackInteractorProvider = getLastRideFeedbackInteractorProvider;
    this.connectTcsInteractorProvider = connectTcsInteractorProvider;
    this.connectSobInteractorProvider = connectSobInteractorProvider;
  }

  @Override
  public PassengerDashboardPresenter get() {
    // Construction happens before member injection, so the presenter constructor cannot see any
    // injected fields or methods; they are filled only once injectMembers runs on the finished
    // object. The argument order here must match the PassengerDashboardPresenter constructor
    // parameters exactly, because every argument is passed by position.
    return MembersInjectors.injectMembers(
        passengerDashboardPresenterMembersInjector,
        new PassengerDashboardPresenter(
            applicationProvider.get(),
            rideManagerProvider.get(),
            bookRidePresenterProvider.get(),
            broadcastPresenterProvider.get(),
            rideLocationManagerProvider.get(),
            updatePassengerPositionInteractorProvider.get(),
            getLastRideFeedbackInteractorProvider.get(),
            connectTcsInteractorProvider.get(),
            connectSobInteractorProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor. It returns the factory typed as Factory, so
   * callers depend only on the interface.
   */
  public static Factory<PassengerDashboardPresenter> create(
      MembersInjector<PassengerDashboardPresenter> passengerDashboardPresenterMembersInjector,
      Provider<Application> applicationProvider,
      Provider<RideManager> rideManagerProvider,
      Provider<BookRidePresenter> bookRidePresenterProvider,
      Provider<BroadcastPresenter> broadcastPresenterProvider,
      Provider<RideLocationManager> rideLocationManagerProvider,
      Provider<UpdatePassengerPositionInteractor> updatePassengerPositionInteractorProvider,
      Provider<GetLastRideFeedbackInteractor> getLastRideFeedbackInteractorProvider,
      Provider<ConnectTcsInteractor> connectTcsInteractorProvider,
      Provider<ConnectSobInteractor> connectSobInteractorProvider) {
    return new PassengerDashboardPresenter_Factory(
        passengerDashboardPresenterMembersInjector,
        applicationProvider,
        rideManagerProvider,
        bookRidePresenterProvider,
        broadcastPresenterProvider,
        rideLocationManagerProvider,
        updatePassengerPositionInteractorProvider,
        getLastRideFeedbackInteractorProvider,
        connectTcsInteractorProvider,
        connectSobInteractorProvider);
  }
}
