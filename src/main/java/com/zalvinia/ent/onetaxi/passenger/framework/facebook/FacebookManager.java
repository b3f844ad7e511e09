/*
 * Runs the passenger's Facebook sign-in and turns its outcome into either an app session or a
 * sign-up screen. login() clears any current Facebook session, registers a result callback and
 * starts the SDK login; the hosting activity must forward its results to onActivityResult for that
 * callback to fire. A granted Facebook token is exchanged through LoginPresenter for an app token,
 * and on success the token is stored, a saved push token is registered and the dashboard opens. If
 * the exchange fails, the profile is fetched from the Graph API and its fields are passed as
 * extras to the email profile creation screen.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zalvinia.ent.onetaxi.core.framework.ConfigProperties;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile.LoginPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerCreateEmailProfileActivity;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the LoginPresenter's view, so the presenter's token results (success, failure, response
 * error) arrive in the override methods below.
 */
public class FacebookManager implements LoginPresenter.View
{
    private static final String TAG = "FacebookManager";

    private static final String FACEBOOK_ID = "id";
    private static final String FACEBOOK_FIRST_NAME = "first_name";
    private static final String FACEBOOK_LAST_NAME = "last_name";
    private static final String FACEBOOK_EMAIL = "email";
    private static final String FACEBOOK_LOCATION_REQUEST_FIELD = "location{location}";
    private static final String FACEBOOK_LOCATION = "location";
    private static final String FACEBOOK_LOCATION_CITY = "city";
    private static final String FACEBOOK_LOCATION_COUNTRY = "country";
    private static final String FACEBOOK_LOCATION_STREET = "street";
    private static final String FACEBOOK_LOCATION_ZIP = "zip";
    private static final String FACEBOOK_PICTURE = "picture";
    private static final String FACEBOOK_PICTURE_DATA = "data";
    private static final String FACEBOOK_PICTURE_IS_DEFAULT = "is_silhouette";
    private static final String FACEBOOK_PICTURE_DATA_URL = "url";
    /**
     * Resolves to
     * "id,first_name,last_name,email,location{location},picture.width(300).height(300)";
     * location{location} asks for the nested location object that getNestedLocationObject later
     * unwraps.
     */
    private static final String FACEBOOK_FIELDS = FACEBOOK_ID +
            "," + FACEBOOK_FIRST_NAME +
            "," + FACEBOOK_LAST_NAME +
            "," + FACEBOOK_EMAIL +
            "," + FACEBOOK_LOCATION_REQUEST_FIELD +
            "," + FACEBOOK_PICTURE + ".width(300).height(300)";

    private LoginPresenter loginPresenter;
    private DevicePresenter devicePresenter;
    private CallbackManager callbackManager;
    /**
     * Null until the first successful Facebook login; tryToLogin and the profile request both read
     * it.
     */
    private AccessToken accessToken;
    private ConfigProperties configProperties;
    /**
     * Activity from the latest login() call; every navigation below starts from it, so login must
     * run before any presenter callback arrives.
     */
    private Activity activity;

    @Inject
    public FacebookManager(LoginPresenter loginPresenter,
                           DevicePresenter devicePresenter,
                           ConfigProperties configProperties) {
        this.loginPresenter = loginPresenter;
        this.devicePresenter = devicePresenter;
        this.configProperties = configProperties;
        // Must happen in the constructor so token results from the presenter have a view to come
        // back to.
        loginPresenter.setView(this);
        // One callback manager serves every login; the SDK routes forwarded activity results
        // through it to the registered callback.
        callbackManager = CallbackManager.Factory.create();
    }

