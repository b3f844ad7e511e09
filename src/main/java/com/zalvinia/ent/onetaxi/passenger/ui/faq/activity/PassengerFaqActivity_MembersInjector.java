/*
 * Supplies the activity's presenter field from a Provider, either through injectMembers on a whole
 * instance or through the static helper for that one field.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.faq.activity;

import com.zalvinia.ent.onetaxi.passenger.ui.faq.presenter.PassengerFaqPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PassengerFaqActivity_MembersInjector implements MembersInjector<PassengerFaqActivity> {

	private final Provider<PassengerFaqPresenter> passengerFaqPresenterProvider;

	public PassengerFaqActivity_MembersInjector(Provider<PassengerFaqPresenter> passengerFaqPresenterProvider) {
		this.passengerFaqPresenterProvider = passengerFaqPresenterProvider;
	}

	public static MembersInjector<PassengerFaqActivity> create(Provider<PassengerFaqPresenter> passengerFaqPresenterProvider) {
		return new PassengerFaqActivity_MembersInjector(passengerFaqPresenterProvider);
	}

	@Override public void injectMembers(PassengerFaqActivity instance) {
		// A null activity fails here with a NullPointerException before the provider is asked for
		// anything.
		Objects.requireNonNull(instance, "Cannot inject members into a null reference");
		instance.passengerFaqPresenter = passengerFaqPresenterProvider.get();
	}

	public static void injectPassengerFaqPresenter(PassengerFaqActivity instance,
	                                               Provider<PassengerFaqPresenter> passengerFaqPresenterProvider) {
		// Unlike injectMembers, this skips the null check; each call asks the provider again.
		instance.passengerFaqPresenter = passengerFaqPresenterProvider.get();
	}

}
