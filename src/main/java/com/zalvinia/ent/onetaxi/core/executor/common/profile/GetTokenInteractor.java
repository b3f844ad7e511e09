package com.zalvinia.ent.onetaxi.core.executor.common.profile;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;

/**
 * Obtains a Token from credentials, with separate callbacks for no connection and other failures.
 */
public interface GetTokenInteractor extends Interactor {

    interface Callback extends RestResponseCallback {
        void onGetTokenInternetFailure();
        void onGetTokenFailure();
        void onGetTokenSuccess(Token token);
    }

    /**
     * All values are passed as strings and sent unchanged as the token URL and form fields.
     */
    void execute(String url, String targetApi, String grantType, String userName, String password, String deviceId, Callback callback);
}
