package com.zalvinia.ent.onetaxi.core.executor.common.profile;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;

/**
 * Obtains a Token using a Facebook access token; the callback receives the outcome.
 */
public interface GetFacebookTokenInteractor extends Interactor {

    interface Callback extends RestResponseCallback {

        void onGetTokenFailure();

        void onGetTokenSuccess(Token token);
    }

    /**
     * Results arrive on the callback, not as a return value.
     */
    void execute(String url, String grantType, String accessToken, String deviceId, Callback callback);
}
