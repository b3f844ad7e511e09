/*
 * Binds each profile, payment, promotion and picture abstraction used by the passenger app to its
 * concrete implementation, so consumers can ask the dependency graph for the interface alone.
 * Every method receives an already-built implementation from Dagger and returns it unchanged as
 * the interface type, so this class adds no logic, no state and no caching of its own. For each
 * method a matching Factory class holds a module instance and a Provider of the implementation. On
 * every request that factory first asks the Provider for an instance, then calls the method, and
 * rejects a null return.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.picture.CreatePictureInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.DeletePictureInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.DownloadPictureInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.UploadPictureInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.impl.CreatePictureInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.impl.DeletePictureInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.impl.DownloadPictureInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.impl.UploadPictureInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.ConnectSobInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.ConnectTcsInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.ForgotPasswordInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.GetFacebookTokenInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.GetRefreshTokenInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.GetTokenInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.RegisterProfileInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.UniqueEmailInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.ConnectSobInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.ConnectTcsInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.ForgotPasswordInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.GetFacebookTokenInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.GetRefreshTokenInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.GetTokenInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.RegisterProfileInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.UniqueEmailInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.GetPaymentPinInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.PayWithPinInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.impl.GetPaymentPinInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.impl.PayWithPinInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerDefaultCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetCreditCardsInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetInfoItemListInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetRidesInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutAddCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerRemoveCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerDefaultCreditCardInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerGetCreditCardsInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerGetInfoItemListInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerGetProfileInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerGetRidesInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerPutAddCreditCardInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerPutProfileInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerRemoveCreditCardInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.AssignPromotionCodeInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.GetPromotionsInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.impl.AssignPromotionCodeInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.impl.GetPromotionsInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.impl.CustomerProfileManagerImpl;

import dagger.Provides;

/**
 * Holds no fields, so one instance can serve every factory that wraps it; the methods are
 * package-private, which is why each factory also offers a public static proxy for code outside
 * this package.
 */
@dagger.Module
public class PassengerProfileInteractorModule {

    /**
     * Dagger resolves the parameter from the graph; if AssignPromotionCodeInteractorImpl cannot be
     * built there, the component that installs this module fails to compile instead of failing at
     * run time.
     */
    @Provides
    AssignPromotionCodeInteractor providesAssignPromotionCodeInteractor(AssignPromotionCodeInteractorImpl impl) {
        return impl;
    }

    /**
     * No method here carries a scope annotation, so this binding caches nothing; whether two
     * requests share one GetPromotionsInteractorImpl depends only on how that class itself is
     * bound.
     */
    @Provides
    GetPromotionsInteractor providesGetPromotionsInteractor(GetPromotionsInteractorImpl impl) {
        return impl;
    }

    @Provides
    GetTokenInteractor providesGetTokenInteractor(GetTokenInteractorImpl impl) {
        return impl;
    }

    @Provides
    GetRefreshTokenInteractor providesGetRefreshTokenInteractor(GetRefreshTokenInteractorImpl impl) {
        return impl;
    }

    /**
     * The method name is part of its factory's class name and is called by that factory, so
     * renaming it here means renaming the factory class and its proxy method as well.
     */
    @Provides
    RegisterProfileInteractor providesRegisterProfileInteractor(RegisterProfileInteractorImpl impl) {
        return impl;
    }

    /**
     * Must not return null: the matching factory wraps this call in Preconditions.checkNotNull and
     * throws a NullPointerException with a fixed message if it does.
     */
    @Provides
    ForgotPasswordInteractor providesForgotPasswordInteractor(ForgotPasswordInteractorImpl impl) {
        return impl;
    }

    @Provides
    GetFacebookTokenInteractor providesGetFacebookTokenInteractor(GetFacebookTokenInteractorImpl impl) {
        return impl;
    }

    @Provides
    UniqueEmailInteractor providesUniqueEmailInteractor(UniqueEmailInteractorImpl impl) {
        return impl;
    }

    /**
     * The method name drops the Passenger prefix that the bound type carries; its factory is named
     * after the method, not the type.
     */
    @Provides
    PassengerGetProfileInteractor providesGetProfileInteractor(PassengerGetProfileInteractorImpl passengerGetProfileInteractor) {
        return passengerGetProfileInteractor;
    }

