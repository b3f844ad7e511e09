/*
 * Submits a ForgotPassword payload, together with the basic auth token from Preferences, and
 * reports the outcome through one of three callback methods. execute stores the payload and
 * callback and passes this instance to the executor, and run enqueues the call. Each outcome is
 * posted through mainThread. The response type is Void, so success is signalled without any data.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.ForgotPasswordInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.user.ForgotPassword;

import java.net.UnknownHostException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPasswordInteractorImpl extends BaseInteractor implements ForgotPasswordInteractor {

    private ForgotPasswordInteractor.Callback callback;
    private UserRestAPI userRestAPI;

    /**
     * Held between execute and run. A later execute replaces both it and the callback before run
     * reads them.
     */
    private ForgotPassword forgotPassword;

    @Inject
    public ForgotPasswordInteractorImpl(Executor executor, MainThread mainThread, UserRestAPI userRestAPI) {
        super(executor, mainThread);
        this.userRestAPI = userRestAPI;
    }

    @Override
    public void execute(ForgotPassword forgotPassword, Callback callback) {
        this.forgotPassword = forgotPassword;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        userRestAPI.forgotPassword(Preferences.getBasicAuth64Token(), forgotPassword).enqueue(new RestCallback<Void>(callback) {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                super.onResponse(call, response);
                // Only a 2xx response notifies success. A non-2xx reply gets no callback from this
                // class beyond RestCallback's own handling.
                if(response.isSuccessful())
                    notifyForgotPasswordSuccess();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                super.onFailure(call, t);
                // An UnknownHostException, thrown when the host name cannot be resolved, maps to
                // onForgotPasswordInternetFailure. Timeouts and every other Throwable go to
                // onForgotPasswordFailure.
                if(t instanceof UnknownHostException) {
                    notifyInternetFailure();
                } else {
                    notifyForgotPasswordFailure();
                }
            }
        });
    }

    /**
     * Posted rather than called directly, like the other two notify methods, so every callback
     * method here is invoked through mainThread.
     */
    private void notifyForgotPasswordSuccess() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onForgotPasswordSuccess();
            }
        });
    }

    private void notifyInternetFailure() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onForgotPasswordInternetFailure();
            }
        });
    }

    private void notifyForgotPasswordFailure() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onForgotPasswordFailure();
            }
        });
    }
}
