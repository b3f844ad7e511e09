/*
 * Application entry point for the passenger app. onCreate initialises the Facebook SDK, builds the
 * PassengerAppComponent object graph with app and build-config modules, injects this object's four
 * fields, and resets ride state. Other code obtains the graph through getApplicationComponent.
 * clearDataDuringLogout uses the injected collaborators to wipe device, preference, profile and
 * ride data.
 */
package com.zalvinia.ent.onetaxi.passenger.framework;

import com.zalvinia.ent.onetaxi.core.framework.BaseApplication;
import com.zalvinia.ent.onetaxi.core.framework.config.BuildConfigWrapper;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.components.DaggerPassengerAppComponent;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.components.PassengerAppComponent;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerBuildConfigModule;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import javax.inject.Inject;

public class PassengerApplication extends BaseApplication {
	private PassengerAppComponent applicationComponent;

	@Inject
	DevicePresenter devicePresenter;
	@Inject
	RideLocationManager rideLocationManager;
	@Inject
	RideManager rideManager;
	@Inject
	CustomerProfileManager customerProfileManager;

	/**
	 * Static, so it holds one value for the whole process and starts false in each new process.
	 */
	public static boolean isLauncherLogoAnimated = false;

	@Override
	public void onCreate() {
		super.onCreate();

        configureFacebook();

		applicationComponent = DaggerPassengerAppComponent.builder()
				.passengerAppModule(new PassengerAppModule(this))
				.passengerBuildConfigModule(new PassengerBuildConfigModule(
						new BuildConfigWrapper("com.zalvinia.ent.onetaxi.passenger", "1.7.13", "prod", "release")
				))
				.build();

		// Must come before the next two lines: until inject runs, rideLocationManager and
		// rideManager are null.
		applicationComponent.inject(this);
		rideLocationManager.clearAllLocations();
		rideManager.setRideOffer(null);
	}

	/**
	 * Returns null if called before onCreate has built the component.
	 */
	public PassengerAppComponent getApplicationComponent() {
		return applicationComponent;
	}

	public void clearDataDuringLogout() {
		// Uses fields set during onCreate, so calling this before onCreate throws
		// NullPointerException on devicePresenter.
		devicePresenter.registerPushToken("");
		PassengerPreferences.clearPassengerPreferences();
		customerProfileManager.cleanProfile();
		rideManager.cleanRide();
	}

	@Override
	protected void configureUtils() {
		super.configureUtils();
		// PassengerPreferences is set up here with this Application as context, after the base
		// configuration in super.configureUtils().
		PassengerPreferences.init(this);
	}

	private void configureFacebook() {
		// configure Facebook sdk
		FacebookSdk.sdkInitialize(getApplicationContext());
		AppEventsLogger.activateApp(this);
	}
}