    public void login(Activity activity, final FacebookLoginCallback callback)
    {
        this.activity = activity;
        // Every login starts from a logged-out Facebook session
            logoutFacebookUser();
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>()
            {
                @Override
                public void onSuccess(LoginResult loginResult)
                {
                    Log.d(TAG, "FacebookManager: onSuccess: ");
                    accessToken = loginResult.getAccessToken();
                    // The Facebook token is exchanged for an app token; the outcome returns later
                    // through the View methods, not here.
                    tryToLogin();
                }

                @Override
                public void onCancel()
                {
                    Log.d(TAG, "FacebookManager: onCancel: ");
                    // The caller is told of the cancel first, then shown a fixed toast.
                    callback.onFacebookLoginCancel();
                    callback.showToast("Facebook login cancelled.");
                }

                @Override
                public void onError(FacebookException error)
                {
                    Log.d(TAG, "FacebookManager: Error during login: " + error.toString());
                    callback.showToast("Error during Facebook login: " + error.toString());
                    // On an authorization error any current Facebook token is dropped, so the SDK
                    // holds no session afterwards; the caller only gets the toast.
                    if (error instanceof FacebookAuthorizationException) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                        }
                    }
                }
            });
            // Opens the SDK login for the public_profile, email and user_location read
            // permissions; the outcome arrives in the callback registered above.
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email", "user_location"));
    }

    @Override
    public void onGetTokenSuccess(Token response)
    {
        // Stores the app token, then registers the saved Firebase push token only when it is
        // non-empty.
        loginPresenter.storeTokenData(response);
        if (!Preferences.getFirebaseToken().isEmpty()) {
            devicePresenter.registerPushToken(Preferences.getFirebaseToken());
        }

        Intent intent = new Intent(activity, PassengerDashboardActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, a dashboard already in the task is brought forward and the
        // activities above it are finished instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public void showGetTokenFailure()
    {
        // A failed token exchange falls through to fetching the Facebook profile, which ends on
        // the profile creation screen.
        getMeRequest();
    }

    @Override
    public void showGetTokenInternetFailure() { }

    @Override
    public void handleResponseError(RestResponseError responseError)
    {
        Log.d(TAG, "FacebookManager: handleResponseError: responseError = " + responseError);
        // A server error response takes the same path as showGetTokenFailure.
        getMeRequest();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Must be called from the hosting activity's onActivityResult; without it the login
        // callback never runs.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void tryToLogin()
    {
        // Sends the configured token URL, the literal "fb_token", the Facebook access token string
        // and this device's id; accessToken must already be set by onSuccess.
        loginPresenter.getFacebookToken(configProperties.getTokenUrl(), "fb_token", accessToken.getToken(), DevicePresenter.getDeviceId(activity));
    }

    private void getMeRequest() {
        GraphRequest request = getNewMeRequest();
        Bundle parameters = new Bundle();
        // Limits the Graph response to the fields listed in FACEBOOK_FIELDS.
        parameters.putString("fields", FACEBOOK_FIELDS);
        request.setParameters(parameters);
        // Runs asynchronously; the profile is handled in onCompleted below.
        request.executeAsync();
    }

    private GraphRequest getNewMeRequest() {
        return GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject jsonObject, GraphResponse response) {
                Bundle extras = new Bundle();
                // Top-level fields are copied only when present, so a missing one leaves its extra
                // unset.
                setStringToBundle(extras, jsonObject, FACEBOOK_ID, "EXTRAS_FACEBOOK_ID");
                setStringToBundle(extras, jsonObject, FACEBOOK_FIRST_NAME, "EXTRAS_FIRST_NAME");
                setStringToBundle(extras, jsonObject, FACEBOOK_LAST_NAME, "EXTRAS_LAST_NAME");
                setStringToBundle(extras, jsonObject, FACEBOOK_EMAIL, "EXTRAS_EMAIL");

                // Any JSONException in this block, such as a picture.data object without
                // is_silhouette or url, jumps to the catch, and then the profile screen is not
                // opened.
                try {
                    if (jsonObject.has(FACEBOOK_PICTURE)) {
                        JSONObject data = jsonObject.getJSONObject(FACEBOOK_PICTURE)
                                .getJSONObject(FACEBOOK_PICTURE_DATA);
                        boolean isDefaultPicture = data.getBoolean(FACEBOOK_PICTURE_IS_DEFAULT);
                        // For example, {"picture":{"data":{"is_silhouette":true,"url":"..."}}}
                        // adds no EXTRAS_PICTURE, while false copies the url.
                        if (!isDefaultPicture) {
                            extras.putString("EXTRAS_PICTURE", data.getString(FACEBOOK_PICTURE_DATA_URL));
                        }
                    }

                    extras.putString("EXTRAS_FACEBOOK_ACCESS_TOKEN", accessToken.getToken());

                    if (jsonObject.has(FACEBOOK_LOCATION)) {
                        JSONObject locationJson = jsonObject.getJSONObject(FACEBOOK_LOCATION);
                        // Unwraps location.location, so {"location":{"location":{"city":"X"}}}
                        // yields EXTRAS_LOCATION_CITY = "X"; if the inner object is absent every
                        // location extra is skipped.
                        locationJson = getNestedLocationObject(locationJson);
                        setStringToBundle(extras, locationJson, FACEBOOK_LOCATION_CITY, "EXTRAS_LOCATION_CITY");
                        setStringToBundle(extras, locationJson, FACEBOOK_LOCATION_COUNTRY, "EXTRAS_LOCATION_COUNTRY");
                        setStringToBundle(extras, locationJson, FACEBOOK_LOCATION_STREET, "EXTRAS_LOCATION_STREET");
                        setStringToBundle(extras, locationJson, FACEBOOK_LOCATION_ZIP, "EXTRAS_LOCATION_ZIP");
                    }

                    startPassengerCreateEmailProfileActivity(extras);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the object under the "location" key of its argument, or null when the argument is
     * null, lacks that key, or holds a non-object there; setStringToBundle treats null as nothing
     * to copy.
     */
    private JSONObject getNestedLocationObject(JSONObject locationJson) {
        if (locationJson != null && locationJson.has(FACEBOOK_LOCATION)) {
            try {
                locationJson = locationJson.getJSONObject(FACEBOOK_LOCATION);
            } catch (JSONException e) {
                locationJson = null;
            }
        } else {
            locationJson = null;
        }
        return locationJson;
    }

    /**
     * Copies one string from JSON into the bundle under extrasKey; a null object or missing key
     * leaves the bundle unchanged, and a read error is printed and skipped so the other fields
     * still get copied.
     */
    private void setStringToBundle(Bundle extras, JSONObject jsonObject, String key, String extrasKey) {
        try {
            if (jsonObject != null && jsonObject.has(key)) {
                extras.putString(extrasKey, jsonObject.getString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void startPassengerCreateEmailProfileActivity(Bundle extras)
    {
        Intent intent = new Intent(activity, PassengerCreateEmailProfileActivity.class);
        // The collected Facebook fields and access token travel to the profile creation screen as
        // extras.
        intent.putExtras(extras);
        activity.startActivity(intent);
    }

    private void logoutFacebookUser()
    {
        LoginManager loginManager = LoginManager.getInstance();
        // Logs out only when a current Facebook token exists, so a fresh install with no session
        // skips the call.
        if (loginManager != null && AccessToken.getCurrentAccessToken() != null)
        {
            loginManager.logOut();
        }
    }

    /**
     * Implemented by whoever calls login(); it hears only about cancel and errors, while a
     * successful sign-in is signalled by navigation.
     */
    public interface FacebookLoginCallback
    {
        void showToast(String message);

        void onFacebookLoginCancel();
    }
}
