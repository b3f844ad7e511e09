/*
 * Contract for exchanging a JWT and a device id for a Token: execute takes both strings plus a
 * Callback, which receives either onConnectSobSuccess with the token or onConnectSobFailure.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.profile;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;

public interface ConnectSobInteractor extends Interactor {

    interface Callback extends RestResponseCallback {

        void onConnectSobFailure();

        void onConnectSobSuccess(Token token);

    }

    void execute(String jwtToken, String deviceId, Callback callback);
}
