/*
 * Checks whether the user REST API reports an email address as unique, and delivers either a
 * boolean answer or a failure to a Callback. execute stores the email and the callback, then
 * passes this object to the executor. run sends the email with the basic-auth value from
 * Preferences and enqueues a RestCallback. The answer or the failure is posted to the callback
 * through mainThread.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.UniqueEmailInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class UniqueEmailInteractorImpl extends BaseInteractor
        implements UniqueEmailInteractor {

    private UserRestAPI userRestAPI;

    private String email;
    /**
     * Read by run and the posted runnables. A later execute replaces both it and the email.
     */
    private Callback callback;

    @Inject
    public UniqueEmailInteractorImpl(Executor executor, MainThread mainThread,
                                  UserRestAPI userRestAPI) {
        super(executor, mainThread);
        this.userRestAPI = userRestAPI;
    }

    @Override
    public void execute(final String email, final Callback callback) {
        this.email = email;
        this.callback = callback;
        // The lookup starts only when the executor invokes run.
        executor.run(this);
    }

    @Override
    public void run() {
        userRestAPI.isEmailUnique(Preferences.getBasicAuth64Token(), email)
                .enqueue(new RestCallback<Boolean>(callback) {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        super.onResponse(call, response);
                        // The null check matters because the Boolean body is unboxed into the
                        // boolean parameter of notifyEmailUniqueResult, which would throw on null.
                        // For example, a 200 with body true leads to onEmailUniqueResult(true).
                        if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                            notifyEmailUniqueResult(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        super.onFailure(call, t);
                        // A failed call leads to onEmailUniqueFailure instead of a false result,
                        // so the callback can tell a missing answer from a false one.
                        notifyEmailUniqueFailure();
                    }
                });
    }

    /**
     * Takes a primitive, so the posted runnable captures a plain true or false value.
     */
    private void notifyEmailUniqueResult(final boolean result) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onEmailUniqueResult(result);
            }
        });
    }

    private void notifyEmailUniqueFailure() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onEmailUniqueFailure();
            }
        });
    }
}
