/*
 * Builds and wires the passenger app's object graph. A Builder collects ten module instances, and
 * the constructor turns them into a web of Provider and MembersInjector fields. The inject methods
 * then fill the fields of screens, services, adapters, a holder and the application object from
 * those providers. Values flow from base providers (application, context, executor, main thread,
 * Realm, configuration) through OkHttp clients and Retrofit instances to REST APIs, then
 * interactors, then managers and presenters. Providers wrapped in DoubleCheck build their value
 * once per component and share it; the rest build a fresh value on each request.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.components;

import android.app.Application;
import android.content.Context;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.MainThreadImpl_Factory;
import com.zalvinia.ent.onetaxi.core.executor.ThreadExecutor_Factory;
import com.zalvinia.ent.onetaxi.core.executor.common.device.RegisterDeviceInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.device.RegisterPushTokenInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.device.impl.RegisterDeviceInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.device.impl.RegisterDeviceInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.core.executor.common.device.impl.RegisterPushTokenInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.device.impl.RegisterPushTokenInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.CreatePictureInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.DeletePictureInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.UploadPictureInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.impl.CreatePictureInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.impl.CreatePictureInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.impl.DeletePictureInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.impl.DeletePictureInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.impl.UploadPictureInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.impl.UploadPictureInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.core.executor.common.preorder.ListPreordersInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.preorder.impl.ListPreordersInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.preorder.impl.ListPreordersInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.ConnectSobInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.ConnectTcsInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.ForgotPasswordInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.GetFacebookTokenInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.GetTokenInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.RegisterProfileInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.UniqueEmailInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.ConnectSobInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.ConnectSobInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.ConnectTcsInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.ConnectTcsInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.ForgotPasswordInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.ForgotPasswordInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.GetFacebookTokenInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.GetFacebookTokenInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.GetTokenInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.GetTokenInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.RegisterProfileInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.RegisterProfileInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.UniqueEmailInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.UniqueEmailInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.AbortRideInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.CurrentRequestInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.CurrentRideInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.SetRemindInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.impl.AbortRideInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.impl.AbortRideInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.impl.CurrentRequestInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.impl.CurrentRequestInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.impl.CurrentRideInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.impl.CurrentRideInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.impl.SetRemindInteractorImpl;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.impl.SetRemindInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.core.framework.ConfigProperties;
import com.zalvinia.ent.onetaxi.core.framework.ConfigProperties_Factory;
import com.zalvinia.ent.onetaxi.core.framework.config.BuildConfigWrapper;
import com.zalvinia.ent.onetaxi.core.framework.config.CustomSSLManager;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.realm.common.service.TokenRealmService;
import com.zalvinia.ent.onetaxi.core.realm.customer.service.CustomerRealmService;
import com.zalvinia.ent.onetaxi.core.realm.favourite.service.FavouriteRealmService;
import com.zalvinia.ent.onetaxi.core.realm.history.service.CustomerRideRealmService;
import com.zalvinia.ent.onetaxi.core.realm.payment.service.CreditCardRealmService;
import com.zalvinia.ent.onetaxi.core.rest.RefreshTokenAuthenticator;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.device.DeviceRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.fleet.FleetRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.infoItem.InfoItemRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.paypin.PaymentPinRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.places.PlacesRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.preorder.PreorderRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.ExternalUserRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.PictureRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.broadcast.BroadcastPresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.broadcast.BroadcastPresenter_Factory;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.country.CountryPickerPresenter_Factory;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter_Factory;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.picture.PicturePresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.picture.PicturePresenter_Factory;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile.LoginPresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile.LoginPresenter_Factory;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile.PasswordPresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile.PasswordPresenter_Factory;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile.RegisterUserPresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile.RegisterUserPresenter_Factory;
import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;
import com.zalvinia.ent.onetaxi.passenger.common.strategy.location.SelectLocationStrategy;
import com.zalvinia.ent.onetaxi.passenger.deeplink.activity.PassengerDeeplinkActivity;
import com.zalvinia.ent.onetaxi.passenger.deeplink.activity.PassengerDeeplinkActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.deeplink.manager.DeepLinkManager_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.AvailableFleetsInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.RideOfferInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.RouteDataInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.impl.AvailableFleetsInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.impl.AvailableFleetsInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.impl.RideOfferInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.impl.RideOfferInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.impl.RouteDataInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.impl.RouteDataInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.GetPaymentPinInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.PayWithPinInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.impl.GetPaymentPinInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.impl.GetPaymentPinInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.impl.PayWithPinInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.impl.PayWithPinInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.position.UpdatePassengerPositionInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.position.impl.UpdatePassengerPositionInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.position.impl.UpdatePassengerPositionInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerDefaultCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetCreditCardsInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetInfoItemListInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetRidesInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutAddCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerRemoveCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerDefaultCreditCardInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerDefaultCreditCardInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerGetCreditCardsInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerGetCreditCardsInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerGetInfoItemListInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerGetInfoItemListInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerGetProfileInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerGetProfileInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerGetRidesInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerGetRidesInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerPutAddCreditCardInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerPutAddCreditCardInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerPutProfileInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerPutProfileInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerRemoveCreditCardInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerRemoveCreditCardInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.AbortPreorderInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.AbortRideRequestInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.AddTipInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.BookRideInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.GetLastRideFeedbackInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.MessageDriverInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.RateRideInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.AbortPreorderInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.AbortPreorderInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.AbortRideRequestInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.AbortRideRequestInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.AddTipInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.AddTipInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.BookRideInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.BookRideInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.GetLastRideFeedbackInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.GetLastRideFeedbackInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.MessageDriverInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.MessageDriverInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.RateRideInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.impl.RateRideInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.AssignPromotionCodeInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.GetPromotionsInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.impl.AssignPromotionCodeInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.impl.AssignPromotionCodeInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.impl.GetPromotionsInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.impl.GetPromotionsInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule_ProvideApplicationFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule_ProvideContextFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule_ProvidesCustomSSLManagerFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule_ProvidesHttpLoggingInterceptorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule_ProvidesLocationStrategiesFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule_ProvidesOkHttpClientFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule_ProvidesOkHttpClientForRefreshFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule_ProvidesOkHttpClientPlacesFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule_ProvidesRealmFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule_ProvidesRefreshTokenAuthenticatorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule_ProvidesRetrofitExternalFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule_ProvidesRetrofitFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule_ProvidesRetrofitForRefreshFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule_ProvidesRetrofitPlacesFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule_ProvidesRideLocationManagerFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerAppModule_ProvidesViewManagerFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerBuildConfigModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerBuildConfigModule_ProvidesBuildConfigFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerDeviceInteractorModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerDeviceInteractorModule_ProvidesRegisterDeviceInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerDeviceInteractorModule_ProvidesRegisterPushTokenInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerExecutorModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerExecutorModule_ProvideExecutorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerExecutorModule_ProvideMainThreadFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerFleetInteractorModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerFleetInteractorModule_ProvidesAvailableFleetsInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerFleetInteractorModule_ProvidesRideOfferInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerFleetInteractorModule_ProvidesRouteDataInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerNotificationsMessagingServiceModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerNotificationsMessagingServiceModule_ProvideGsonFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesAssignPromotionCodeInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesConnectSobInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesConnectTcsInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesCreatePictureInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesCustomerProfileManagerFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesDeletePictureInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesForgotPasswordInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesGetFacebookTokenInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesGetPaymentPinInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesGetProfileInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesGetPromotionsInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesGetTokenInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesPassengerDefaultCreditCardInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesPassengerGetCreditCardsInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesPassengerGetInfoItemListInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesPassengerGetRidesInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesPassengerPutAddCreditCardInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesPassengerPutRemoveCreditCardInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesPayWithPinInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesPutProfileInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesRegisterProfileInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesUniqueEmailInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerProfileInteractorModule_ProvidesUploadImageInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRealmServiceModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRealmServiceModule_PassengerPassengerJobRealmServiceFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRealmServiceModule_ProvidesCreditCardRealmServiceFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRealmServiceModule_ProvidesCustomerRealmServiceFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRealmServiceModule_ProvidesCustomerRideRealmServiceFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRealmServiceModule_ProvidesFavouriteRealmServiceFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRealmServiceModule_ProvidesTokenRealmServiceFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRealmServiceModule_ProvidesVoucherRealmServiceFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRestModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRestModule_ProvidesCustomerRestAPIFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRestModule_ProvidesDeviceRestAPIFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRestModule_ProvidesExternalUserRestAPIFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRestModule_ProvidesFleetRestAPIFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRestModule_ProvidesImageRestAPIFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRestModule_ProvidesInfoItemRestAPIFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRestModule_ProvidesPaymentPinRestApiFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRestModule_ProvidesPlacesRestAPIFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRestModule_ProvidesPreorderRestAPIFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRestModule_ProvidesRideRestAPIFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRestModule_ProvidesUserRestAPIFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRideInteractorModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRideInteractorModule_ProvidesAbortPreorderInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRideInteractorModule_ProvidesAbortRideInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRideInteractorModule_ProvidesAbortRideRequestInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRideInteractorModule_ProvidesAddTipInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRideInteractorModule_ProvidesBookRideInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRideInteractorModule_ProvidesCurrentRequestInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRideInteractorModule_ProvidesCurrentRideInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRideInteractorModule_ProvidesGetLastRideFeedbackInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRideInteractorModule_ProvidesListPreordersInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRideInteractorModule_ProvidesMessageDriverInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRideInteractorModule_ProvidesRateRideInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRideInteractorModule_ProvidesRideManagerFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRideInteractorModule_ProvidesSetRemindInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRideInteractorModule_ProvidesUpdatePassengerPositionInteractorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.facebook.FacebookManager;
import com.zalvinia.ent.onetaxi.passenger.framework.facebook.FacebookManager_Factory;
import com.zalvinia.ent.onetaxi.passenger.framework.network.PassengerNetworkStatusReceiver;
import com.zalvinia.ent.onetaxi.passenger.framework.network.PassengerNetworkStatusReceiver_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.framework.network.PassengerRefreshTokenFailedManager;
import com.zalvinia.ent.onetaxi.passenger.framework.network.PassengerRefreshTokenFailedManager_Factory;
import com.zalvinia.ent.onetaxi.passenger.framework.payment.DataTransPaymentPresenter;
import com.zalvinia.ent.onetaxi.passenger.framework.payment.DataTransPaymentPresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.framework.payment.DataTransPaymentPresenter_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.framework.service.NotificationsInstanceIDService;
import com.zalvinia.ent.onetaxi.passenger.framework.service.NotificationsInstanceIDService_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.framework.service.PassengerNotificationMessagingManager;
import com.zalvinia.ent.onetaxi.passenger.framework.service.PassengerNotificationMessagingManager_Factory;
import com.zalvinia.ent.onetaxi.passenger.framework.service.PassengerNotificationMessagingManager_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.framework.service.PassengerNotificationsMessagingService;
import com.zalvinia.ent.onetaxi.passenger.framework.service.PassengerNotificationsMessagingService_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.realm.ride.service.PassengerJobRealmService;
import com.zalvinia.ent.onetaxi.passenger.realm.voucher.service.VoucherRealmService;
import com.zalvinia.ent.onetaxi.passenger.ui.agb.activity.PassengerAGBActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.agb.activity.PassengerAGBActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.agb.presenter.PassengerAGBPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.agb.presenter.PassengerAGBPresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.blur.BlurManager;
import com.zalvinia.ent.onetaxi.passenger.ui.blur.BlurManager_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitAbortRideActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitAbortRideActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitNewPlaceActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitNewPlaceActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitReminderActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitReminderActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitRequestNotAcceptedFeedbackActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitRequestNotAcceptedFeedbackActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitAcceptedFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitAcceptedFragment_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitInPlaceFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitInPlaceFragment_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitRideDetailsFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitRideDetailsFragment_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitStartedFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitStartedFragment_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitTipFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitTipFragment_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitWaitingFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitWaitingFragment_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.pager.CockpitNegativeFeedbackOpinionFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.pager.CockpitNegativeFeedbackOpinionFragment_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitAcceptedPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitAcceptedPresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitActivityPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitActivityPresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitReminderPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitReminderPresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitRideDetailsPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitRideDetailsPresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitStartedPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitStartedPresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitTipPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitTipPresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.FeedbackPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.FeedbackPresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.MessageDriverPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.MessageDriverPresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.PassengerAbortRidePresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.PassengerAbortRidePresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerLauncherActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerLauncherActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.fragment.PassengerMainFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.fragment.PassengerMainFragment_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.fragment.PassengerOptionsFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.fragment.PassengerOptionsFragment_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.presenter.PassengerDashboardPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.presenter.PassengerDashboardPresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.presenter.PassengerMainFragmentPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.presenter.PassengerMainFragmentPresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.presenter.PassengerOptionsFragmentPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.presenter.PassengerOptionsFragmentPresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.faq.activity.PassengerFaqActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.faq.activity.PassengerFaqActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.faq.presenter.PassengerFaqPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.faq.presenter.PassengerFaqPresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.fleet.presenter.OfferPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.fleet.presenter.OfferPresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.impressum.activity.PassengerImpressumActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.impressum.activity.PassengerImpressumActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.impressum.presenter.PassengerImpressumPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.impressum.presenter.PassengerImpressumPresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.location.activity.SelectLocationActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.location.activity.SelectLocationActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.payment.activity.PassengerEditCreditCardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.payment.activity.PassengerEditCreditCardActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.payment.fragment.PassengerCreditCardListFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.payment.fragment.PassengerCreditCardListFragment_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerAddFavouriteActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerAddFavouriteActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerCreateEmailProfileActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerCreateEmailProfileActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerForgotPasswordActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerForgotPasswordActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerLoginActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerLoginActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerProfileActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerProfileActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerRegistrationActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerRegistrationActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerRideDetailsActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerRideDetailsActivity_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerVoucherDetailsActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerFavouriteAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerFavouriteAdapter_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerProfileAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerProfileAdapter_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.PassengerFavouriteFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.PassengerFavouriteFragment_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder.PassengerFavouritesDetailsHolder;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder.PassengerProfileDetailsHolder;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder.PassengerProfileDetailsHolder_MembersInjector;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.impl.CustomerProfileManagerImpl;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.impl.CustomerProfileManagerImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.presenter.PassengerGetPhotoPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.presenter.PassengerGetPhotoPresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.presenter.PassengerProfileAdapterPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.presenter.PassengerProfileAdapterPresenter_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.activity.BookRideFeedbackActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.impl.RideManagerImpl;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.impl.RideManagerImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter_Factory;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.realm.Realm;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Implements PassengerAppComponent by holding one Provider or MembersInjector field per binding.
 * All fields are assigned in the constructor and never reassigned, so one instance of this class
 * is the scope for every provider wrapped in DoubleCheck. Two components built from two Builders
 * share nothing: each has its own cached executor, HTTP clients, RideManagerImpl and presenters.
 */
