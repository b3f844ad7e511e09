/*
 * Registers this device and its push token with the backend through two interactors, building each
 * request body from the Android ID, build info and app config. Errors and a logout signal go back
 * to an optional view, which is set separately and may be null, so every callback checks it first.
 * Because the class is a singleton, setView replaces the one view shared by all users of it.
 */
package com.zalvinia.ent.onetaxi.core.ui.presenter.common.device;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.zalvinia.ent.onetaxi.core.executor.common.device.RegisterDeviceInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.device.RegisterPushTokenInteractor;
import com.zalvinia.ent.onetaxi.core.framework.config.BuildConfigWrapper;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.presenter.RestView;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.device.MobileDevice;
import com.zalvinia.ent.onetaxi.core.rest.model.device.RegisterPushToken;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DevicePresenter {

    public interface View extends RestView {
        void onLogoutPushToken();
    }

    private static final String PLATFORM = "android";

    /**
     * Reached only from interactor callbacks; when it is null, results are dropped.
     */
    private View view;

    private BuildConfigWrapper config;

    /**
     * Used for the Android ID lookup in both request bodies.
     */
    private Context appContext;

    /**
     * Receives the device id from the android system.
     *
     * @param context the valid application/app context.
     * @return The id of the device.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void setView(View view) {
        this.view = view;
    }

    //@formatter:off
    private RegisterDeviceInteractor registerDevice;

    private RegisterPushTokenInteractor registerPushTokenInteractor;
    //@formatter:on

    @Inject
    public DevicePresenter(Application application,
                           BuildConfigWrapper config,
                           RegisterDeviceInteractor registerDevice,
                           RegisterPushTokenInteractor registerPushTokenInteractor) {

        this.config = config;
        this.appContext = application.getApplicationContext();
        this.registerDevice = registerDevice;
        this.registerPushTokenInteractor = registerPushTokenInteractor;
    }

    /**
     * Sends the full device description. Only errors are reported, and only when a view is set.
     */
    public void registerDevice() {
        //@formatter:off
        registerDevice.execute(createMobileDeviceBody(), new RegisterDeviceInteractor.Callback() {

            @Override
            public void onResponseError(RestResponseError responseError) {
                if (view != null) {
                    view.handleResponseError(responseError);
                }
            }

        });
        //@formatter:on
    }

    /**
     * The bearer token is read from preferences at the moment of the call, not cached here. Both
     * the logout signal and errors reach the view only if one is set.
     */
    public void registerPushToken(String pushToken) {
        //@formatter:off
        registerPushTokenInteractor.execute(createRegisterPushTokenBody(pushToken), Preferences.getBearerAuthToken(), new RegisterPushTokenInteractor.Callback() {
            @Override
            public void onLogoutPushToken() {
                if (view != null) {
                    view.onLogoutPushToken();
                }
            }

            @Override
            public void onResponseError(RestResponseError responseError) {
                if (view != null) {
                    view.handleResponseError(responseError);
                }
            }
        });
        //@formatter:on
    }

    private RegisterPushToken createRegisterPushTokenBody(String pushToken) {
        RegisterPushToken registerPushToken = new RegisterPushToken();
        registerPushToken.setPushToken(pushToken);
        registerPushToken.setDeviceId(getDeviceId(appContext));
        return registerPushToken;
    }

    private MobileDevice createMobileDeviceBody() {
        MobileDevice mobileDevice = new MobileDevice();
        mobileDevice.setDeviceId(getDeviceId(appContext));
        mobileDevice.setPlatform(getPlatform());
        // The language value is fixed rather than read from the device locale.
        mobileDevice.setLanguage(1);
        mobileDevice.setName(android.os.Build.MODEL);
        mobileDevice.setOsVersion(getOSVersion());
        mobileDevice.setAppId(config.getAppId());
        mobileDevice.setAppVersion(config.getVersionName());
        mobileDevice.setAppVariant(getAppVariant());
        mobileDevice.setActive(true);
        return mobileDevice;
    }

    private String getAppVariant() {
        String flavor = config.getFlavor();
        String buildType = config.getBuildType();
        // Joins flavor and build type in camel case, so flavor prod with build type DEBUG gives
        // prodDebug. An empty flavor leaves the build type as it is, so release stays release. A
        // non-empty flavor needs a non-empty build type, or substring throws.
        String upperCaseBuildType = flavor.isEmpty() ? buildType : buildType.substring(0, 1).toUpperCase() + buildType.substring(1).toLowerCase();
        return flavor + upperCaseBuildType;
    }

    private String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Always returns the fixed android string, which is also sent as the platform in the device
     * body.
     */
    public String getPlatform() {
        return PLATFORM;
    }

}
