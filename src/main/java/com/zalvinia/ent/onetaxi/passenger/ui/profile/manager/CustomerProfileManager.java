/*
 * Declares the passenger profile and payment-card operations used by the profile screens. These
 * are remote calls that report through interactor callbacks, plus synchronous reads from the local
 * store and a wipe of it. The remote operations return nothing directly, so results and errors
 * arrive only through the callback passed in.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.manager;

import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerDefaultCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetCreditCardsInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutAddCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerRemoveCreditCardInteractor;

public interface CustomerProfileManager {

    void putCustomerProfile(CustomerProfile customerProfile, final PassengerPutProfileInteractor.Callback callback);

    void fetchCustomerProfile(PassengerGetProfileInteractor.Callback callback);

    void fetchCustomerCreditCards(PassengerGetCreditCardsInteractor.Callback callback);

    void removeCreditCard(CreditCard creditCard, PassengerRemoveCreditCardInteractor.Callback callback);

    void putAddCreditCard(CreditCard creditCard, final PassengerPutAddCreditCardInteractor.Callback callback);

    void defaultCreditCard(String creditCardId, PassengerDefaultCreditCardInteractor.Callback callback);

    /**
     * Returns null when no locally stored card has this id.
     */
    CreditCard findProfileCreditCardById(String id);

    CustomerProfile getCustomerProfileFromDb();

    void cleanProfile();

}
