/*
 * Uploads a Picture through PictureRestAPI and reports the Picture returned by the server to the
 * caller. execute stores the body and callback and passes this object to the executor. run sends
 * the upload only when a bearer token exists. A 200 reply with a body is posted to onPictureUpload
 * through mainThread.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.picture.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.UploadPictureInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.PictureRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Picture;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class UploadPictureInteractorImpl extends BaseInteractor
        implements UploadPictureInteractor {

    private Callback callback;
    private PictureRestAPI pictureRestAPI;

    @Inject
    UploadPictureInteractorImpl(Executor executor, MainThread mainThread, PictureRestAPI pictureRestAPI) {
        super(executor, mainThread);
        this.pictureRestAPI = pictureRestAPI;
    }

    private Picture body;

    @Override
    public void execute(Picture body, Callback callback) {
        // Stored because run() takes no arguments. Another execute before the reply arrives
        // replaces the body and the callback that the pending success will notify.
        this.body = body;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {

        // With a null or empty bearer token the upload is skipped entirely and neither success nor
        // failure is reported from this class.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            pictureRestAPI.uploadPicture(Preferences.getBearerAuthToken(), body).enqueue(new RestCallback<Picture>(callback) {
                @Override
                public void onResponse(Call<Picture> call, Response<Picture> response) {
                    super.onResponse(call, response);
                    // Requires status 200 and a non-null Picture. Any other code, such as 201,
                    // gets no onPictureUpload call from this class.
                    if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                        notifyUploadPictureSuccess(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Picture> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        }
    }

    /**
     * The returned Picture is captured as a final parameter for the posted Runnable. The callback
     * is read from the field when that Runnable runs.
     */
    private void notifyUploadPictureSuccess(final Picture response) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onPictureUpload(response);
            }
        });
    }
}
