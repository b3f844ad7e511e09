/*
 * Downloads a picture by id through PictureRestAPI and hands the raw response body to the caller.
 * execute stores the id and callback and passes this object to the executor. run skips the request
 * when there is no bearer token and otherwise enqueues it. A 200 reply with a body is posted to
 * onPictureDownload through mainThread.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.picture.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.DownloadPictureInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.PictureRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class DownloadPictureInteractorImpl extends BaseInteractor implements DownloadPictureInteractor {

    private Callback callback;
    private PictureRestAPI pictureRestAPI;

    @Inject
    public DownloadPictureInteractorImpl(Executor executor, MainThread mainThread, PictureRestAPI pictureRestAPI){
        super(executor, mainThread);
        this.executor = executor;
        this.mainThread = mainThread;
        this.pictureRestAPI = pictureRestAPI;
    }

    private String pictureId;

    @Override
    public void execute(String pictureId, Callback callback) {
        // These are held in fields because run() takes no arguments. A second execute before the
        // reply arrives overwrites the id and the callback the earlier success will reach.
        this.pictureId = pictureId;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {

        // A null or empty bearer token stops the method here, so no request goes out and no
        // callback method is called from this class.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            pictureRestAPI.downloadPicture(Preferences.getBearerAuthToken(), pictureId).enqueue(new RestCallback<ResponseBody>(callback) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    // Status 200 plus a non-null body is required. The body is passed on unread,
                    // so the receiving callback holds an open OkHttp ResponseBody that it must
                    // consume and close.
                    if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                        notifyDownloadPictureSuccess(response.body());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        }
    }

    /**
     * The body is captured as a final parameter so the posted Runnable delivers this reply. The
     * callback is taken from the field only when the Runnable runs.
     */
    private void notifyDownloadPictureSuccess(final ResponseBody response) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onPictureDownload(response);
            }
        });
    }
}
