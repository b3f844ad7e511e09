/*
 * Keeps the passenger profile and saved cards in step between the server and the local store. Each
 * public operation hands its request to an interactor. On success it writes the result locally
 * through a runnable posted to mainThread and then forwards the result to the caller's callback;
 * errors are only forwarded. The two fetch methods also answer from the local store first, so
 * their callback can fire twice. As a singleton, one isCreditCardsEmpty flag is shared by every
 * caller and decides whether a newly added card becomes the default.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.impl;

import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.realm.customer.service.CustomerRealmService;
import com.zalvinia.ent.onetaxi.core.realm.history.service.CustomerRideRealmService;
import com.zalvinia.ent.onetaxi.core.realm.payment.service.CreditCardRealmService;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerDefaultCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetCreditCardsInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutAddCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerRemoveCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.realm.voucher.service.VoucherRealmService;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.collections4.CollectionUtils;

@Singleton
public class CustomerProfileManagerImpl implements CustomerProfileManager {

    /**
     * Starts true, so before any fetch the first card added is treated as the first card overall;
     * fetchCustomerCreditCards and putAddCreditCard keep it current.
     */
    private boolean isCreditCardsEmpty = true;

    @Inject
    CustomerProfileManagerImpl(CustomerRealmService customerRealmService, CustomerRideRealmService customerRideRealmService, CreditCardRealmService creditCardRealmService,
                               MainThread mainThread, PassengerPutAddCreditCardInteractor passengerPutAddCreditCardInteractor, PassengerRemoveCreditCardInteractor passengerRemoveCreditCardInteractor, PassengerGetProfileInteractor passengerGetProfileInteractor, PassengerGetCreditCardsInteractor passengerGetCreditCardsInteractor, PassengerDefaultCreditCardInteractor passengerDefaultCreditCardInteractor, VoucherRealmService voucherRealmService, PassengerPutProfileInteractor passengerPutProfileInteractor) {
        this.customerRealmService = customerRealmService;
        this.customerRideRealmService = customerRideRealmService;
        this.creditCardRealmService = creditCardRealmService;
        this.passengerPutAddCreditCardInteractor = passengerPutAddCreditCardInteractor;
        this.passengerRemoveCreditCardInteractor = passengerRemoveCreditCardInteractor;
        this.passengerGetProfileInteractor = passengerGetProfileInteractor;
        this.passengerGetCreditCardsInteractor = passengerGetCreditCardsInteractor;
        this.passengerPutProfileInteractor = passengerPutProfileInteractor;
        this.passengerDefaultCreditCardInteractor = passengerDefaultCreditCardInteractor;

        this.voucherRealmService = voucherRealmService;

        this.mainThread = mainThread;
    }

    /**
     * Not part of CustomerProfileManager, so callers need this concrete type to read or override
     * the flag.
     */
    public boolean isCreditCardsEmpty() {
        return isCreditCardsEmpty;
    }

    public void setCreditCardsEmpty(boolean creditCardsEmpty) {
        isCreditCardsEmpty = creditCardsEmpty;
    }

    private CustomerRealmService customerRealmService;
    private CreditCardRealmService creditCardRealmService;
    private CustomerRideRealmService customerRideRealmService;
    private PassengerPutAddCreditCardInteractor passengerPutAddCreditCardInteractor;
    private PassengerRemoveCreditCardInteractor passengerRemoveCreditCardInteractor;
    private PassengerGetProfileInteractor passengerGetProfileInteractor;
    private PassengerGetCreditCardsInteractor passengerGetCreditCardsInteractor;
    private PassengerPutProfileInteractor passengerPutProfileInteractor;
    private PassengerDefaultCreditCardInteractor passengerDefaultCreditCardInteractor;
    private VoucherRealmService voucherRealmService;
    private MainThread mainThread;

    @Override
    public void putCustomerProfile(final CustomerProfile customerProfile, final PassengerPutProfileInteractor.Callback callback) {
        passengerPutProfileInteractor.execute(customerProfile, new PassengerPutProfileInteractor.Callback() {
            @Override
            public void onPutProfileSuccess(CustomerProfile customerProfileResponse) {
                // The server's id, not the one that was sent, becomes the current user id, and the
                // stored profile is the response object.
                Preferences.setCurrentUserId(customerProfileResponse.getId());
                updateCustomerProfileDb(customerProfileResponse);
                // A null callback is allowed throughout this class; the local updates still happen
                // without it.
                if (callback != null) {
                    callback.onPutProfileSuccess(customerProfileResponse);
                }
            }

            @Override
            public void onResponseError(RestResponseError error) {
                if (callback != null) {
                    callback.onResponseError(error);
                }
            }
        });
    }

    @Override
    public CustomerProfile getCustomerProfileFromDb() {
        return customerRealmService.findProfile();
    }

    @Override
    public void fetchCustomerProfile(final PassengerGetProfileInteractor.Callback callback) {
        // A cached profile, if one exists, is delivered synchronously before the request starts
        // and again when the server answers; a caller with no cached data gets only the remote
        // result or an error.
        CustomerProfile customerProfileLocal = customerRealmService.findProfile();

        if (customerProfileLocal != null && callback != null) {
            callback.onGetProfileSuccess(customerProfileLocal);
        }

        passengerGetProfileInteractor.execute(new PassengerGetProfileInteractor.Callback() {
            @Override
            public void onGetProfileSuccess(CustomerProfile customerProfile) {
                Preferences.setCurrentUserId(customerProfile.getId());
                updateCustomerProfileDb(customerProfile);
                if (callback != null) {
                    callback.onGetProfileSuccess(customerProfile);
                }
            }

            @Override
            public void onGetProfileFailure() {
                if (callback != null) {
                    callback.onGetProfileFailure();
                }
            }

            @Override
            public void onResponseError(RestResponseError error) {
                if (callback != null) {
                    callback.onResponseError(error);
                }
            }
        });
    }

    @Override
    public void fetchCustomerCreditCards(final PassengerGetCreditCardsInteractor.Callback callback) {
        List<CreditCard> creditCards = creditCardRealmService.findAll();

        // This branch sets the flag only when a callback is given; a non-null empty list passes
        // the check, so an empty store sets the flag true and is passed on.
        if (creditCards != null && callback != null) {
            isCreditCardsEmpty = creditCards.isEmpty();
            callback.onGetCreditCardsSuccess(creditCards);
        }

        passengerGetCreditCardsInteractor.execute(new PassengerGetCreditCardsInteractor.Callback() {
            @Override
            public void onGetCreditCardsSuccess(List<CreditCard> creditCards) {
                // The server's list replaces the flag value; for example, an empty reply sets it
                // true even if local cards were reported a moment earlier.
                updateCustomerCreditCards(creditCards);
                isCreditCardsEmpty = creditCards.isEmpty();
                if (callback != null) {
                    callback.onGetCreditCardsSuccess(creditCards);
                }
            }

            @Override
            public void onGetCreditCardsFailure() {
                if (callback != null) {
                    callback.onGetCreditCardsFailure();
                }
            }

            @Override
            public void onResponseError(RestResponseError error) {
                if (callback != null) {
                    callback.onResponseError(error);
                }
            }
        });
    }

    @Override
    public void removeCreditCard(final CreditCard creditCard, final PassengerRemoveCreditCardInteractor.Callback callback) {
        // The server removes the card by id, while the local copy is matched by alias, so the card
        // passed in must be non-null and carry both values.
        passengerRemoveCreditCardInteractor.execute(creditCard.getId(), new PassengerRemoveCreditCardInteractor.Callback() {
            @Override
            public void onPutRemoveCreditCardSuccess() {
                removeCreditCardAndUpdateDb(creditCard.getAlias());
                if (callback != null) {
                    callback.onPutRemoveCreditCardSuccess();
                }
            }

            @Override
            public void onPutRemoveCreditCardFailure() {
                if (callback != null) {
                    callback.onPutRemoveCreditCardFailure();
                }
            }

            @Override
            public void onResponseError(RestResponseError error) {
                if (callback != null) {
                    callback.onResponseError(error);
                }
            }
        });
    }

    @Override
    public void putAddCreditCard(final CreditCard creditCard, final PassengerPutAddCreditCardInteractor.Callback callback) {
        // Clears the id on the caller's own object before sending, so the server assigns one; the
        // card stored and returned below is the server's response, which shadows this parameter.
        creditCard.setId(null);
        passengerPutAddCreditCardInteractor.execute(creditCard, new PassengerPutAddCreditCardInteractor.Callback() {
            @Override
            public void onPutAddCreditCardSuccess(CreditCard creditCard) {
                addOrUpdateCreditCard(creditCard);

                // First-card rule: with the flag true, adding card c1 flips the flag to false and
                // asks the server to make c1 the default with no callback, so the caller is not
                // told whether that request succeeded. Flipping the flag before the request stops
                // a second add, made before the reply arrives, from also being made default.
                if (isCreditCardsEmpty) {
                    isCreditCardsEmpty = false;
                    defaultCreditCard(creditCard.getId(), null);
                }

                if (callback != null) {
                    callback.onPutAddCreditCardSuccess(creditCard);
                }
            }

            @Override
            public void onPutAddCreditCardFailure() {
                if (callback != null) {
                    callback.onPutAddCreditCardFailure();
                }
            }

            @Override
            public void onResponseError(RestResponseError error) {
                if (callback != null) {
                    callback.onResponseError(error);
                }
            }
        });
    }

    @Override
    public void defaultCreditCard(final String creditCardId, final PassengerDefaultCreditCardInteractor.Callback callback) {
        passengerDefaultCreditCardInteractor.execute(creditCardId, new PassengerDefaultCreditCardInteractor.Callback() {
            @Override
            public void onDefaultCreditCardSuccess() {
                // The profile's favourite id is updated locally only on success; this callback has
                // no separate failure case, only response errors.
                updateFavouriteCreditCardId(creditCardId);
                if (callback != null) {
                    callback.onDefaultCreditCardSuccess();
                }
            }

            @Override
            public void onResponseError(RestResponseError error) {
                if (callback != null) {
                    callback.onResponseError(error);
                }
            }
        });
    }

    @Override
    public CreditCard findProfileCreditCardById(String id) {
        List<CreditCard> creditCardList = creditCardRealmService.findAll();
        // A null or empty store, or an id with no match, returns null; otherwise a linear scan
        // returns the first card with an equal id. Because id is the argument to equals, a null id
        // simply matches nothing.
        if (CollectionUtils.isNotEmpty(creditCardList)) {
            for (CreditCard creditCard : creditCardList) {
                if (creditCard.getId().equals(id)) {
                    return creditCard;
                }
            }
        }

        return null;
    }

    @Override
    public void cleanProfile() {
        // Wipes ride history, vouchers, profile and cards through the same mainThread posting used
        // for writes, so the call can return before the removal has run.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                customerRideRealmService.remove();
                voucherRealmService.remove();
                customerRealmService.remove();
                creditCardRealmService.remove();
            }
        });
    }

    //PRIVATE METHODS

    private void removeCreditCardAndUpdateDb(String creditCardAlias) {
        // Reloads every stored card, drops the first one whose alias equals the given alias, and
        // writes the remaining list back with addOrUpdateList; nothing is written when the store
        // returns null or an empty list.
        List<CreditCard> creditCardList = creditCardRealmService.findAll();
        if (CollectionUtils.isNotEmpty(creditCardList)) {
            for (CreditCard creditCard : creditCardList) {
                if (creditCard.getAlias().equals(creditCardAlias)) {
                    creditCardList.remove(creditCard);
                    break;
                }
            }
            updateCustomerCreditCards(creditCardList);
        }
    }

    private void updateFavouriteCreditCardId(String id) {
        // Reads the stored profile and writes it back with the new favourite id; if no profile is
        // stored yet, the id is not recorded anywhere.
        CustomerProfile customerProfile = customerRealmService.findProfile();
        if (customerProfile != null) {
            customerProfile.setFavouriteCreditCardId(id);
            updateCustomerProfileDb(customerProfile);
        }
    }

    private void updateCustomerCreditCards(final List<CreditCard> creditCards) {
        // Store writes are posted to mainThread rather than run inline, and the caller's callback
        // is invoked right after posting, so it may run before the data is in the store; a read
        // straight after a success can still see the old data.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                creditCardRealmService.addOrUpdateList(creditCards);
            }
        });
    }

    private void updateCustomerProfileDb(final CustomerProfile customerProfile) {
        // Used by the profile fetch, the profile update and the favourite-card paths; like the
        // card writes, it only posts the write.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                customerRealmService.addOrUpdateObject(customerProfile);
            }
        });
    }

    private void addOrUpdateCreditCard(final CreditCard creditCard) {
        // Adds or replaces one card, used after a successful add so that the new card is stored
        // without fetching the whole list again.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                creditCardRealmService.addOrUpdateObject(creditCard);
            }
        });
    }
}
