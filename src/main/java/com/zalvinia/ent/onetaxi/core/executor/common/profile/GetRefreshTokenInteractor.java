package com.zalvinia.ent.onetaxi.core.executor.common.profile;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;

/**
 * Obtains a new Token from a refresh token; failures go through RestResponseCallback only.
 */
public interface GetRefreshTokenInteractor extends Interactor {

    interface Callback extends RestResponseCallback {

        void onGetRefreshTokenSuccess(Token token);
    }

    /**
     * The String named callback is a request parameter, distinct from the cb listener.
     */
    void execute(String clientId, String callback, String action, String refreshToken, Callback cb);
}