public final class DaggerPassengerAppComponent implements PassengerAppComponent {
  /**
   * Interactor bindings come in pairs. A field typed by the Impl class holds the factory that
   * constructs it, and a field typed by the interface (named provides…) holds the module factory
   * that receives the Impl and returns the interface. Consumers inside this class are handed only
   * the interface provider.
   */
  private Provider<AbortPreorderInteractorImpl> abortPreorderInteractorImplProvider;
  private Provider<AbortRideInteractorImpl> abortRideInteractorImplProvider;
  private Provider<AbortRideRequestInteractorImpl> abortRideRequestInteractorImplProvider;
  private Provider<AddTipInteractorImpl> addTipInteractorImplProvider;
  private Provider<AssignPromotionCodeInteractorImpl> assignPromotionCodeInteractorImplProvider;
  private Provider<AvailableFleetsInteractorImpl> availableFleetsInteractorImplProvider;
  /**
   * Cached. BlurManager_Factory takes no inputs, and every injection of
   * PassengerDashboardActivity, its only consumer, receives the same BlurManager.
   */
  private Provider<BlurManager> blurManagerProvider;
  private Provider<BookRideInteractorImpl> bookRideInteractorImplProvider;
  /**
   * Cached and widely shared. The deeplink and dashboard activities, the main and options
   * fragments, and the dashboard, main-fragment, offer and options presenters all hold the same
   * BookRidePresenter instance for the life of this component.
   */
  private Provider<BookRidePresenter> bookRidePresenterProvider;
  private Provider<BroadcastPresenter> broadcastPresenterProvider;
  /**
   * MembersInjector fields fill the injectable members of objects this class does not construct
   * itself. Each one captures providers rather than values, so every injectMembers call asks those
   * providers for values at that moment.
   */
  private MembersInjector<CockpitAbortRideActivity> cockpitAbortRideActivityMembersInjector;
  private MembersInjector<CockpitAcceptedFragment> cockpitAcceptedFragmentMembersInjector;
  private Provider<CockpitAcceptedPresenter> cockpitAcceptedPresenterProvider;
  private MembersInjector<CockpitActivity> cockpitActivityMembersInjector;
  private MembersInjector<CockpitRequestNotAcceptedFeedbackActivity> cockpitRequestNotAcceptedFeedbackActivityMembersInjector;
  private Provider<CockpitActivityPresenter> cockpitActivityPresenterProvider;
  private MembersInjector<CockpitInPlaceFragment> cockpitInPlaceFragmentMembersInjector;
  private MembersInjector<CockpitNegativeFeedbackOpinionFragment>
      cockpitNegativeFeedbackOpinionFragmentMembersInjector;
  private MembersInjector<CockpitNewPlaceActivity> cockpitNewPlaceActivityMembersInjector;
  private MembersInjector<CockpitReminderActivity> cockpitReminderActivityMembersInjector;
  private Provider<CockpitReminderPresenter> cockpitReminderPresenterProvider;
  private MembersInjector<CockpitRideDetailsFragment> cockpitRideDetailsFragmentMembersInjector;
  private Provider<CockpitRideDetailsPresenter> cockpitRideDetailsPresenterProvider;
  private MembersInjector<CockpitStartedFragment> cockpitStartedFragmentMembersInjector;
  private Provider<CockpitStartedPresenter> cockpitStartedPresenterProvider;
  private MembersInjector<CockpitTipFragment> cockpitTipFragmentMembersInjector;
  private Provider<CockpitTipPresenter> cockpitTipPresenterProvider;
  private MembersInjector<CockpitWaitingFragment> cockpitWaitingFragmentMembersInjector;
  /**
   * Not cached: each get builds a new ConfigProperties from the Context. The cached Retrofit
   * instances and RefreshTokenAuthenticator ask for it only once. Unscoped consumers such as
   * FacebookManager and the login and create-email-profile injections each receive a fresh one.
   */
  private Provider<ConfigProperties> configPropertiesProvider;
  private Provider<ConnectSobInteractorImpl> connectSobInteractorImplProvider;
  private Provider<ConnectTcsInteractorImpl> connectTcsInteractorImplProvider;
  private Provider<CreatePictureInteractorImpl> createPictureInteractorImplProvider;
  private Provider<CurrentRequestInteractorImpl> currentRequestInteractorImplProvider;
  private Provider<CurrentRideInteractorImpl> currentRideInteractorImplProvider;
  /**
   * Cached. The Realm services and the credit-card, profile and voucher dependencies feed a single
   * CustomerProfileManagerImpl. The application, many screens and DataTransPaymentPresenter all
   * reach it through providesCustomerProfileManagerProvider.
   */
  private Provider<CustomerProfileManagerImpl> customerProfileManagerImplProvider;
  /**
   * Handed to the DataTransPaymentPresenter factory, so each presenter that factory builds also
   * has its CustomerProfileManager injected. The presenter itself is not cached.
   */
  private MembersInjector<DataTransPaymentPresenter> dataTransPaymentPresenterMembersInjector;
  private Provider<DataTransPaymentPresenter> dataTransPaymentPresenterProvider;
  private Provider<DeletePictureInteractorImpl> deletePictureInteractorImplProvider;
  private Provider<DevicePresenter> devicePresenterProvider;
  private Provider<FacebookManager> facebookManagerProvider;
  private Provider<FeedbackPresenter> feedbackPresenterProvider;
  private Provider<ForgotPasswordInteractorImpl> forgotPasswordInteractorImplProvider;
  private Provider<GetFacebookTokenInteractorImpl> getFacebookTokenInteractorImplProvider;
  private Provider<GetLastRideFeedbackInteractorImpl> getLastRideFeedbackInteractorImplProvider;
  private Provider<GetPaymentPinInteractorImpl> getPaymentPinInteractorImplProvider;
  private Provider<GetPromotionsInteractorImpl> getPromotionsInteractorImplProvider;
  private Provider<GetTokenInteractorImpl> getTokenInteractorImplProvider;
  private Provider<ListPreordersInteractorImpl> listPreordersInteractorImplProvider;
  /**
   * Not cached. The dashboard activity, the login activity, the create-email-profile activity and
   * each FacebookManager get their own LoginPresenter, so state held in one is not seen by the
   * others.
   */
  private Provider<LoginPresenter> loginPresenterProvider;
  private Provider<MessageDriverInteractorImpl> messageDriverInteractorImplProvider;
  private Provider<MessageDriverPresenter> messageDriverPresenterProvider;
  private MembersInjector<NotificationsInstanceIDService>
      notificationsInstanceIDServiceMembersInjector;
  private Provider<OfferPresenter> offerPresenterProvider;
  private MembersInjector<PassengerAGBActivity> passengerAGBActivityMembersInjector;
  private Provider<PassengerAGBPresenter> passengerAGBPresenterProvider;
  private Provider<PassengerAbortRidePresenter> passengerAbortRidePresenterProvider;
  private MembersInjector<PassengerAddFavouriteActivity> passengerAddFavouriteActivityMembersInjector;
  private MembersInjector<PassengerApplication> passengerApplicationMembersInjector;
  private MembersInjector<PassengerCreateEmailProfileActivity>
      passengerCreateEmailProfileActivityMembersInjector;
  private MembersInjector<PassengerCreditCardListFragment>
      passengerCreditCardListFragmentMembersInjector;
  private MembersInjector<PassengerDashboardActivity> passengerDashboardActivityMembersInjector;
  private Provider<PassengerDashboardPresenter> passengerDashboardPresenterProvider;
  private MembersInjector<PassengerDeeplinkActivity> passengerDeeplinkActivityMembersInjector;
  private Provider<PassengerDefaultCreditCardInteractorImpl>
      passengerDefaultCreditCardInteractorImplProvider;
  private MembersInjector<PassengerEditCreditCardActivity>
      passengerEditCreditCardActivityMembersInjector;
  private MembersInjector<PassengerFaqActivity> passengerFaqActivityMembersInjector;
  private Provider<PassengerFaqPresenter> passengerFaqPresenterProvider;
  private MembersInjector<PassengerFavouriteAdapter> passengerFavouriteAdapterMembersInjector;
  private MembersInjector<PassengerFavouriteFragment> passengerFavouriteFragmentMembersInjector;
  private MembersInjector<PassengerForgotPasswordActivity>
      passengerForgotPasswordActivityMembersInjector;
  private Provider<PassengerGetCreditCardsInteractorImpl>
      passengerGetCreditCardsInteractorImplProvider;
  private Provider<PassengerGetInfoItemListInteractorImpl>
      passengerGetInfoItemListInteractorImplProvider;
  private Provider<PassengerGetPhotoPresenter> passengerGetPhotoPresenterProvider;
  private Provider<PassengerGetProfileInteractorImpl> passengerGetProfileInteractorImplProvider;
  private Provider<PassengerGetRidesInteractorImpl> passengerGetRidesInteractorImplProvider;
  private MembersInjector<PassengerImpressumActivity> passengerImpressumActivityMembersInjector;
  private Provider<PassengerImpressumPresenter> passengerImpressumPresenterProvider;
  private MembersInjector<PassengerLauncherActivity> passengerLauncherActivityMembersInjector;
  private MembersInjector<PassengerLoginActivity> passengerLoginActivityMembersInjector;
  private MembersInjector<PassengerMainFragment> passengerMainFragmentMembersInjector;
  private Provider<PassengerMainFragmentPresenter> passengerMainFragmentPresenterProvider;
  private MembersInjector<PassengerNetworkStatusReceiver>
      passengerNetworkStatusReceiverMembersInjector;
  private MembersInjector<PassengerNotificationMessagingManager>
      passengerNotificationMessagingManagerMembersInjector;
  /**
   * Built through a factory that is given the matching MembersInjector, so each manager it returns
   * already has Gson and the RideManager injected. The launcher activity and the messaging service
   * each pull their own.
   */
  private Provider<PassengerNotificationMessagingManager> passengerNotificationMessagingManagerProvider;
  private MembersInjector<PassengerNotificationsMessagingService>
      passengerNotificationsMessagingServiceMembersInjector;
  private MembersInjector<PassengerOptionsFragment> passengerOptionsFragmentMembersInjector;
  private Provider<PassengerOptionsFragmentPresenter> passengerOptionsFragmentPresenterProvider;
  /**
   * Feeds RideManagerImpl only. Like the other Realm services, it is built from
   * providesRealmProvider, which is not cached.
   */
  private Provider<PassengerJobRealmService> passengerPassengerJobRealmServiceProvider;
  private MembersInjector<PassengerProfileActivity> passengerProfileActivityMembersInjector;
  private MembersInjector<PassengerProfileAdapter> passengerProfileAdapterMembersInjector;
  private Provider<PassengerProfileAdapterPresenter> passengerProfileAdapterPresenterProvider;
  private MembersInjector<PassengerProfileDetailsHolder>
      passengerProfileDetailsHolderMembersInjector;
  private Provider<PassengerPutAddCreditCardInteractorImpl>
      passengerPutAddCreditCardInteractorImplProvider;
  private Provider<PassengerPutProfileInteractorImpl> passengerPutProfileInteractorImplProvider;
  private Provider<PassengerRefreshTokenFailedManager> passengerRefreshTokenFailedManagerProvider;
  private MembersInjector<PassengerRegistrationActivity>
      passengerRegistrationActivityMembersInjector;
  private Provider<PassengerRemoveCreditCardInteractorImpl>
      passengerRemoveCreditCardInteractorImplProvider;
  private MembersInjector<PassengerRideDetailsActivity> passengerRideDetailsActivityMembersInjector;
  private Provider<PasswordPresenter> passwordPresenterProvider;
  private Provider<PayWithPinInteractorImpl> payWithPinInteractorImplProvider;
  private Provider<PicturePresenter> picturePresenterProvider;
  /**
   * Root providers read straight from PassengerAppModule. Neither is wrapped in DoubleCheck, so
   * each get calls back into the module.
   */
  private Provider<Application> provideApplicationProvider;
  private Provider<Context> provideContextProvider;
  /**
   * Executor and MainThread are cached, so the interactors, RideManagerImpl and
   * CustomerProfileManagerImpl share the same two objects. In the interactor factories they follow
   * the no-op injector as the first two arguments.
   */
  private Provider<Executor> provideExecutorProvider;
  /**
   * Cached Gson from the notifications module, read by both the messaging manager and the
   * messaging service.
   */
  private Provider<Gson> provideGsonProvider;
  private Provider<MainThread> provideMainThreadProvider;
  private Provider<AbortPreorderInteractor> providesAbortPreorderInteractorProvider;
  private Provider<AbortRideInteractor> providesAbortRideInteractorProvider;
  private Provider<AbortRideRequestInteractor> providesAbortRideRequestInteractorProvider;
  private Provider<AddTipInteractor> providesAddTipInteractorProvider;
  private Provider<AssignPromotionCodeInteractor> providesAssignPromotionCodeInteractorProvider;
  private Provider<AvailableFleetsInteractor> providesAvailableFleetsInteractorProvider;
  private Provider<BookRideInteractor> providesBookRideInteractorProvider;
  private Provider<BuildConfigWrapper> providesBuildConfigProvider;
  private Provider<ConnectSobInteractor> providesConnectSobInteractorProvider;
  private Provider<ConnectTcsInteractor> providesConnectTcsInteractorProvider;
  private Provider<CreatePictureInteractor> providesCreatePictureInteractorProvider;
  private Provider<CreditCardRealmService> providesCreditCardRealmServiceProvider;
  private Provider<CurrentRequestInteractor> providesCurrentRequestInteractorProvider;
  private Provider<CurrentRideInteractor> providesCurrentRideInteractorProvider;
  /**
   * Cached and used by the refresh client and the main client, but not by the places client.
   */
  private Provider<CustomSSLManager> providesCustomSSLManagerProvider;
  private Provider<CustomerProfileManager> providesCustomerProfileManagerProvider;
  private Provider<CustomerRealmService> providesCustomerRealmServiceProvider;
  private Provider<CustomerRestAPI> providesCustomerRestAPIProvider;
  private Provider<CustomerRideRealmService> providesCustomerRideRealmServiceProvider;
  private Provider<DeletePictureInteractor> providesDeletePictureInteractorProvider;
  private Provider<DeviceRestAPI> providesDeviceRestAPIProvider;
  private Provider<ExternalUserRestAPI> providesExternalUserRestAPIProvider;
  private Provider<FavouriteRealmService> providesFavouriteRealmServiceProvider;
  private Provider<FleetRestAPI> providesFleetRestAPIProvider;
  private Provider<ForgotPasswordInteractor> providesForgotPasswordInteractorProvider;
  private Provider<GetFacebookTokenInteractor> providesGetFacebookTokenInteractorProvider;
  private Provider<GetLastRideFeedbackInteractor> providesGetLastRideFeedbackInteractorProvider;
  private Provider<GetPaymentPinInteractor> providesGetPaymentPinInteractorProvider;
  private Provider<PassengerGetProfileInteractor> providesGetProfileInteractorProvider;
  private Provider<GetPromotionsInteractor> providesGetPromotionsInteractorProvider;
  private Provider<GetTokenInteractor> providesGetTokenInteractorProvider;
  /**
   * One logging interceptor, cached, is passed to all three OkHttpClient providers.
   */
  private Provider<HttpLoggingInterceptor> providesHttpLoggingInterceptorProvider;
  private Provider<PictureRestAPI> providesImageRestAPIProvider;
  private Provider<InfoItemRestAPI> providesInfoItemRestAPIProvider;
  private Provider<ListPreordersInteractor> providesListPreordersInteractorProvider;
  /**
   * Not cached. The dashboard activity, main fragment and select-location activity each receive
   * the list the module returns on that call.
   */
  private Provider<List<? extends SelectLocationStrategy>> providesLocationStrategiesProvider;
  private Provider<MessageDriverInteractor> providesMessageDriverInteractorProvider;
  /**
   * Three OkHttpClient providers share one type and differ only by field. The refresh client has
   * logging and SSL but no authenticator. The main client adds RefreshTokenAuthenticator. The
   * places client has logging only.
   */
  private Provider<OkHttpClient> providesOkHttpClientForRefreshProvider;
  private Provider<OkHttpClient> providesOkHttpClientPlacesProvider;
  private Provider<OkHttpClient> providesOkHttpClientProvider;
  private Provider<PassengerDefaultCreditCardInteractor>
      providesPassengerDefaultCreditCardInteractorProvider;
  private Provider<PassengerGetCreditCardsInteractor>
      providesPassengerGetCreditCardsInteractorProvider;
  private Provider<PassengerGetInfoItemListInteractor>
      providesPassengerGetInfoItemListInteractorProvider;
  private Provider<PassengerGetRidesInteractor> providesPassengerGetRidesInteractorProvider;
  private Provider<PassengerPutAddCreditCardInteractor>
      providesPassengerPutAddCreditCardInteractorProvider;
  private Provider<PassengerRemoveCreditCardInteractor>
      providesPassengerPutRemoveCreditCardInteractorProvider;
  private Provider<PayWithPinInteractor> providesPayWithPinInteractorProvider;
  private Provider<PaymentPinRestAPI> providesPaymentPinRestApiProvider;
  private Provider<PlacesRestAPI> providesPlacesRestAPIProvider;
  private Provider<PreorderRestAPI> providesPreorderRestAPIProvider;
  private Provider<PassengerPutProfileInteractor> providesPutProfileInteractorProvider;
  private Provider<RateRideInteractor> providesRateRideInteractorProvider;
  /**
   * Not cached: each Realm service get triggers a new call to the module's Realm method. Nothing
   * in this class makes the Realm services share one Realm instance.
   */
  private Provider<Realm> providesRealmProvider;
  private Provider<RefreshTokenAuthenticator> providesRefreshTokenAuthenticatorProvider;
  private Provider<RegisterDeviceInteractor> providesRegisterDeviceInteractorProvider;
  private Provider<RegisterProfileInteractor> providesRegisterProfileInteractorProvider;
  private Provider<RegisterPushTokenInteractor> providesRegisterPushTokenInteractorProvider;
  /**
   * There are four Retrofit providers, all cached. The main and external ones both sit on the
   * authenticated OkHttpClient, the refresh one on the refresh client, and the places one on the
   * places client.
   */
  private Provider<Retrofit> providesRetrofitExternalProvider;
  private Provider<Retrofit> providesRetrofitForRefreshProvider;
  private Provider<Retrofit> providesRetrofitPlacesProvider;
  private Provider<Retrofit> providesRetrofitProvider;
  /**
   * Cached RideLocationManager with no inputs, shared by the application, several presenters and
   * several screens.
   */
  private Provider<RideLocationManager> providesRideLocationManagerProvider;
  /**
   * Many cockpit, dashboard and profile bindings depend on this provider. The module factory is
   * handed the cached RideManagerImpl provider, so the RideManagerImpl it receives is always the
   * same one.
   */
  private Provider<RideManager> providesRideManagerProvider;
  private Provider<RideOfferInteractor> providesRideOfferInteractorProvider;
  private Provider<RideRestAPI> providesRideRestAPIProvider;
  private Provider<RouteDataInteractor> providesRouteDataInteractorProvider;
  private Provider<SetRemindInteractor> providesSetRemindInteractorProvider;
  private Provider<TokenRealmService> providesTokenRealmServiceProvider;
  private Provider<UniqueEmailInteractor> providesUniqueEmailInteractorProvider;
  private Provider<UpdatePassengerPositionInteractor>
      providesUpdatePassengerPositionInteractorProvider;
  private Provider<UploadPictureInteractor> providesUploadImageInteractorProvider;
  private Provider<UserRestAPI> providesUserRestAPIProvider;
  /**
   * Not cached: each injection that asks for a ViewManager gets whatever the module returns on
   * that call.
   */
  private Provider<ViewManager> providesViewManagerProvider;
  private Provider<VoucherRealmService> providesVoucherRealmServiceProvider;
  private Provider<RateRideInteractorImpl> rateRideInteractorImplProvider;
  private Provider<RegisterDeviceInteractorImpl> registerDeviceInteractorImplProvider;
  private Provider<RegisterProfileInteractorImpl> registerProfileInteractorImplProvider;
  private Provider<RegisterPushTokenInteractorImpl> registerPushTokenInteractorImplProvider;
  private Provider<RegisterUserPresenter> registerUserPresenterProvider;
  private Provider<RideManagerImpl> rideManagerImplProvider;
  private Provider<RideOfferInteractorImpl> rideOfferInteractorImplProvider;
  private Provider<RouteDataInteractorImpl> routeDataInteractorImplProvider;
  private MembersInjector<SelectLocationActivity> selectLocationActivityMembersInjector;
  private Provider<SetRemindInteractorImpl> setRemindInteractorImplProvider;
  private Provider<UniqueEmailInteractorImpl> uniqueEmailInteractorImplProvider;
  private Provider<UpdatePassengerPositionInteractorImpl>
      updatePassengerPositionInteractorImplProvider;
  private Provider<UploadPictureInteractorImpl> uploadPictureInteractorImplProvider;

