/*
 * Dagger Factory for CockpitReminderPresenter. It holds Providers for RideManager,
 * MessageDriverInteractor and SetRemindInteractor, plus a MembersInjector for the presenter. On
 * each get it builds a new presenter from one value of each provider, in the constructor's
 * argument order, and then injects its members. The same RideManager instance is passed on to both
 * the subclass and its MessageDriverPresenter parent.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter;

import com.zalvinia.ent.onetaxi.core.executor.common.ride.SetRemindInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.MessageDriverInteractor;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CockpitReminderPresenter_Factory implements Factory<CockpitReminderPresenter> {
  /**
   * Runs after the constructor, so anything it sets is not available while the constructor runs.
   */
  private final MembersInjector<CockpitReminderPresenter> cockpitReminderPresenterMembersInjector;

  private final Provider<RideManager> rideManagerProvider;

  private final Provider<MessageDriverInteractor> messageDriverInteractorProvider;

  private final Provider<SetRemindInteractor> setRemindInteractorProvider;

  public CockpitReminderPresenter_Factory(
      MembersInjector<CockpitReminderPresenter> cockpitReminderPresenterMembersInjector,
      Provider<RideManager> rideManagerProvider,
      Provider<MessageDriverInteractor> messageDriverInteractorProvider,
      Provider<SetRemindInteractor> setRemindInteractorProvider) {
    this.cockpitReminderPresenterMembersInjector = cockpitReminderPresenterMembersInjector;
    this.rideManagerProvider = rideManagerProvider;
    this.messageDriverInteractorProvider = messageDriverInteractorProvider;
    this.setRemindInteractorProvider = setRemindInteractorProvider;
  }

  @Override
  public CockpitReminderPresenter get() {
    // Each call creates and injects a new presenter with fresh values from all three providers.
    return MembersInjectors.injectMembers(
        cockpitReminderPresenterMembersInjector,
        new CockpitReminderPresenter(
            rideManagerProvider.get(),
            messageDriverInteractorProvider.get(),
            setRemindInteractorProvider.get()));
  }

  /**
   * Static entry point that takes the member injector and the three providers and wraps them in a
   * new factory.
   */
  public static Factory<CockpitReminderPresenter> create(
      MembersInjector<CockpitReminderPresenter> cockpitReminderPresenterMembersInjector,
      Provider<RideManager> rideManagerProvider,
      Provider<MessageDriverInteractor> messageDriverInteractorProvider,
      Provider<SetRemindInteractor> setRemindInteractorProvider) {
    return new CockpitReminderPresenter_Factory(
        cockpitReminderPresenterMembersInjector,
        rideManagerProvider,
        messageDriverInteractorProvider,
        setRemindInteractorProvider);
  }
}
