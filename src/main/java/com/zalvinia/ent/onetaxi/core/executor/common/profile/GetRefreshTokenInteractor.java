/*
 * Contract for exchanging a refresh token for a new Token. execute takes the token URL, grant
 * type, refresh token and device id, and the Callback adds only a success method to
 * RestResponseCallback.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.profile;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;

public interface GetRefreshTokenInteractor extends Interactor {

    interface Callback extends RestResponseCallback {

        void onGetRefreshTokenSuccess(Token token);
    }

    void execute(String url, String grantType, String refreshToken, String deviceId, Callback callback);
}