    /**
     * Like the get-profile binding above, this is a plain pass-through, so any change in behaviour
     * belongs in PassengerPutProfileInteractorImpl rather than here.
     */
    @Provides
    PassengerPutProfileInteractor providesPutProfileInteractor(PassengerPutProfileInteractorImpl putProfileInteractor) {
        return putProfileInteractor;
    }

    @Provides
    PassengerGetInfoItemListInteractor providesPassengerGetInfoItemListInteractor(PassengerGetInfoItemListInteractorImpl impl) {
        return impl;
    }

    /**
     * The only binding here from the ui.profile.manager package; it follows the same pass-through
     * rule, so CustomerProfileManagerImpl's own dependencies are resolved by the graph before it
     * arrives.
     */
    @Provides
    CustomerProfileManager providesCustomerProfileManager(CustomerProfileManagerImpl impl) {
        return impl;
    }

    @Provides
    ConnectSobInteractor providesConnectSobInteractor(ConnectSobInteractorImpl connectSobInteractor) {
        return connectSobInteractor;
    }

    /**
     * Dagger keys this binding by type, so only a ConnectTcsInteractorImpl is injected here
     * whatever the parameter is called.
     */
    @Provides
    ConnectTcsInteractor providesConnectTcsInteractor(ConnectTcsInteractorImpl connectSobInteractor) {
        return connectSobInteractor;
    }

    /**
     * The credit-card bindings from here on each stand alone; none of these methods depends on
     * another, so they can be reordered or removed one at a time.
     */
    @Provides
    PassengerGetCreditCardsInteractor providesPassengerGetCreditCardsInteractor(PassengerGetCreditCardsInteractorImpl impl) {
        return impl;
    }

    @Provides
    PassengerDefaultCreditCardInteractor providesPassengerDefaultCreditCardInteractor(PassengerDefaultCreditCardInteractorImpl impl) {
        return impl;
    }

    /**
     * Fetching a pin and paying with it are bound separately; nothing here orders or links the
     * two, so any required sequence lives in their callers or implementations.
     */
    @Provides
    GetPaymentPinInteractor providesGetPaymentPinInteractor(GetPaymentPinInteractorImpl getPaymentPinInteractor) {
        return getPaymentPinInteractor;
    }
    @Provides
    PayWithPinInteractor providesPayWithPinInteractor(PayWithPinInteractorImpl payWithPinInteractor) {
        return payWithPinInteractor;
    }

    @Provides
    PassengerPutAddCreditCardInteractor providesPassengerPutAddCreditCardInteractor(PassengerPutAddCreditCardInteractorImpl impl) {
        return impl;
    }

    /**
     * The method name says PutRemove while the returned type is
     * PassengerRemoveCreditCardInteractor; consumers inject the type, so only the factory and
     * proxy names follow the method name.
     */
    @Provides
    PassengerRemoveCreditCardInteractor providesPassengerPutRemoveCreditCardInteractor(PassengerRemoveCreditCardInteractorImpl impl) {
        return impl;
    }

    @Provides
    PassengerGetRidesInteractor providesPassengerGetRidesInteractor(PassengerGetRidesInteractorImpl impl) {
        return impl;
    }

    /**
     * The picture bindings from here on use types from the core common picture package, as the
     * token and password bindings above use core profile types, so this module mixes core and
     * passenger-specific bindings.
     */
    @Provides
    CreatePictureInteractor providesCreatePictureInteractor(CreatePictureInteractorImpl impl) {
        return impl;
    }


    @Provides
    DeletePictureInteractor providesDeletePictureInteractor(DeletePictureInteractorImpl impl) {
        return impl;
    }


    @Provides
    DownloadPictureInteractor providesDownloadPictureInteractor(DownloadPictureInteractorImpl impl) {
        return impl;
    }


    /**
     * Named with Image although it binds UploadPictureInteractor; as with the others, only the
     * factory class name depends on the method name.
     */
    @Provides
    UploadPictureInteractor providesUploadImageInteractor(UploadPictureInteractorImpl impl) {
        return impl;
    }
}