  /**
   * initialize must run before initialize2. The second half reads fields the first half sets, for
   * example bookRidePresenterProvider, providesViewManagerProvider and the REST API providers. A
   * field read before it is assigned is still null, and the factory that receives it would keep
   * that null.
   */
  private DaggerPassengerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point for callers: returns an empty Builder. build() must later be given at least
   * PassengerAppModule and PassengerBuildConfigModule.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is dependency order. Each provider is created before any factory that takes
   * it, because factories keep the Provider reference they are given rather than reading the field
   * later.
   */
  private void initialize(final Builder builder) {
    // Application provider straight from the app module. It is used by the refresh-failure
    // manager, DevicePresenter, RideManagerImpl, BroadcastPresenter and several presenters.
    this.provideApplicationProvider = PassengerAppModule_ProvideApplicationFactory
        .create(builder.passengerAppModule);
    // BuildConfigWrapper comes from the module that build() insists on; DevicePresenter is its
    // only consumer here.
    this.providesBuildConfigProvider = PassengerBuildConfigModule_ProvidesBuildConfigFactory
        .create(builder.passengerBuildConfigModule);
    // DoubleCheck caches the first result, so the whole component uses one Executor.
    // ThreadExecutor_Factory supplies the instance the module method receives.
    this.provideExecutorProvider = DoubleCheck
        .provider(PassengerExecutorModule_ProvideExecutorFactory
            .create(builder.passengerExecutorModule, ThreadExecutor_Factory.create()));
    // Same pattern as the executor: MainThreadImpl_Factory feeds the module method, and
    // DoubleCheck keeps a single MainThread for the component.
    this.provideMainThreadProvider = DoubleCheck
        .provider(PassengerExecutorModule_ProvideMainThreadFactory
            .create(builder.passengerExecutorModule, MainThreadImpl_Factory.create()));
    // The Context provider is assigned inside this argument list, so its field is set before the
    // SSL manager and refresh authenticator steps below read it. ConfigProperties built from it is
    // not cached.
    this.configPropertiesProvider = ConfigProperties_Factory
        .create(provideContextProvider = PassengerAppModule_ProvideContextFactory
            .create(builder.passengerAppModule));
    // One HttpLoggingInterceptor is cached here and shared by the refresh, main and places
    // clients.
    this.providesHttpLoggingInterceptorProvider = DoubleCheck
        .provider(PassengerAppModule_ProvidesHttpLoggingInterceptorFactory
            .create(builder.passengerAppModule));
    // The SSL manager needs the Context provider assigned just above. It is cached, so both
    // clients that use it hold the same CustomSSLManager.
    this.providesCustomSSLManagerProvider = DoubleCheck
        .provider(PassengerAppModule_ProvidesCustomSSLManagerFactory
            .create(builder.passengerAppModule, provideContextProvider));
    // The refresh client is built without the authenticator, so requests made while refreshing a
    // token do not pass through RefreshTokenAuthenticator again.
    this.providesOkHttpClientForRefreshProvider = DoubleCheck
        .provider(PassengerAppModule_ProvidesOkHttpClientForRefreshFactory
            .create(builder.passengerAppModule, providesHttpLoggingInterceptorProvider,
                providesCustomSSLManagerProvider));
    // Retrofit for refresh calls pairs ConfigProperties with the refresh client. It must exist
    // before the authenticator, which takes it as input.
    this.providesRetrofitForRefreshProvider = DoubleCheck
        .provider(PassengerAppModule_ProvidesRetrofitForRefreshFactory
            .create(builder.passengerAppModule, configPropertiesProvider,
                providesOkHttpClientForRefreshProvider));
    // Not cached, but the authenticator that consumes it is cached. Only one manager is pulled
    // through this path, when the authenticator is first built.
    this.passengerRefreshTokenFailedManagerProvider = PassengerRefreshTokenFailedManager_Factory
        .create(provideApplicationProvider);
    // The authenticator is built from Context, the refresh Retrofit, ConfigProperties and the
    // failure manager. It is cached, so the main OkHttpClient holds one authenticator for the
    // component.
    this.providesRefreshTokenAuthenticatorProvider = DoubleCheck
        .provider(PassengerAppModule_ProvidesRefreshTokenAuthenticatorFactory
            .create(builder.passengerAppModule, provideContextProvider,
                providesRetrofitForRefreshProvider, configPropertiesProvider,
                passengerRefreshTokenFailedManagerProvider));
    // Main client with logging, authenticator and SSL manager. Everything served by
    // providesRetrofitProvider and providesRetrofitExternalProvider goes through it.
    this.providesOkHttpClientProvider = DoubleCheck
        .provider(PassengerAppModule_ProvidesOkHttpClientFactory
            .create(builder.passengerAppModule, providesHttpLoggingInterceptorProvider,
                providesRefreshTokenAuthenticatorProvider, providesCustomSSLManagerProvider));
    // Main Retrofit. Every REST API provider except ExternalUserRestAPI and PlacesRestAPI is built
    // from it.
    this.providesRetrofitProvider = DoubleCheck
        .provider(PassengerAppModule_ProvidesRetrofitFactory
            .create(builder.passengerAppModule, configPropertiesProvider,
                providesOkHttpClientProvider));
    // REST API providers are not cached. Each get asks the module again, which receives the same
    // cached Retrofit.
    this.providesDeviceRestAPIProvider = PassengerRestModule_ProvidesDeviceRestAPIFactory
        .create(builder.passengerRestModule, providesRetrofitProvider);
    // Interactor factories get MembersInjectors.noOp(), so each new Impl is set up only through
    // its constructor arguments: executor, main thread and one REST API. This Impl is not cached,
    // so each request yields a new RegisterDeviceInteractorImpl.
    this.registerDeviceInteractorImplProvider = RegisterDeviceInteractorImpl_Factory
        .create(MembersInjectors.<RegisterDeviceInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesDeviceRestAPIProvider);
    // Binds the interface to the Impl through PassengerDeviceInteractorModule. Neither side is
    // cached, so every get yields a new interactor.
    this.providesRegisterDeviceInteractorProvider = PassengerDeviceInteractorModule_ProvidesRegisterDeviceInteractorFactory
        .create(builder.passengerDeviceInteractorModule, registerDeviceInteractorImplProvider);
    // Shares DeviceRestAPI with device registration; the two interactors differ only in the Impl
    // class constructed.
    this.registerPushTokenInteractorImplProvider = RegisterPushTokenInteractorImpl_Factory
        .create(MembersInjectors.<RegisterPushTokenInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesDeviceRestAPIProvider);
    this.providesRegisterPushTokenInteractorProvider = PassengerDeviceInteractorModule_ProvidesRegisterPushTokenInteractorFactory
        .create(builder.passengerDeviceInteractorModule, registerPushTokenInteractorImplProvider);
    // Cached DevicePresenter, shared by the application, dashboard, profile, login and
    // create-email activities, FacebookManager, the instance-ID service and the network receiver.
    // Trace of the first get: it builds from Application, BuildConfigWrapper and two freshly built
    // interactors. Each of those interactors holds the shared Executor and MainThread and a
    // DeviceRestAPI made from the cached main Retrofit.
    this.devicePresenterProvider = DoubleCheck
        .provider(DevicePresenter_Factory
            .create(provideApplicationProvider, providesBuildConfigProvider,
                providesRegisterDeviceInteractorProvider,
                providesRegisterPushTokenInteractorProvider));
    // Cached RideLocationManager from the app module, taking no other providers.
    this.providesRideLocationManagerProvider = DoubleCheck
        .provider(PassengerAppModule_ProvidesRideLocationManagerFactory
            .create(builder.passengerAppModule));
    // RideRestAPI backs the current ride, current request, rating, booking, feedback, reminder,
    // abort, tip and preorder-abort interactors.
    this.providesRideRestAPIProvider = PassengerRestModule_ProvidesRideRestAPIFactory
        .create(builder.passengerRestModule, providesRetrofitProvider);
    // The current ride, current request and rating interactors are created before RideManagerImpl,
    // because its factory takes all three.
    this.currentRideInteractorImplProvider = CurrentRideInteractorImpl_Factory
        .create(MembersInjectors.<CurrentRideInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesRideRestAPIProvider);
    this.providesCurrentRideInteractorProvider = PassengerRideInteractorModule_ProvidesCurrentRideInteractorFactory
        .create(builder.passengerRideInteractorModule, currentRideInteractorImplProvider);
    this.currentRequestInteractorImplProvider = CurrentRequestInteractorImpl_Factory
        .create(MembersInjectors.<CurrentRequestInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesRideRestAPIProvider);
    this.providesCurrentRequestInteractorProvider = PassengerRideInteractorModule_ProvidesCurrentRequestInteractorFactory
        .create(builder.passengerRideInteractorModule, currentRequestInteractorImplProvider);
    this.rateRideInteractorImplProvider = RateRideInteractorImpl_Factory
        .create(MembersInjectors.<RateRideInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesRideRestAPIProvider);
    this.providesRateRideInteractorProvider = PassengerRideInteractorModule_ProvidesRateRideInteractorFactory
        .create(builder.passengerRideInteractorModule, rateRideInteractorImplProvider);
    // Realm comes from the app module without caching. Every Realm service provider below takes
    // this provider, not a Realm value.
    this.providesRealmProvider = PassengerAppModule_ProvidesRealmFactory
        .create(builder.passengerAppModule);
    // Built per request from the Realm provider; RideManagerImpl is its only consumer.
    this.passengerPassengerJobRealmServiceProvider = PassengerRealmServiceModule_PassengerPassengerJobRealmServiceFactory
        .create(builder.passengerRealmServiceModule, providesRealmProvider);
    // Cached. The single RideManagerImpl keeps the interactors and job Realm service it got when
    // first requested, and later requests do not rebuild them.
    this.rideManagerImplProvider = DoubleCheck
        .provider(RideManagerImpl_Factory
            .create(provideApplicationProvider, provideMainThreadProvider,
                providesCurrentRideInteractorProvider, providesCurrentRequestInteractorProvider,
                providesRateRideInteractorProvider, passengerPassengerJobRealmServiceProvider));
    // Later steps ask for the RideManager through this interface binding, never through
    // rideManagerImplProvider directly.
    this.providesRideManagerProvider = PassengerRideInteractorModule_ProvidesRideManagerFactory
        .create(builder.passengerRideInteractorModule, rideManagerImplProvider);
    // The customer, ride-history and credit-card Realm services come before
    // CustomerProfileManagerImpl, which needs them. Each get builds a new service.
    this.providesCustomerRealmServiceProvider = PassengerRealmServiceModule_ProvidesCustomerRealmServiceFactory
        .create(builder.passengerRealmServiceModule, providesRealmProvider);
    this.providesCustomerRideRealmServiceProvider = PassengerRealmServiceModule_ProvidesCustomerRideRealmServiceFactory
        .create(builder.passengerRealmServiceModule, providesRealmProvider);
    this.providesCreditCardRealmServiceProvider = PassengerRealmServiceModule_ProvidesCreditCardRealmServiceFactory
        .create(builder.passengerRealmServiceModule, providesRealmProvider);
    // CustomerRestAPI backs the credit-card, profile, ride-list, promotion and promotion-code
    // interactors.
    this.providesCustomerRestAPIProvider = PassengerRestModule_ProvidesCustomerRestAPIFactory
        .create(builder.passengerRestModule, providesRetrofitProvider);
    // This add-card interactor and the remove-card, get-profile, get-cards, default-card and
    // put-profile interactors that follow all feed CustomerProfileManagerImpl.
    this.passengerPutAddCreditCardInteractorImplProvider = PassengerPutAddCreditCardInteractorImpl_Factory
        .create(MembersInjectors.<PassengerPutAddCreditCardInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesCustomerRestAPIProvider);
    this.providesPassengerPutAddCreditCardInteractorProvider = PassengerProfileInteractorModule_ProvidesPassengerPutAddCreditCardInteractorFactory
        .create(builder.passengerProfileInteractorModule,
            passengerPutAddCreditCardInteractorImplProvider);
    this.passengerRemoveCreditCardInteractorImplProvider = PassengerRemoveCreditCardInteractorImpl_Factory
        .create(MembersInjectors.<PassengerRemoveCreditCardInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesCustomerRestAPIProvider);
    this.providesPassengerPutRemoveCreditCardInteractorProvider = PassengerProfileInteractorModule_ProvidesPassengerPutRemoveCreditCardInteractorFactory
        .create(builder.passengerProfileInteractorModule,
            passengerRemoveCreditCardInteractorImplProvider);
    this.passengerGetProfileInteractorImplProvider = PassengerGetProfileInteractorImpl_Factory
        .create(MembersInjectors.<PassengerGetProfileInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesCustomerRestAPIProvider);
    this.providesGetProfileInteractorProvider = PassengerProfileInteractorModule_ProvidesGetProfileInteractorFactory
        .create(builder.passengerProfileInteractorModule, passengerGetProfileInteractorImplProvider);
    this.passengerGetCreditCardsInteractorImplProvider = PassengerGetCreditCardsInteractorImpl_Factory
        .create(MembersInjectors.<PassengerGetCreditCardsInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesCustomerRestAPIProvider);
    this.providesPassengerGetCreditCardsInteractorProvider = PassengerProfileInteractorModule_ProvidesPassengerGetCreditCardsInteractorFactory
        .create(builder.passengerProfileInteractorModule,
            passengerGetCreditCardsInteractorImplProvider);
    this.passengerDefaultCreditCardInteractorImplProvider = PassengerDefaultCreditCardInteractorImpl_Factory
        .create(MembersInjectors.<PassengerDefaultCreditCardInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesCustomerRestAPIProvider);
    this.providesPassengerDefaultCreditCardInteractorProvider = PassengerProfileInteractorModule_ProvidesPassengerDefaultCreditCardInteractorFactory
        .create(builder.passengerProfileInteractorModule,
            passengerDefaultCreditCardInteractorImplProvider);
    // VoucherRealmService is placed here because CustomerProfileManagerImpl takes it. It is reused
    // later by BookRidePresenter, the profile adapter presenter and the options presenter.
    this.providesVoucherRealmServiceProvider = PassengerRealmServiceModule_ProvidesVoucherRealmServiceFactory
        .create(builder.passengerRealmServiceModule, providesRealmProvider);
    this.passengerPutProfileInteractorImplProvider = PassengerPutProfileInteractorImpl_Factory
        .create(MembersInjectors.<PassengerPutProfileInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesCustomerRestAPIProvider);
    this.providesPutProfileInteractorProvider = PassengerProfileInteractorModule_ProvidesPutProfileInteractorFactory
        .create(builder.passengerProfileInteractorModule, passengerPutProfileInteractorImplProvider);
    // CustomerProfileManagerImpl takes eleven inputs and is cached, so the interactors and Realm
    // services it holds are created once, when it is first requested. Arguments are passed by
    // position and must follow the order CustomerProfileManagerImpl_Factory.create declares.
    this.customerProfileManagerImplProvider = DoubleCheck
        .provider(CustomerProfileManagerImpl_Factory
            .create(providesCustomerRealmServiceProvider, providesCustomerRideRealmServiceProvider,
                providesCreditCardRealmServiceProvider, provideMainThreadProvider,
                providesPassengerPutAddCreditCardInteractorProvider,
                providesPassengerPutRemoveCreditCardInteractorProvider,
                providesGetProfileInteractorProvider,
                providesPassengerGetCreditCardsInteractorProvider,
                providesPassengerDefaultCreditCardInteractorProvider,
                providesVoucherRealmServiceProvider, providesPutProfileInteractorProvider));
    // Interface binding over the cached Impl. The application, the profile and payment screens and
    // DataTransPaymentPresenter receive this.
    this.providesCustomerProfileManagerProvider = PassengerProfileInteractorModule_ProvidesCustomerProfileManagerFactory
        .create(builder.passengerProfileInteractorModule, customerProfileManagerImplProvider);
    // The application gets DevicePresenter, RideLocationManager, RideManager and
    // CustomerProfileManager. They are read when inject(PassengerApplication) runs, so the cached
    // ones are built at that point if nothing asked for them earlier.
    this.passengerApplicationMembersInjector = PassengerApplication_MembersInjector
        .create(devicePresenterProvider, providesRideLocationManagerProvider,
            providesRideManagerProvider, providesCustomerProfileManagerProvider);
    // Booking interactor Impl. Its interface provider is assigned inside the deeplink injector
    // set-up just below.
    this.bookRideInteractorImplProvider = BookRideInteractorImpl_Factory
        .create(MembersInjectors.<BookRideInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesRideRestAPIProvider);
    // Two fields are assigned inside this expression: providesBookRideInteractorProvider and
    // bookRidePresenterProvider. They must be set here because the dashboard presenter and
    // activity, the offer and options presenters and the main fragment read
    // bookRidePresenterProvider later; moving this step after them would hand them null.
    // DeepLinkManager_Factory gives each deeplink injection a new DeepLinkManager.
    this.passengerDeeplinkActivityMembersInjector = PassengerDeeplinkActivity_MembersInjector
        .create(bookRidePresenterProvider = DoubleCheck
                .provider(BookRidePresenter_Factory
                    .create(providesBookRideInteractorProvider = PassengerRideInteractorModule_ProvidesBookRideInteractorFactory
                            .create(builder.passengerRideInteractorModule,
                                bookRideInteractorImplProvider),
                        providesRideLocationManagerProvider, providesRideManagerProvider,
                        providesVoucherRealmServiceProvider)),
            DeepLinkManager_Factory.create());
    // Location strategies straight from the app module, not cached.
    this.providesLocationStrategiesProvider = PassengerAppModule_ProvidesLocationStrategiesFactory
        .create(builder.passengerAppModule);
    // Cached BroadcastPresenter built only from the Application; the dashboard presenter and the
    // dashboard activity share it.
    this.broadcastPresenterProvider = DoubleCheck
        .provider(BroadcastPresenter_Factory.create(provideApplicationProvider));
    // Unlike the other interactor Impls, this one is cached and takes only the Executor, so one
    // UpdatePassengerPositionInteractorImpl serves the whole component.
    this.updatePassengerPositionInteractorImplProvider = DoubleCheck
        .provider(UpdatePassengerPositionInteractorImpl_Factory.create(provideExecutorProvider));
    this.providesUpdatePassengerPositionInteractorProvider = PassengerRideInteractorModule_ProvidesUpdatePassengerPositionInteractorFactory
        .create(builder.passengerRideInteractorModule,
            updatePassengerPositionInteractorImplProvider);
    // The last-ride-feedback interactor feeds only the dashboard presenter.
    this.getLastRideFeedbackInteractorImplProvider = GetLastRideFeedbackInteractorImpl_Factory
        .create(MembersInjectors.<GetLastRideFeedbackInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesRideRestAPIProvider);
    this.providesGetLastRideFeedbackInteractorProvider = PassengerRideInteractorModule_ProvidesGetLastRideFeedbackInteractorFactory
        .create(builder.passengerRideInteractorModule, getLastRideFeedbackInteractorImplProvider);
    // The external Retrofit reuses the authenticated main client but is a separate cached
    // Retrofit; only ExternalUserRestAPI is built from it.
    this.providesRetrofitExternalProvider = DoubleCheck
        .provider(PassengerAppModule_ProvidesRetrofitExternalFactory
            .create(builder.passengerAppModule, configPropertiesProvider,
                providesOkHttpClientProvider));
    this.providesExternalUserRestAPIProvider = PassengerRestModule_ProvidesExternalUserRestAPIFactory
        .create(builder.passengerRestModule, providesRetrofitExternalProvider);
    // The ConnectTcs and ConnectSob interactors both go through ExternalUserRestAPI. They are
    // needed by the dashboard presenter built next.
    this.connectTcsInteractorImplProvider = ConnectTcsInteractorImpl_Factory
        .create(MembersInjectors.<ConnectTcsInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesExternalUserRestAPIProvider);
    this.providesConnectTcsInteractorProvider = PassengerProfileInteractorModule_ProvidesConnectTcsInteractorFactory
        .create(builder.passengerProfileInteractorModule, connectTcsInteractorImplProvider);
    this.connectSobInteractorImplProvider = ConnectSobInteractorImpl_Factory
        .create(MembersInjectors.<ConnectSobInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesExternalUserRestAPIProvider);
    this.providesConnectSobInteractorProvider = PassengerProfileInteractorModule_ProvidesConnectSobInteractorFactory
        .create(builder.passengerProfileInteractorModule, connectSobInteractorImplProvider);
    // Cached dashboard presenter with nine dependencies, including the cached BookRidePresenter
    // and BroadcastPresenter. The no-op injector means it gets nothing beyond its constructor
    // arguments.
    this.passengerDashboardPresenterProvider = DoubleCheck
        .provider(PassengerDashboardPresenter_Factory
            .create(MembersInjectors.<PassengerDashboardPresenter>noOp(),
                provideApplicationProvider, providesRideManagerProvider,
                bookRidePresenterProvider, broadcastPresenterProvider,
                providesRideLocationManagerProvider,
                providesUpdatePassengerPositionInteractorProvider,
                providesGetLastRideFeedbackInteractorProvider,
                providesConnectTcsInteractorProvider, providesConnectSobInteractorProvider));
    this.blurManagerProvider = DoubleCheck.provider(BlurManager_Factory.create());
    // UserRestAPI backs the token, social-token, forgot-password, registration, unique-email and
    // message-driver interactors.
    this.providesUserRestAPIProvider = PassengerRestModule_ProvidesUserRestAPIFactory
        .create(builder.passengerRestModule, providesRetrofitProvider);
    this.getTokenInteractorImplProvider = GetTokenInteractorImpl_Factory
        .create(MembersInjectors.<GetTokenInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesUserRestAPIProvider);
    this.providesGetTokenInteractorProvider = PassengerProfileInteractorModule_ProvidesGetTokenInteractorFactory
        .create(builder.passengerProfileInteractorModule, getTokenInteractorImplProvider);
    this.getFacebookTokenInteractorImplProvider = GetFacebookTokenInteractorImpl_Factory
        .create(MembersInjectors.<GetFacebookTokenInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesUserRestAPIProvider);
    this.providesGetFacebookTokenInteractorProvider = PassengerProfileInteractorModule_ProvidesGetFacebookTokenInteractorFactory
        .create(builder.passengerProfileInteractorModule, getFacebookTokenInteractorImplProvider);
    // TokenRealmService goes to LoginPresenter and the login activity. Each get builds a new one
    // over the Realm provider.
    this.providesTokenRealmServiceProvider = PassengerRealmServiceModule_ProvidesTokenRealmServiceFactory
        .create(builder.passengerRealmServiceModule, providesRealmProvider);
    // Created here because the dashboard activity injector below needs it. See the field for why
    // each consumer gets its own instance.
    this.loginPresenterProvider = LoginPresenter_Factory
        .create(providesGetTokenInteractorProvider, providesGetFacebookTokenInteractorProvider,
            providesTokenRealmServiceProvider);
    // The dashboard activity receives eleven values. The cached ones (DevicePresenter,
    // BookRidePresenter, dashboard presenter, BroadcastPresenter, BlurManager,
    // RideLocationManager, MainThread) are the same objects other screens see. LoginPresenter and
    // the location-strategy list are new on each injection.
    this.passengerDashboardActivityMembersInjector = PassengerDashboardActivity_MembersInjector
        .create(providesRideLocationManagerProvider, providesLocationStrategiesProvider,
            devicePresenterProvider, provideMainThreadProvider, providesRideManagerProvider,
            bookRidePresenterProvider, passengerDashboardPresenterProvider,
            broadcastPresenterProvider, providesCustomerProfileManagerProvider, blurManagerProvider,
            loginPresenterProvider);
    // The picture REST API backs the upload, create and delete picture interactors, which all feed
    // PicturePresenter.
    this.providesImageRestAPIProvider = PassengerRestModule_ProvidesImageRestAPIFactory
        .create(builder.passengerRestModule, providesRetrofitProvider);
    this.uploadPictureInteractorImplProvider = UploadPictureInteractorImpl_Factory
        .create(MembersInjectors.<UploadPictureInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesImageRestAPIProvider);
    this.providesUploadImageInteractorProvider = PassengerProfileInteractorModule_ProvidesUploadImageInteractorFactory
        .create(builder.passengerProfileInteractorModule, uploadPictureInteractorImplProvider);
    this.createPictureInteractorImplProvider = CreatePictureInteractorImpl_Factory
        .create(MembersInjectors.<CreatePictureInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesImageRestAPIProvider);
    this.providesCreatePictureInteractorProvider = PassengerProfileInteractorModule_ProvidesCreatePictureInteractorFactory
        .create(builder.passengerProfileInteractorModule, createPictureInteractorImplProvider);
    this.deletePictureInteractorImplProvider = DeletePictureInteractorImpl_Factory
        .create(MembersInjectors.<DeletePictureInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesImageRestAPIProvider);
    this.providesDeletePictureInteractorProvider = PassengerProfileInteractorModule_ProvidesDeletePictureInteractorFactory
        .create(builder.passengerProfileInteractorModule, deletePictureInteractorImplProvider);
    // PicturePresenter is not cached; the profile and create-email-profile activities each get
    // their own, with three new interactors inside.
    this.picturePresenterProvider = PicturePresenter_Factory
        .create(providesUploadImageInteractorProvider, providesCreatePictureInteractorProvider,
            providesDeletePictureInteractorProvider);
    // PassengerGetPhotoPresenter needs only the Application and is not cached.
    this.passengerGetPhotoPresenterProvider = PassengerGetPhotoPresenter_Factory
        .create(MembersInjectors.<PassengerGetPhotoPresenter>noOp(), provideApplicationProvider);
    // The profile activity gets two fresh presenters plus the shared DevicePresenter,
    // CustomerProfileManager and RideManager.
    this.passengerProfileActivityMembersInjector = PassengerProfileActivity_MembersInjector
        .create(picturePresenterProvider, passengerGetPhotoPresenterProvider, devicePresenterProvider,
            providesCustomerProfileManagerProvider, providesRideManagerProvider);
    this.forgotPasswordInteractorImplProvider = ForgotPasswordInteractorImpl_Factory
        .create(MembersInjectors.<ForgotPasswordInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesUserRestAPIProvider);
    // providesForgotPasswordInteractorProvider and passwordPresenterProvider are assigned inside
    // this call and used only by the forgot-password activity. Neither is cached, so each
    // injection builds a new PasswordPresenter and interactor.
    this.passengerForgotPasswordActivityMembersInjector = PassengerForgotPasswordActivity_MembersInjector
        .create(passwordPresenterProvider = PasswordPresenter_Factory
            .create(providesForgotPasswordInteractorProvider = PassengerProfileInteractorModule_ProvidesForgotPasswordInteractorFactory
                .create(builder.passengerProfileInteractorModule,
                    forgotPasswordInteractorImplProvider)));
    // providesViewManagerProvider is first assigned here, inside the argument list. Several
    // initialize2 injectors read it, which is one reason initialize must run first.
    // CountryPickerPresenter_Factory gives each holder injection a new country picker presenter.
    this.passengerProfileDetailsHolderMembersInjector = PassengerProfileDetailsHolder_MembersInjector
        .create(providesViewManagerProvider =
            PassengerAppModule_ProvidesViewManagerFactory
                .create(builder.passengerAppModule), providesCustomerProfileManagerProvider,
            CountryPickerPresenter_Factory.create());
    // The ride-list interactor and the preorder list below both feed the profile adapter presenter
    // created at the start of initialize2.
    this.passengerGetRidesInteractorImplProvider = PassengerGetRidesInteractorImpl_Factory
        .create(MembersInjectors.<PassengerGetRidesInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesCustomerRestAPIProvider);
    this.providesPassengerGetRidesInteractorProvider = PassengerProfileInteractorModule_ProvidesPassengerGetRidesInteractorFactory
        .create(builder.passengerProfileInteractorModule, passengerGetRidesInteractorImplProvider);
    // PreorderRestAPI is used only for listing preorders; aborting a preorder goes through
    // RideRestAPI.
    this.providesPreorderRestAPIProvider = PassengerRestModule_ProvidesPreorderRestAPIFactory
        .create(builder.passengerRestModule, providesRetrofitProvider);
    this.listPreordersInteractorImplProvider = ListPreordersInteractorImpl_Factory
        .create(MembersInjectors.<ListPreordersInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesPreorderRestAPIProvider);
    this.providesListPreordersInteractorProvider = PassengerRideInteractorModule_ProvidesListPreordersInteractorFactory
        .create(builder.passengerRideInteractorModule, listPreordersInteractorImplProvider);
    // The promotions Impl is created last in this half, and its interface binding is the first
    // step of initialize2, so the two halves meet at this field.
    this.getPromotionsInteractorImplProvider = GetPromotionsInteractorImpl_Factory
        .create(MembersInjectors.<GetPromotionsInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesCustomerRestAPIProvider);
  }

