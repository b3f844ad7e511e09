/*
 * Deletes a picture by id through PictureRestAPI and tells the caller when the server confirms it.
 * execute keeps the id and callback in fields and passes this object to the executor. run sends
 * the request with the bearer token from Preferences. On a 200 reply, onPictureDelete is posted
 * through mainThread.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.picture.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.DeletePictureInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.PictureRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class DeletePictureInteractorImpl extends BaseInteractor
        implements DeletePictureInteractor, Interactor {

    private Callback callback;
    private PictureRestAPI pictureRestAPI;

    @Inject
    DeletePictureInteractorImpl(Executor executor, MainThread mainThread, PictureRestAPI pictureRestAPI) {
        super(executor, mainThread);
        this.pictureRestAPI = pictureRestAPI;
    }

    private String pictureId;

    @Override
    public void execute(String pictureId, Callback callback) {
        // These are stored because run() takes no arguments. Calling execute again before the
        // reply replaces both the id and the callback that the pending success will notify.
        this.pictureId = pictureId;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        // StringUtils.isNotEmpty is false for both null and an empty string. With no bearer token,
        // no request is sent and no callback method is reached from this class.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            // The token is read from Preferences a second time here rather than reused from the
            // check, so both reads come from the same static source.
            pictureRestAPI.deletePicture(Preferences.getBearerAuthToken(), pictureId).enqueue(new RestCallback<Void>(callback) {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    super.onResponse(call, response);
                    // Only status 200 counts as success, so a 204 reply gets no onPictureDelete
                    // call. No body is checked because the response type is Void.
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        notifyDeletePictureSuccess();
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        }
    }

    /**
     * Reports the deletion on the main thread.
     */
    private void notifyDeletePictureSuccess() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onPictureDelete();
            }
        });
    }
}
