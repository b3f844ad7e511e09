/*
 * Sends a Picture to the create endpoint of PictureRestAPI and reports the returned Picture to the
 * caller. execute keeps the body and callback in fields and hands this object to the executor. run
 * builds and enqueues the call. Only a 200 reply with a body leads to onPictureCreated, which is
 * posted through mainThread.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.picture.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.CreatePictureInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.PictureRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Picture;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CreatePictureInteractorImpl extends BaseInteractor
        implements CreatePictureInteractor {

    private Callback callback;
    private PictureRestAPI pictureRestAPI;

    @Inject
    CreatePictureInteractorImpl(Executor executor, MainThread mainThread, PictureRestAPI pictureRestAPI) {
        super(executor, mainThread);
        this.pictureRestAPI = pictureRestAPI;
    }

    private Picture body;

    @Override
    public void execute(Picture body, Callback callback) {
        // These are stored because run() takes no arguments. A second execute before the reply
        // arrives replaces the body and the callback that the pending success will use.
        this.body = body;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        // This call uses the basic auth token from Preferences. Unlike the other picture
        // interactors here, it sends the request without first checking that the token is
        // non-empty.
        pictureRestAPI.createPicture(Preferences.getBasicAuth64Token(), body).enqueue(new RestCallback<Picture>(callback) {
            @Override
            public void onResponse(Call<Picture> call, Response<Picture> response) {
                super.onResponse(call, response);
                // Success needs status 200 and a non-null body. Any other code, or an empty body,
                // gets no onPictureCreated call from this class. Only the handling inherited
                // through super.onResponse applies.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    notifyCreatePictureSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<Picture> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * The Picture is captured as a final parameter so the posted Runnable delivers this reply's
     * body. The callback is read from the field only when the Runnable runs.
     */
    private void notifyCreatePictureSuccess(final Picture response) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onPictureCreated(response);
            }
        });
    }
}