  /**
   * Second half of the wiring. It reads fields set in initialize, including the voucher service,
   * CustomerProfileManager, RideManager, BookRidePresenter, ViewManager and REST API providers,
   * all of which are non-null by the time this runs.
   */
  private void initialize2(final Builder builder) {
    // Interface binding for the promotions Impl built at the end of initialize. It is read by both
    // the profile adapter presenter and the options presenter.
    this.providesGetPromotionsInteractorProvider = PassengerProfileInteractorModule_ProvidesGetPromotionsInteractorFactory
        .create(builder.passengerProfileInteractorModule, getPromotionsInteractorImplProvider);
    // Cached adapter presenter over ride history, vouchers, rides, preorders and promotions; the
    // profile adapter receives it.
    this.passengerProfileAdapterPresenterProvider = DoubleCheck
        .provider(PassengerProfileAdapterPresenter_Factory
            .create(providesCustomerRideRealmServiceProvider, providesVoucherRealmServiceProvider,
                providesPassengerGetRidesInteractorProvider, providesListPreordersInteractorProvider,
                providesGetPromotionsInteractorProvider));
    // PaymentPinRestAPI is shared by the get-pin and pay-with-pin interactors, and both go to the
    // profile adapter.
    this.providesPaymentPinRestApiProvider = PassengerRestModule_ProvidesPaymentPinRestApiFactory
        .create(builder.passengerRestModule, providesRetrofitProvider);
    this.getPaymentPinInteractorImplProvider = GetPaymentPinInteractorImpl_Factory
        .create(MembersInjectors.<GetPaymentPinInteractorImpl>noOp(), provideExecutorProvider,
            provideMainThreadProvider, providesPaymentPinRestApiProvider);
    this.providesGetPaymentPinInteractorProvider = PassengerProfileInteractorModule_ProvidesGetPaymentPinInteractorFactory
        .create(builder.passengerProfileInteractorModule, getPaymentPinInteractorImplProvider);
    this.payWithPinInteractorImplProvider = PayWithPinInteractorImpl_Factory
        .create(MembersInjectors.<PayWithPinInteractorImpl>noOp(), provideExecutorProvider,
            provideMainThreadProvider, providesPaymentPinRestApiProvider);
    this.providesPayWithPinInteractorProvider = PassengerProfileInteractorModule_ProvidesPayWithPinInteractorFactory
        .create(builder.passengerProfileInteractorModule, payWithPinInteractorImplProvider);
    // The profile adapter gets the cached adapter presenter and CustomerProfileManager, plus two
    // new pin interactors per injection.
    this.passengerProfileAdapterMembersInjector = PassengerProfileAdapter_MembersInjector
        .create(passengerProfileAdapterPresenterProvider, providesCustomerProfileManagerProvider,
            providesGetPaymentPinInteractorProvider, providesPayWithPinInteractorProvider);
    // FavouriteRealmService goes to the add-favourite activity, favourite adapter, favourite
    // fragment, main fragment and create-email activity.
    this.providesFavouriteRealmServiceProvider = PassengerRealmServiceModule_ProvidesFavouriteRealmServiceFactory
        .create(builder.passengerRealmServiceModule, providesRealmProvider);
    // Argument order here is ViewManager then favourite service, but the adapter on the next step
    // takes favourite service then ViewManager. Each call must match its own injector's create
    // signature.
    this.passengerAddFavouriteActivityMembersInjector = PassengerAddFavouriteActivity_MembersInjector.create(providesViewManagerProvider, providesFavouriteRealmServiceProvider);
    this.passengerFavouriteAdapterMembersInjector = PassengerFavouriteAdapter_MembersInjector.create(providesFavouriteRealmServiceProvider, providesViewManagerProvider);
    // Cached main-fragment presenter. It shares BookRidePresenter and RideLocationManager with the
    // dashboard.
    this.passengerMainFragmentPresenterProvider = DoubleCheck
        .provider(PassengerMainFragmentPresenter_Factory
            .create(provideApplicationProvider, bookRidePresenterProvider,
                providesRideLocationManagerProvider));
    // FleetRestAPI backs the available-fleets, route-data and ride-offer interactors.
    this.providesFleetRestAPIProvider = PassengerRestModule_ProvidesFleetRestAPIFactory
        .create(builder.passengerRestModule, providesRetrofitProvider);
    this.availableFleetsInteractorImplProvider = AvailableFleetsInteractorImpl_Factory
        .create(MembersInjectors.<AvailableFleetsInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesFleetRestAPIProvider);
    this.providesAvailableFleetsInteractorProvider = PassengerFleetInteractorModule_ProvidesAvailableFleetsInteractorFactory
        .create(builder.passengerFleetInteractorModule, availableFleetsInteractorImplProvider);
    this.routeDataInteractorImplProvider = RouteDataInteractorImpl_Factory
        .create(MembersInjectors.<RouteDataInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesFleetRestAPIProvider);
    this.providesRouteDataInteractorProvider = PassengerFleetInteractorModule_ProvidesRouteDataInteractorFactory
        .create(builder.passengerFleetInteractorModule, routeDataInteractorImplProvider);
    // The ride-offer interactor provider is also given to the options fragment presenter. That
    // presenter gets a separate instance, since the provider is not cached.
    this.rideOfferInteractorImplProvider = RideOfferInteractorImpl_Factory
        .create(MembersInjectors.<RideOfferInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesFleetRestAPIProvider);
    this.providesRideOfferInteractorProvider = PassengerFleetInteractorModule_ProvidesRideOfferInteractorFactory
        .create(builder.passengerFleetInteractorModule, rideOfferInteractorImplProvider);
    // Cached offer presenter over the three fleet interactors plus location, booking and ride
    // manager. The three interactors it holds are fixed at its first creation.
    this.offerPresenterProvider = DoubleCheck.provider(OfferPresenter_Factory
        .create(providesAvailableFleetsInteractorProvider, providesRouteDataInteractorProvider,
            providesRideOfferInteractorProvider, providesRideLocationManagerProvider,
            bookRidePresenterProvider, providesRideManagerProvider));

    // The main fragment receives eight values. Its presenter, the offer presenter,
    // BookRidePresenter and RideLocationManager are cached. ViewManager, the location strategies
    // and FavouriteRealmService are requested anew on each injection.
    this.passengerMainFragmentMembersInjector = PassengerMainFragment_MembersInjector.create(passengerMainFragmentPresenterProvider, offerPresenterProvider, providesViewManagerProvider,
            providesLocationStrategiesProvider, providesRideManagerProvider, bookRidePresenterProvider,
            providesFavouriteRealmServiceProvider, providesRideLocationManagerProvider);

    // cockpitAcceptedPresenterProvider is assigned inside this call and cached; the accepted
    // fragment is its only user.
    this.cockpitAcceptedFragmentMembersInjector = CockpitAcceptedFragment_MembersInjector.create(providesRideManagerProvider, cockpitAcceptedPresenterProvider = DoubleCheck.provider(CockpitAcceptedPresenter_Factory.create(providesRideManagerProvider)));
    // The cached feedback presenter shares the rating-interactor provider with RideManagerImpl. It
    // still holds its own interactor instance, because that provider is not cached.
    this.feedbackPresenterProvider = DoubleCheck.provider(FeedbackPresenter_Factory.create(providesRideManagerProvider, providesRateRideInteractorProvider));
    this.cockpitNegativeFeedbackOpinionFragmentMembersInjector = CockpitNegativeFeedbackOpinionFragment_MembersInjector
        .create(feedbackPresenterProvider);
    // The tip fragment gets RideManager and a fresh ViewManager. The tip presenter is wired later,
    // for the ride-details fragment.
    this.cockpitTipFragmentMembersInjector = CockpitTipFragment_MembersInjector.create(providesRideManagerProvider, providesViewManagerProvider);
    // The promotion-code interactor uses CustomerRestAPI and goes only to the options fragment
    // presenter.
    this.assignPromotionCodeInteractorImplProvider = AssignPromotionCodeInteractorImpl_Factory
        .create(MembersInjectors.<AssignPromotionCodeInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesCustomerRestAPIProvider);
    this.providesAssignPromotionCodeInteractorProvider = PassengerProfileInteractorModule_ProvidesAssignPromotionCodeInteractorFactory
        .create(builder.passengerProfileInteractorModule, assignPromotionCodeInteractorImplProvider);
    // Options fragment presenter with nine dependencies, including the promotions and
    // promotion-code interactors. It is cached, so those interactors are created once.
    this.passengerOptionsFragmentPresenterProvider = DoubleCheck
        .provider(PassengerOptionsFragmentPresenter_Factory
            .create(provideApplicationProvider, providesCustomerProfileManagerProvider,
                bookRidePresenterProvider, providesRideOfferInteractorProvider,
                providesRideLocationManagerProvider, providesRideManagerProvider,
                providesVoucherRealmServiceProvider, providesGetPromotionsInteractorProvider,
                providesAssignPromotionCodeInteractorProvider));
    // dataTransPaymentPresenterMembersInjector is assigned inside this call. The factory runs it
    // on each new presenter, so the presenter's CustomerProfileManager is set right after
    // construction. The presenter is not cached: the options fragment, create-email activity and
    // credit-card list each get their own.
    this.dataTransPaymentPresenterProvider = DataTransPaymentPresenter_Factory
        .create(dataTransPaymentPresenterMembersInjector =
            DataTransPaymentPresenter_MembersInjector.create(providesCustomerProfileManagerProvider));
    // The options fragment gets the shared CustomerProfileManager, BookRidePresenter and options
    // presenter, plus a new DataTransPaymentPresenter per injection.
    this.passengerOptionsFragmentMembersInjector = PassengerOptionsFragment_MembersInjector
        .create(providesCustomerProfileManagerProvider, providesRideManagerProvider,
            bookRidePresenterProvider, passengerOptionsFragmentPresenterProvider,
            dataTransPaymentPresenterProvider);
    // The registration and unique-email interactors exist only for RegisterUserPresenter, which is
    // assigned in the step after them.
    this.registerProfileInteractorImplProvider = RegisterProfileInteractorImpl_Factory
        .create(MembersInjectors.<RegisterProfileInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesUserRestAPIProvider);
    this.providesRegisterProfileInteractorProvider = PassengerProfileInteractorModule_ProvidesRegisterProfileInteractorFactory
        .create(builder.passengerProfileInteractorModule, registerProfileInteractorImplProvider);
    this.uniqueEmailInteractorImplProvider = UniqueEmailInteractorImpl_Factory
        .create(MembersInjectors.<UniqueEmailInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesUserRestAPIProvider);
    this.providesUniqueEmailInteractorProvider = PassengerProfileInteractorModule_ProvidesUniqueEmailInteractorFactory
        .create(builder.passengerProfileInteractorModule, uniqueEmailInteractorImplProvider);
    // registerUserPresenterProvider is assigned here and cached. The create-email-profile activity
    // takes ten values. Shared ones are RegisterUserPresenter, DevicePresenter and
    // CustomerProfileManager; per-injection ones are the photo and picture presenters,
    // LoginPresenter, DataTransPaymentPresenter, FavouriteRealmService, ConfigProperties and the
    // country picker.
    this.passengerCreateEmailProfileActivityMembersInjector = PassengerCreateEmailProfileActivity_MembersInjector
        .create(
            registerUserPresenterProvider = DoubleCheck.provider(RegisterUserPresenter_Factory.create(
                providesRegisterProfileInteractorProvider, providesUniqueEmailInteractorProvider)),
            passengerGetPhotoPresenterProvider, picturePresenterProvider, loginPresenterProvider,
            devicePresenterProvider, providesCustomerProfileManagerProvider,
            dataTransPaymentPresenterProvider, providesFavouriteRealmServiceProvider, configPropertiesProvider,
            CountryPickerPresenter_Factory.create());
    // FacebookManager is not cached; the login and registration activities each get a new one.
    // Each new one holds its own LoginPresenter and ConfigProperties but the shared
    // DevicePresenter.
    this.facebookManagerProvider = FacebookManager_Factory
        .create(loginPresenterProvider, devicePresenterProvider, configPropertiesProvider);
    // The login activity gets the shared DevicePresenter and CustomerProfileManager, plus a fresh
    // LoginPresenter, TokenRealmService, FacebookManager and ConfigProperties. The activity's
    // LoginPresenter and the one inside its FacebookManager are therefore different objects.
    this.passengerLoginActivityMembersInjector = PassengerLoginActivity_MembersInjector
        .create(devicePresenterProvider, loginPresenterProvider,
            providesCustomerProfileManagerProvider, providesTokenRealmServiceProvider,
            facebookManagerProvider, configPropertiesProvider);
    // The registration activity's only injected value is a FacebookManager.
    this.passengerRegistrationActivityMembersInjector = PassengerRegistrationActivity_MembersInjector
        .create(facebookManagerProvider);
    // The places client uses only the logging interceptor: no authenticator and no custom SSL
    // manager.
    this.providesOkHttpClientPlacesProvider = DoubleCheck
        .provider(PassengerAppModule_ProvidesOkHttpClientPlacesFactory
            .create(builder.passengerAppModule, providesHttpLoggingInterceptorProvider));
    // The places Retrofit pairs ConfigProperties with the places client and is cached.
    this.providesRetrofitPlacesProvider = DoubleCheck
        .provider(PassengerAppModule_ProvidesRetrofitPlacesFactory
            .create(builder.passengerAppModule, configPropertiesProvider,
                providesOkHttpClientPlacesProvider));
    // Built from the places Retrofit, so these calls never pass through the token authenticator.
    this.providesPlacesRestAPIProvider = PassengerRestModule_ProvidesPlacesRestAPIFactory
        .create(builder.passengerRestModule, providesRetrofitPlacesProvider);
    // The select-location activity is the only user of PlacesRestAPI.
    this.selectLocationActivityMembersInjector = SelectLocationActivity_MembersInjector
        .create(providesRideLocationManagerProvider, providesLocationStrategiesProvider,
            providesViewManagerProvider, providesPlacesRestAPIProvider);
    // The edit-credit-card activity reads only the two manager bindings.
    this.passengerEditCreditCardActivityMembersInjector = PassengerEditCreditCardActivity_MembersInjector
        .create(providesCustomerProfileManagerProvider, providesRideManagerProvider);
    // Cached cockpit activity presenter over Application and RideManager, with a no-op injector.
    this.cockpitActivityPresenterProvider = DoubleCheck.provider(CockpitActivityPresenter_Factory
        .create(MembersInjectors.<CockpitActivityPresenter>noOp(), provideApplicationProvider,
            providesRideManagerProvider));
    // The message-driver interactor is built over UserRestAPI, not RideRestAPI. It feeds both the
    // reminder presenter and MessageDriverPresenter, as separate instances.
    this.messageDriverInteractorImplProvider = MessageDriverInteractorImpl_Factory
        .create(MembersInjectors.<MessageDriverInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesUserRestAPIProvider);
    this.providesMessageDriverInteractorProvider = PassengerRideInteractorModule_ProvidesMessageDriverInteractorFactory
        .create(builder.passengerRideInteractorModule, messageDriverInteractorImplProvider);
    this.setRemindInteractorImplProvider = SetRemindInteractorImpl_Factory
        .create(MembersInjectors.<SetRemindInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesRideRestAPIProvider);
    this.providesSetRemindInteractorProvider = PassengerRideInteractorModule_ProvidesSetRemindInteractorFactory
        .create(builder.passengerRideInteractorModule, setRemindInteractorImplProvider);
    // Cached reminder presenter, shared by the cockpit activity and the reminder activity.
    this.cockpitReminderPresenterProvider = DoubleCheck
        .provider(CockpitReminderPresenter_Factory
            .create(MembersInjectors.<CockpitReminderPresenter>noOp(),
                providesRideManagerProvider, providesMessageDriverInteractorProvider,
                providesSetRemindInteractorProvider));
    // Three abort interactors over RideRestAPI cover a ride, a ride request and a preorder;
    // PassengerAbortRidePresenter takes all three.
    this.abortRideInteractorImplProvider = AbortRideInteractorImpl_Factory
        .create(MembersInjectors.<AbortRideInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesRideRestAPIProvider);
    this.providesAbortRideInteractorProvider = PassengerRideInteractorModule_ProvidesAbortRideInteractorFactory
        .create(builder.passengerRideInteractorModule, abortRideInteractorImplProvider);
    this.abortRideRequestInteractorImplProvider = AbortRideRequestInteractorImpl_Factory
        .create(MembersInjectors.<AbortRideRequestInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesRideRestAPIProvider);
    this.providesAbortRideRequestInteractorProvider = PassengerRideInteractorModule_ProvidesAbortRideRequestInteractorFactory
        .create(builder.passengerRideInteractorModule, abortRideRequestInteractorImplProvider);
    this.abortPreorderInteractorImplProvider = AbortPreorderInteractorImpl_Factory
        .create(MembersInjectors.<AbortPreorderInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesRideRestAPIProvider);
    this.providesAbortPreorderInteractorProvider = PassengerRideInteractorModule_ProvidesAbortPreorderInteractorFactory
        .create(builder.passengerRideInteractorModule, abortPreorderInteractorImplProvider);
    // Not cached. The cockpit, abort-ride, request-not-accepted-feedback and ride-details
    // activities each get their own abort presenter with its own three interactors.
    this.passengerAbortRidePresenterProvider = PassengerAbortRidePresenter_Factory
        .create(providesAbortRideInteractorProvider, providesAbortRideRequestInteractorProvider,
            providesAbortPreorderInteractorProvider);
    // Cached started presenter, shared by the cockpit activity and the started fragment.
    this.cockpitStartedPresenterProvider = DoubleCheck.provider(CockpitStartedPresenter_Factory.create(providesRideManagerProvider));
    // The cockpit activity gets the cached activity, reminder and started presenters, a fresh
    // ViewManager and abort presenter, and the RideManager.
    this.cockpitActivityMembersInjector = CockpitActivity_MembersInjector
        .create(cockpitActivityPresenterProvider, cockpitReminderPresenterProvider,
            providesViewManagerProvider, passengerAbortRidePresenterProvider,
            providesRideManagerProvider, cockpitStartedPresenterProvider);
    // The new-place activity only needs the shared RideLocationManager.
    this.cockpitNewPlaceActivityMembersInjector = CockpitNewPlaceActivity_MembersInjector.create(providesRideLocationManagerProvider);
    // The reminder activity shares the cached reminder presenter with the cockpit activity.
    this.cockpitReminderActivityMembersInjector = CockpitReminderActivity_MembersInjector
        .create(providesRideLocationManagerProvider, cockpitReminderPresenterProvider, providesRideManagerProvider);
    // The favourite fragment gets a fresh ViewManager and favourite service and the shared
    // RideLocationManager.
    this.passengerFavouriteFragmentMembersInjector = PassengerFavouriteFragment_MembersInjector
        .create(providesViewManagerProvider, providesFavouriteRealmServiceProvider, providesRideLocationManagerProvider);
    // Cached ride-details presenter. Because of the no-op injector, only RideManager and
    // Application reach it.
    this.cockpitRideDetailsPresenterProvider = DoubleCheck.provider(CockpitRideDetailsPresenter_Factory.create(MembersInjectors.<CockpitRideDetailsPresenter>noOp(),
                    providesRideManagerProvider,
                    provideApplicationProvider));
    this.addTipInteractorImplProvider = AddTipInteractorImpl_Factory
        .create(MembersInjectors.<AddTipInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesRideRestAPIProvider);
    // providesAddTipInteractorProvider is assigned inside this call and used only by the cached
    // tip presenter, so a single AddTip interactor is pulled through it.
    this.cockpitTipPresenterProvider = DoubleCheck.provider(CockpitTipPresenter_Factory
        .create(providesAddTipInteractorProvider = PassengerRideInteractorModule_ProvidesAddTipInteractorFactory
            .create(builder.passengerRideInteractorModule, addTipInteractorImplProvider)));
    // The ride-details fragment takes both cached presenters plus RideManager and
    // CustomerProfileManager.
    this.cockpitRideDetailsFragmentMembersInjector = CockpitRideDetailsFragment_MembersInjector.create(providesRideManagerProvider, cockpitRideDetailsPresenterProvider,
            cockpitTipPresenterProvider, providesCustomerProfileManagerProvider);
    // Cached MessageDriverPresenter with its own message-driver interactor, separate from the one
    // inside the reminder presenter.
    this.messageDriverPresenterProvider = DoubleCheck.provider(MessageDriverPresenter_Factory.create(providesMessageDriverInteractorProvider, providesRideManagerProvider));
    // The abort-ride activity gets the shared MessageDriverPresenter and a fresh abort presenter.
    this.cockpitAbortRideActivityMembersInjector = CockpitAbortRideActivity_MembersInjector
        .create(messageDriverPresenterProvider, passengerAbortRidePresenterProvider, providesRideManagerProvider);
    // The request-not-accepted feedback activity only receives a fresh abort presenter.
    this.cockpitRequestNotAcceptedFeedbackActivityMembersInjector = CockpitRequestNotAcceptedFeedbackActivity_MembersInjector
        .create(passengerAbortRidePresenterProvider);
    // Cached Gson from the notifications module, used by the messaging manager and the messaging
    // service.
    this.provideGsonProvider = DoubleCheck
        .provider(PassengerNotificationsMessagingServiceModule_ProvideGsonFactory
            .create(builder.passengerNotificationsMessagingServiceModule));
    // The injector is built before the factory that uses it. The factory applies it to each
    // manager it builds, and inject(PassengerNotificationMessagingManager) uses it for instances
    // created elsewhere.
    this.passengerNotificationMessagingManagerMembersInjector = PassengerNotificationMessagingManager_MembersInjector
        .create(provideGsonProvider, providesRideManagerProvider);
    // Not cached. The messaging service and launcher activity each get a new manager, with Gson
    // and RideManager injected after construction.
    this.passengerNotificationMessagingManagerProvider = PassengerNotificationMessagingManager_Factory
        .create(passengerNotificationMessagingManagerMembersInjector, provideApplicationProvider);
    // The service injector gets the cached Gson plus the manager provider, so each service
    // injection receives a new, already-injected manager.
    this.passengerNotificationsMessagingServiceMembersInjector = PassengerNotificationsMessagingService_MembersInjector
        .create(provideGsonProvider, passengerNotificationMessagingManagerProvider);
    // The instance-ID service only needs the shared DevicePresenter.
    this.notificationsInstanceIDServiceMembersInjector = NotificationsInstanceIDService_MembersInjector
        .create(devicePresenterProvider);
    // The in-place, waiting and started fragments read RideManager; the started fragment also gets
    // the cached started presenter.
    this.cockpitInPlaceFragmentMembersInjector = CockpitInPlaceFragment_MembersInjector.create(providesRideManagerProvider);
    this.cockpitWaitingFragmentMembersInjector = CockpitWaitingFragment_MembersInjector.create(providesRideManagerProvider);
    this.cockpitStartedFragmentMembersInjector = CockpitStartedFragment_MembersInjector.create(providesRideManagerProvider, cockpitStartedPresenterProvider);
    // The network status receiver shares the DevicePresenter.
    this.passengerNetworkStatusReceiverMembersInjector = PassengerNetworkStatusReceiver_MembersInjector.create(devicePresenterProvider);
    // InfoItemRestAPI backs a single interactor binding that the FAQ, Impressum and AGB presenters
    // all use.
    this.providesInfoItemRestAPIProvider = PassengerRestModule_ProvidesInfoItemRestAPIFactory
        .create(builder.passengerRestModule, providesRetrofitProvider);
    this.passengerGetInfoItemListInteractorImplProvider = PassengerGetInfoItemListInteractorImpl_Factory
        .create(MembersInjectors.<PassengerGetInfoItemListInteractorImpl>noOp(),
            provideExecutorProvider, provideMainThreadProvider, providesInfoItemRestAPIProvider);
    // providesPassengerGetInfoItemListInteractorProvider is assigned inside this call. The
    // Impressum and AGB presenters on the following steps read it, so this step must come first.
    this.passengerFaqPresenterProvider = PassengerFaqPresenter_Factory
        .create(providesPassengerGetInfoItemListInteractorProvider =
            PassengerProfileInteractorModule_ProvidesPassengerGetInfoItemListInteractorFactory
                .create(builder.passengerProfileInteractorModule,
                    passengerGetInfoItemListInteractorImplProvider));
    this.passengerFaqActivityMembersInjector = PassengerFaqActivity_MembersInjector.create(passengerFaqPresenterProvider);
    // The Impressum and AGB presenters share the FAQ's interactor provider, but since it is
    // uncached each one gets its own interactor.
    this.passengerImpressumPresenterProvider = PassengerImpressumPresenter_Factory.create(providesPassengerGetInfoItemListInteractorProvider);
    this.passengerImpressumActivityMembersInjector = PassengerImpressumActivity_MembersInjector.create(passengerImpressumPresenterProvider);
    this.passengerAGBPresenterProvider = PassengerAGBPresenter_Factory.create(providesPassengerGetInfoItemListInteractorProvider);
    this.passengerAGBActivityMembersInjector = PassengerAGBActivity_MembersInjector.create(passengerAGBPresenterProvider);
    // The credit-card list gets the shared CustomerProfileManager and a fresh
    // DataTransPaymentPresenter.
    this.passengerCreditCardListFragmentMembersInjector = PassengerCreditCardListFragment_MembersInjector
        .create(providesCustomerProfileManagerProvider, dataTransPaymentPresenterProvider);

    // The ride-details activity gets only a fresh PassengerAbortRidePresenter.
    this.passengerRideDetailsActivityMembersInjector = PassengerRideDetailsActivity_MembersInjector.create(passengerAbortRidePresenterProvider);

    // The launcher activity only gets a messaging manager; the provider builds a new one per
    // injection.
    this.passengerLauncherActivityMembersInjector = PassengerLauncherActivity_MembersInjector.create(
            passengerNotificationMessagingManagerProvider
    );
  }

