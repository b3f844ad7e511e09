/*
 * Declares the application-wide Dagger component. At compile time Dagger generates an
 * implementation that builds every binding from the ten listed modules and exposes them only
 * through the inject overloads below. Each overload takes an object that already exists, such as
 * an activity, fragment, service, receiver, adapter or holder, and fills its @Inject members from
 * that graph. The graph is singleton-scoped, so objects bound as @Singleton are shared by
 * everything injected through the same component instance.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.components;

import com.zalvinia.ent.onetaxi.passenger.deeplink.activity.PassengerDeeplinkActivity;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerBuildConfigModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerDeviceInteractorModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerExecutorModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerFleetInteractorModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerNotificationsMessagingServiceModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRealmServiceModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRestModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRideInteractorModule;
import com.zalvinia.ent.onetaxi.passenger.framework.network.PassengerNetworkStatusReceiver;
import com.zalvinia.ent.onetaxi.passenger.framework.service.NotificationsInstanceIDService;
import com.zalvinia.ent.onetaxi.passenger.framework.service.PassengerNotificationMessagingManager;
import com.zalvinia.ent.onetaxi.passenger.framework.service.PassengerNotificationsMessagingService;
import com.zalvinia.ent.onetaxi.passenger.ui.agb.activity.PassengerAGBActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitAbortRideActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitNewPlaceActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitReminderActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitRequestNotAcceptedFeedbackActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitAcceptedFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitInPlaceFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitRideDetailsFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitStartedFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitTipFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitWaitingFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.pager.CockpitNegativeFeedbackOpinionFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerLauncherActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.fragment.PassengerMainFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.fragment.PassengerOptionsFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.faq.activity.PassengerFaqActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.impressum.activity.PassengerImpressumActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.location.activity.SelectLocationActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.payment.activity.PassengerEditCreditCardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.payment.fragment.PassengerCreditCardListFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerAddFavouriteActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerCreateEmailProfileActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerForgotPasswordActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerLoginActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerProfileActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerRegistrationActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerRideDetailsActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerVoucherDetailsActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerFavouriteAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerProfileAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.PassengerFavouriteFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder.PassengerFavouritesDetailsHolder;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder.PassengerProfileDetailsHolder;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.activity.BookRideFeedbackActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {PassengerAppModule.class, PassengerBuildConfigModule.class, PassengerRestModule.class,
        PassengerExecutorModule.class, PassengerFleetInteractorModule.class,
        PassengerRideInteractorModule.class, PassengerProfileInteractorModule.class,
        PassengerDeviceInteractorModule.class, PassengerRealmServiceModule.class, PassengerNotificationsMessagingServiceModule.class
})
public interface PassengerAppComponent {

    /*
     * FRAMEWORK (SERVICES, RECEIVERS...)
     */
    void inject(PassengerNetworkStatusReceiver passengerNetworkStatusReceiver);
    // Members-injection methods are matched on the static type of the argument, and Dagger injects
    // only the members known to that declared type. A subclass passed where its supertype is
    // expected keeps its own @Inject fields unset, so each concrete class that needs injection has
    // its own overload here.
    void inject(NotificationsInstanceIDService notificationsInstanceIDService);
    // Missing bindings surface at compile time: every @Inject member of a listed type must be
    // providable from the modules, or component generation fails instead of injection failing at
    // run time.
    void inject(PassengerNotificationMessagingManager passengerNotificationMessagingManager);
    void inject(PassengerNotificationsMessagingService passengerNotificationsMessagingService);
    // Android creates the application object, not Dagger, so it can only be populated through
    // members injection after it already exists.
    void inject(PassengerApplication app);

    /*
     * DEEPLINKS
     */
    void inject(PassengerDeeplinkActivity passengerDeeplinkActivity);

    /*
     * COCKPIT
     */
    void inject(CockpitActivity cockpitActivity);
    // Activities are constructed by Android from an intent, so their dependencies cannot arrive
    // through a constructor. The component only sets fields, and any injected field read before
    // the inject call is still null.
    void inject(CockpitRequestNotAcceptedFeedbackActivity cockpitRequestNotAcceptedFeedbackActivity);
    void inject(CockpitAbortRideActivity cockpitAbortRideActivity);
    void inject(CockpitReminderActivity cockpitReminderActivity);
    void inject(CockpitNewPlaceActivity cockpitNewPlaceActivity);
    // COCKPIT FRAGMENTS
    void inject(CockpitWaitingFragment cockpitWaitingFragment);
    // Fragments are injected separately from their host activity. Injecting CockpitActivity does
    // not reach the fragments it shows, so each fragment must call its own overload.
    void inject(CockpitAcceptedFragment cockpitAcceptedFragment);
    void inject(CockpitInPlaceFragment cockpitInPlaceFragment);
    void inject(CockpitStartedFragment cockpitStartedFragment);
    void inject(CockpitTipFragment cockpitTipFragment);
    void inject(CockpitRideDetailsFragment cockpitRideDetailsFragment);

    // A fragment in a nested pager package needs its own overload like any other; the package a
    // class lives in has no effect on injection.
    void inject(CockpitNegativeFeedbackOpinionFragment cockpitNegativeFeedbackOpinionFragment);

    /*
     * DASHBOARD (MAIN)
     */
    void inject(PassengerAGBActivity passengerAGBActivity);
    void inject(PassengerImpressumActivity passengerImpressumActivity);
    void inject(PassengerFaqActivity passengerFaqActivity);
    // Launcher and dashboard screens receive the same singleton-scoped objects as the cockpit
    // screens whenever they are injected through the same component instance.
    void inject(PassengerLauncherActivity passengerLauncherActivity);
    void inject(PassengerDashboardActivity passengerDashboardActivity);
    void inject(PassengerMainFragment passengerMainFragment);

    // DRAWER FRAGMENT
    void inject(PassengerOptionsFragment passengerOptionsFragment);
    // LOCATION
    void inject(SelectLocationActivity selectLocationActivity);

    /*
     * PROFILE
     */
    void inject(PassengerProfileActivity passengerProfileActivity);
    // A class that declares @Inject fields but has no overload here is never injected by this
    // component, and its fields keep their default values.
    void inject(PassengerLoginActivity passengerLoginActivity);
    void inject(PassengerRegistrationActivity passengerRegistrationActivity);
    void inject(PassengerForgotPasswordActivity passengerForgotPasswordActivity);
    void inject(PassengerCreateEmailProfileActivity passengerCreateEmailAccountActivity);
    void inject(PassengerRideDetailsActivity passengerRideDetailsActivity);
    void inject(PassengerVoucherDetailsActivity passengerVoucherDetailsActivity);

    // FAVOURITES FRAGMENT
    void inject(PassengerAddFavouriteActivity passengerAddFavouriteActivity);
    void inject(PassengerFavouriteFragment passengerFavouriteFragment);
    // Adapters are plain objects built by application code rather than by Dagger. They get their
    // fields only if they call this method explicitly.
    void inject(PassengerFavouriteAdapter passengerFavouriteAdapter);
    void inject(PassengerFavouritesDetailsHolder passengerFavouritesDetailsHolder);

    // PROFILE DETAILS FRAGMENT
    void inject(PassengerProfileAdapter passengerProfileAdapter);
    // Holders are created per item, so every new holder needs its own call. Injection is not
    // passed on from the adapter that creates it.
    void inject(PassengerProfileDetailsHolder passengerProfileDetailsHolder);

    /*
     * PAYMENT
     */
    void inject(PassengerEditCreditCardActivity passengerEditCreditCardActivity);
    // The overloads can all share the name inject because Java tells them apart by parameter type.
    // Adding a screen means adding one more inject method that takes that class as its parameter.
    void inject(PassengerCreditCardListFragment passengerCreditCardFragment);

    // The section headings only group the declarations; each method works the same wherever it
    // sits in the interface.
    void inject(BookRideFeedbackActivity bookRideFeedbackActivity);
}
