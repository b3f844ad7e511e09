package com.zalvinia.ent.onetaxi.core.executor.common.profile;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;

/**
 * Obtains a Token using a Facebook access token; cb receives the outcome.
 */
public interface GetFacebookTokenInteractor extends Interactor {

    interface Callback extends RestResponseCallback {

        void onGetTokenFailure();

        void onGetTokenSuccess(Token token);
    }

    /**
     * The String named callback is a request parameter, distinct from the cb listener.
     */
    void execute(String clientId, String callback, String action, String accessToken, Callback cb);
}
