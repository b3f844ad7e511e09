/*
 * Drives sign-in for a view: getToken and getFacebookToken each run an interactor and relay its
 * callback outcome to the view, and storeTokenData persists a token it is given. Both flows report
 * through the shared view field, so setView has to run before either request calls back, or the
 * callbacks dereference null. Neither flow stores the token on success; the view receives it
 * through onGetTokenSuccess, and storing it is the separate storeTokenData call.
 */
package com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile;

import com.zalvinia.ent.onetaxi.core.executor.common.profile.GetFacebookTokenInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.GetTokenInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.presenter.RestView;
import com.zalvinia.ent.onetaxi.core.realm.common.service.TokenRealmService;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;

import javax.inject.Inject;

public class LoginPresenter {

    private GetTokenInteractor getTokenInteractor;
    private GetFacebookTokenInteractor getFacebookTokenInteractor;
    private TokenRealmService tokenRealmService;

    public void setView(View view) {
        this.view = view;
    }

    private View view;

    @Inject
    public LoginPresenter(GetTokenInteractor getTokenInteractor,
                          GetFacebookTokenInteractor getFacebookTokenInteractor,
                          TokenRealmService tokenRealmService) {
        this.getTokenInteractor = getTokenInteractor;
        this.getFacebookTokenInteractor = getFacebookTokenInteractor;
        this.tokenRealmService = tokenRealmService;
    }

    /**
     * The arguments go to the interactor unchanged, and the four callback outcomes map one to one
     * onto view methods, which keeps an internet failure apart from a generic failure.
     */
    public void getToken(String url,
                         String targetApi,
                         String grantType,
                         String userName,
                         String password,
                         String deviceId) {

        getTokenInteractor.execute(url, targetApi, grantType, userName, password, deviceId, new GetTokenInteractor.Callback() {
            @Override
            public void onGetTokenSuccess(Token result) {
                view.onGetTokenSuccess(result);
            }

            @Override
            public void onGetTokenInternetFailure() {
                view.showGetTokenInternetFailure();
            }

            @Override
            public void onGetTokenFailure() {
                view.showGetTokenFailure();
            }

            @Override
            public void onResponseError(RestResponseError error) {
                view.handleResponseError(error);
            }

        });
    }

    /**
     * The Facebook flow has no separate internet-failure outcome; a generic failure becomes a
     * RestResponseError with message "Login failure" and code -1, so the view handles it on the
     * same path as a server error.
     */
    public void getFacebookToken(String url, String grantType, String accessToken, String deviceId) {
        getFacebookTokenInteractor.execute(url, grantType, accessToken, deviceId, new GetFacebookTokenInteractor.Callback() {
            @Override
            public void onGetTokenSuccess(Token token) {
                view.onGetTokenSuccess(token);
            }

            @Override
            public void onGetTokenFailure() {
                view.handleResponseError(new RestResponseError("Login failure", -1));
            }

            @Override
            public void onResponseError(RestResponseError error) {
                view.handleResponseError(error);
            }
        });
    }

    /**
     * Writes the access and refresh tokens to Preferences, then the whole Token to the realm store
     * through addOrUpdateObject, so afterwards both stores hold the same token. A null token
     * throws at the first getter, before anything is written.
     */
    public void storeTokenData(Token token) {
        Preferences.setAccessToken(token.getAccess_token());
        Preferences.setRefreshToken(token.getRefresh_token());
        tokenRealmService.addOrUpdateObject(token);
    }

    public interface View extends RestView {
        void showGetTokenFailure();

        void showGetTokenInternetFailure();

        void onGetTokenSuccess(Token token);
    }
}
