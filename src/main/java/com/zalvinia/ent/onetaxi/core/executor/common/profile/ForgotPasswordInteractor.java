/*
 * Contract for submitting a ForgotPassword request. The Callback separates success, a general
 * failure and an internet failure, which ForgotPasswordInteractorImpl reports when the host name
 * cannot be resolved.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.profile;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.user.ForgotPassword;

public interface ForgotPasswordInteractor extends Interactor {

    interface Callback extends RestResponseCallback {
        void onForgotPasswordSuccess();
        void onForgotPasswordFailure();
        void onForgotPasswordInternetFailure();
    }

    void execute(ForgotPassword forgotPassword, Callback callback);
}
