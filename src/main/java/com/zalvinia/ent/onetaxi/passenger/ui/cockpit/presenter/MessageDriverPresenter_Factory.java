/*
 * Supplies MessageDriverPresenter to Dagger: get() builds a new presenter on each call from the
 * providers' current values, create() only stores the providers, and newMessageDriverPresenter
 * builds one from instances the caller already holds.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter;

import com.zalvinia.ent.onetaxi.passenger.executor.ride.MessageDriverInteractor;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDriverPresenter_Factory implements Factory<MessageDriverPresenter> {
  private final Provider<MessageDriverInteractor> messageDriverInteractorProvider;

  private final Provider<RideManager> rideManagerProvider;

  public MessageDriverPresenter_Factory(
      Provider<MessageDriverInteractor> messageDriverInteractorProvider,
      Provider<RideManager> rideManagerProvider) {
    this.messageDriverInteractorProvider = messageDriverInteractorProvider;
    this.rideManagerProvider = rideManagerProvider;
  }

  @Override
  public MessageDriverPresenter get() {
    // The interactor comes first and the ride manager second, the reverse of FeedbackPresenter's
    // constructor, so keep this order when editing either one.
    return new MessageDriverPresenter(
        messageDriverInteractorProvider.get(), rideManagerProvider.get());
  }

  public static Factory<MessageDriverPresenter> create(
      Provider<MessageDriverInteractor> messageDriverInteractorProvider,
      Provider<RideManager> rideManagerProvider) {
    // No presenter is built here, because the providers are only queried when get() runs.
    return new MessageDriverPresenter_Factory(messageDriverInteractorProvider, rideManagerProvider);
  }

  /**
   * Proxies {@link MessageDriverPresenter#MessageDriverPresenter(MessageDriverInteractor, RideManager)}.
   */
  public static MessageDriverPresenter newMessageDriverPresenter(
      MessageDriverInteractor messageDriverInteractor, RideManager rideManager) {
    return new MessageDriverPresenter(messageDriverInteractor, rideManager);
  }
}