  /**
   * Each inject method hands its argument to the matching injector, which asks its captured
   * providers for values at that moment. Cached providers build their value on first use here, so
   * the first injection can be slower than later ones.
   */
  @Override
  public void inject(PassengerApplication application) {
    passengerApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public void inject(PassengerDeeplinkActivity passengerDeeplinkActivity) {
    passengerDeeplinkActivityMembersInjector.injectMembers(passengerDeeplinkActivity);
  }

  @Override
  public void inject(PassengerDashboardActivity passengerDashboardActivity) {
    passengerDashboardActivityMembersInjector.injectMembers(passengerDashboardActivity);
  }

  @Override
  public void inject(PassengerProfileActivity passengerProfileActivity) {
    passengerProfileActivityMembersInjector.injectMembers(passengerProfileActivity);
  }

  @Override
  public void inject(PassengerForgotPasswordActivity passengerForgotPasswordActivity) {
    passengerForgotPasswordActivityMembersInjector.injectMembers(passengerForgotPasswordActivity);
  }

  @Override
  public void inject(PassengerProfileDetailsHolder passengerProfileDetailsHolder) {
    passengerProfileDetailsHolderMembersInjector.injectMembers(passengerProfileDetailsHolder);
  }

  @Override
  public void inject(PassengerProfileAdapter adapter) {
    passengerProfileAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(PassengerAddFavouriteActivity passengerAddFavouriteActivity) {
    passengerAddFavouriteActivityMembersInjector.injectMembers(passengerAddFavouriteActivity);
  }

  @Override
  public void inject(PassengerFavouriteAdapter passengerFavouriteAdapter) {
    passengerFavouriteAdapterMembersInjector.injectMembers(passengerFavouriteAdapter);
  }

  /**
   * Uses a no-op injector, so nothing is set on the holder. It implements the interface method
   * without touching its argument.
   */
  @Override
  public void inject(PassengerFavouritesDetailsHolder passengerFavouritesDetailsHolder) {
    MembersInjectors.<PassengerFavouritesDetailsHolder>noOp().injectMembers(passengerFavouritesDetailsHolder);
  }

  /**
   * The main fragment has the widest mix of shared and per-injection values; see where its
   * injector is set up.
   */
  @Override
  public void inject(PassengerMainFragment passengerMainFragment) {
    passengerMainFragmentMembersInjector.injectMembers(passengerMainFragment);
  }

  @Override
  public void inject(CockpitAcceptedFragment cockpitAcceptedFragment) {
    cockpitAcceptedFragmentMembersInjector.injectMembers(cockpitAcceptedFragment);
  }

  @Override
  public void inject(CockpitNegativeFeedbackOpinionFragment cockpitNegativeFeedbackOpinionFragment) {
    cockpitNegativeFeedbackOpinionFragmentMembersInjector.injectMembers(cockpitNegativeFeedbackOpinionFragment);
  }

  @Override
  public void inject(CockpitTipFragment cockpitTipFragment) {
    cockpitTipFragmentMembersInjector.injectMembers(cockpitTipFragment);
  }

  @Override
  public void inject(PassengerOptionsFragment passengerOptionsFragment) {
    passengerOptionsFragmentMembersInjector.injectMembers(passengerOptionsFragment);
  }

  /**
   * Each call builds a new country picker, DataTransPaymentPresenter and LoginPresenter for the
   * activity, while RegisterUserPresenter is shared.
   */
  @Override
  public void inject(PassengerCreateEmailProfileActivity passengerCreateEmailProfileActivity) {
    passengerCreateEmailProfileActivityMembersInjector.injectMembers(passengerCreateEmailProfileActivity);
  }

  @Override
  public void inject(PassengerLoginActivity passengerLoginActivity) {
    passengerLoginActivityMembersInjector.injectMembers(passengerLoginActivity);
  }

  @Override
  public void inject(PassengerRegistrationActivity passengerRegistrationActivity) {
    passengerRegistrationActivityMembersInjector.injectMembers(passengerRegistrationActivity);
  }

  @Override
  public void inject(SelectLocationActivity selectLocationActivity) {
    selectLocationActivityMembersInjector.injectMembers(selectLocationActivity);
  }

  @Override
  public void inject(PassengerEditCreditCardActivity passengerEditCreditCardActivity) {
    passengerEditCreditCardActivityMembersInjector.injectMembers(passengerEditCreditCardActivity);
  }

  @Override
  public void inject(CockpitActivity cockpitActivity) {
    cockpitActivityMembersInjector.injectMembers(cockpitActivity);
  }

  /**
   * No-op as well: BookRideFeedbackActivity receives no values from this component.
   */
  @Override
  public void inject(BookRideFeedbackActivity bookRideFeedbackActivity) {
    MembersInjectors.<BookRideFeedbackActivity>noOp().injectMembers(bookRideFeedbackActivity);
  }

  @Override
  public void inject(CockpitNewPlaceActivity cockpitNewPlaceActivity) {
    cockpitNewPlaceActivityMembersInjector.injectMembers(cockpitNewPlaceActivity);
  }

  @Override
  public void inject(CockpitReminderActivity cockpitReminderActivity) {
    cockpitReminderActivityMembersInjector.injectMembers(cockpitReminderActivity);
  }

  @Override
  public void inject(PassengerFavouriteFragment passengerFavouriteFragment) {
    passengerFavouriteFragmentMembersInjector.injectMembers(passengerFavouriteFragment);
  }

  @Override
  public void inject(CockpitRideDetailsFragment cockpitRideDetailsFragment) {
    cockpitRideDetailsFragmentMembersInjector.injectMembers(cockpitRideDetailsFragment);
  }

  @Override
  public void inject(CockpitAbortRideActivity cockpitAbortRideActivity) {
    cockpitAbortRideActivityMembersInjector.injectMembers(cockpitAbortRideActivity);
  }

  /**
   * The service receives a new messaging manager on each call, already injected through the
   * manager's own injector.
   */
  @Override
  public void inject(
      PassengerNotificationsMessagingService passengerNotificationsMessagingService) {
    passengerNotificationsMessagingServiceMembersInjector.injectMembers(passengerNotificationsMessagingService);
  }

  @Override
  public void inject(NotificationsInstanceIDService notificationsInstanceIDService) {
    notificationsInstanceIDServiceMembersInjector.injectMembers(notificationsInstanceIDService);
  }

  @Override
  public void inject(CockpitInPlaceFragment cockpitInPlaceFragment) {
    cockpitInPlaceFragmentMembersInjector.injectMembers(cockpitInPlaceFragment);
  }

  @Override
  public void inject(CockpitWaitingFragment cockpitWaitingFragment) {
    cockpitWaitingFragmentMembersInjector.injectMembers(cockpitWaitingFragment);
  }

  @Override
  public void inject(CockpitStartedFragment cockpitStartedFragment) {
    cockpitStartedFragmentMembersInjector.injectMembers(cockpitStartedFragment);
  }

  @Override
  public void inject(PassengerNetworkStatusReceiver passengerNetworkStatusReceiver) {
    passengerNetworkStatusReceiverMembersInjector.injectMembers(passengerNetworkStatusReceiver);
  }

  @Override
  public void inject(PassengerFaqActivity passengerFaqActivity) {
    passengerFaqActivityMembersInjector.injectMembers(passengerFaqActivity);
  }

  @Override
  public void inject(PassengerImpressumActivity passengerImpressumActivity) {
    passengerImpressumActivityMembersInjector.injectMembers(passengerImpressumActivity);
  }

  @Override
  public void inject(PassengerAGBActivity passengerAGBActivity) {
    passengerAGBActivityMembersInjector.injectMembers(passengerAGBActivity);
  }

  @Override
  public void inject(PassengerCreditCardListFragment passengerCreditCardListFragment) {
    passengerCreditCardListFragmentMembersInjector.injectMembers(passengerCreditCardListFragment);
  }

  @Override
  public void inject(PassengerRideDetailsActivity passengerRideDetailsActivity) {
    passengerRideDetailsActivityMembersInjector.injectMembers(passengerRideDetailsActivity);
  }

  /**
   * No-op: PassengerVoucherDetailsActivity receives no values from this component.
   */
  @Override
  public void inject(PassengerVoucherDetailsActivity passengerVoucherDetailsActivity) {
    MembersInjectors.<PassengerVoucherDetailsActivity>noOp().injectMembers(passengerVoucherDetailsActivity);
  }

  @Override
  public void inject(CockpitRequestNotAcceptedFeedbackActivity cockpitRequestNotAcceptedFeedbackActivity) {
    cockpitRequestNotAcceptedFeedbackActivityMembersInjector.injectMembers(cockpitRequestNotAcceptedFeedbackActivity);
  }

  /**
   * Fills Gson and RideManager on an existing manager. Managers built through
   * passengerNotificationMessagingManagerProvider already go through the same injector.
   */
  @Override
  public void inject(PassengerNotificationMessagingManager passengerNotificationMessagingManager) {
    passengerNotificationMessagingManagerMembersInjector.injectMembers(passengerNotificationMessagingManager);
  }

  @Override
  public void inject(PassengerLauncherActivity passengerLauncherActivity) {
    passengerLauncherActivityMembersInjector.injectMembers(passengerLauncherActivity);
  }

  /**
   * Collects the ten modules. Setters reject null right away, and build() defaults the eight
   * optional ones. Worked case:
   * builder().passengerAppModule(a).passengerBuildConfigModule(b).build() creates new
   * PassengerExecutorModule, PassengerRestModule and the six others with their no-argument
   * constructors.
   */
  public static final class Builder {
    /**
     * Required: build() throws IllegalStateException if this was never set.
     */
    private PassengerAppModule passengerAppModule;

    private PassengerBuildConfigModule passengerBuildConfigModule;

    /**
     * This and the modules below are optional; build() puts a new instance in place of any left
     * null.
     */
    private PassengerExecutorModule passengerExecutorModule;

    private PassengerRestModule passengerRestModule;

    private PassengerDeviceInteractorModule passengerDeviceInteractorModule;

    private PassengerRideInteractorModule passengerRideInteractorModule;

    private PassengerRealmServiceModule passengerRealmServiceModule;

    private PassengerProfileInteractorModule passengerProfileInteractorModule;

    private PassengerFleetInteractorModule passengerFleetInteractorModule;

    private PassengerNotificationsMessagingServiceModule passengerNotificationsMessagingServiceModule;

    private Builder() {
    }

    /**
     * Checks the two required modules first, then fills in defaults. Because build() writes
     * defaults into the Builder's own fields, calling it twice on one Builder reuses those default
     * module objects in both components.
     */
    public PassengerAppComponent build() {
      // The message is the module's canonical class name followed by " must be set", so the
      // failing module is named.
      if (passengerAppModule == null) {
        throw new IllegalStateException(PassengerAppModule.class.getCanonicalName() + " must be set");
      }
      if (passengerBuildConfigModule == null) {
        throw new IllegalStateException(PassengerBuildConfigModule.class.getCanonicalName() + " must be set");
      }
      // Pass an instance through the setter to use something other than this default.
      if (passengerExecutorModule == null) {
        this.passengerExecutorModule = new PassengerExecutorModule();
      }
      if (passengerRestModule == null) {
        this.passengerRestModule = new PassengerRestModule();
      }
      if (passengerDeviceInteractorModule == null) {
        this.passengerDeviceInteractorModule = new PassengerDeviceInteractorModule();
      }
      if (passengerRideInteractorModule == null) {
        this.passengerRideInteractorModule = new PassengerRideInteractorModule();
      }
      if (passengerRealmServiceModule == null) {
        this.passengerRealmServiceModule = new PassengerRealmServiceModule();
      }
      if (passengerProfileInteractorModule == null) {
        this.passengerProfileInteractorModule = new PassengerProfileInteractorModule();
      }
      if (passengerFleetInteractorModule == null) {
        this.passengerFleetInteractorModule = new PassengerFleetInteractorModule();
      }
      if (passengerNotificationsMessagingServiceModule == null) {
        this.passengerNotificationsMessagingServiceModule = new PassengerNotificationsMessagingServiceModule();
      }
      // The constructor runs both initialize steps, so every provider is wired before the
      // component is returned. No provider value is created yet: cached providers make theirs on
      // first get.
      return new DaggerPassengerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for null, so a null module fails here
     * rather than in build(). Returns this for chaining.
     */
    public Builder passengerAppModule(PassengerAppModule passengerAppModule) {
      this.passengerAppModule = Preconditions.checkNotNull(passengerAppModule);
      return this;
    }

    public Builder passengerBuildConfigModule(PassengerBuildConfigModule passengerBuildConfigModule) {
      this.passengerBuildConfigModule = Preconditions.checkNotNull(passengerBuildConfigModule);
      return this;
    }

    public Builder passengerRestModule(PassengerRestModule passengerRestModule) {
      this.passengerRestModule = Preconditions.checkNotNull(passengerRestModule);
      return this;
    }

    public Builder passengerExecutorModule(PassengerExecutorModule passengerExecutorModule) {
      this.passengerExecutorModule = Preconditions.checkNotNull(passengerExecutorModule);
      return this;
    }

    public Builder passengerFleetInteractorModule(PassengerFleetInteractorModule passengerFleetInteractorModule) {
      this.passengerFleetInteractorModule = Preconditions.checkNotNull(passengerFleetInteractorModule);
      return this;
    }

    public Builder passengerRideInteractorModule(
        PassengerRideInteractorModule passengerRideInteractorModule) {
      this.passengerRideInteractorModule = Preconditions.checkNotNull(passengerRideInteractorModule);
      return this;
    }

    public Builder passengerProfileInteractorModule(
        PassengerProfileInteractorModule passengerProfileInteractorModule) {
      this.passengerProfileInteractorModule = Preconditions.checkNotNull(passengerProfileInteractorModule);
      return this;
    }

    public Builder passengerDeviceInteractorModule(
        PassengerDeviceInteractorModule passengerDeviceInteractorModule) {
      this.passengerDeviceInteractorModule = Preconditions.checkNotNull(passengerDeviceInteractorModule);
      return this;
    }

    public Builder passengerRealmServiceModule(
        PassengerRealmServiceModule passengerRealmServiceModule) {
      this.passengerRealmServiceModule = Preconditions.checkNotNull(passengerRealmServiceModule);
      return this;
    }

    public Builder passengerNotificationsMessagingServiceModule(
        PassengerNotificationsMessagingServiceModule passengerNotificationsMessagingServiceModule) {
      this.passengerNotificationsMessagingServiceModule = Preconditions.checkNotNull(passengerNotificationsMessagingServiceModule);
      return this;
    }
  }
}
