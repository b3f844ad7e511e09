/*
 * Registers a new user with a role and a Register body through the user REST API, and reports
 * either the created User or a failure to a Callback. execute saves the role, the body and the
 * callback, then passes this object to the executor. run sends them with the basic-auth value from
 * Preferences and enqueues a RestCallback, whose outcome is posted to the callback through
 * mainThread.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.RegisterProfileInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Register;
import com.zalvinia.ent.onetaxi.core.rest.model.user.User;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterProfileInteractorImpl extends BaseInteractor
        implements RegisterProfileInteractor {

    private UserRestAPI userRestAPI;

    private String role;
    /**
     * Holds the same Register object the caller passed, not a copy, and it is read when run builds
     * the call.
     */
    private Register body;
    private Callback callback;

    @Inject
    public RegisterProfileInteractorImpl(Executor executor, MainThread mainThread,
                                  UserRestAPI userRestAPI) {
        super(executor, mainThread);
        this.userRestAPI = userRestAPI;
    }

    @Override
    public void execute(final String role, final Register body, final Callback callback) {
        this.role = role;
        this.body = body;
        this.callback = callback;
        // The request is started by run, not by execute.
        executor.run(this);
    }

    @Override
    public void run() {
        userRestAPI.registerUser(Preferences.getBasicAuth64Token(), role, body)
                .enqueue(new RestCallback<User>(callback) {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {
                        super.onResponse(call, response);
                        // Success needs exactly 200 and a non-null User. For example, a 201 reply
                        // posts nothing from here.
                        if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                            notifyRegisterSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        super.onFailure(call, t);
                        // Every throwable, host-lookup errors included, leads to the same
                        // onRegisterFailure after RestCallback has handled it.
                        notifyRegisterFailure();
                    }
                });
    }

    private void notifyRegisterSuccess(final User user) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onRegisterSuccess(user);
            }
        });
    }

    private void notifyRegisterFailure() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onRegisterFailure();
            }
        });
    }
}
