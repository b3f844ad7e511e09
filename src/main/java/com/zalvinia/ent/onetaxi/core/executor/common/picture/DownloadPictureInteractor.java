/*
 * Declares the contract for fetching a picture by id, handing the OkHttp ResponseBody of a
 * successful reply to the callback.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.picture;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;

import okhttp3.ResponseBody;

public interface DownloadPictureInteractor extends Interactor {

    interface Callback extends RestResponseCallback {
        void onPictureDownload(ResponseBody body);
    }

    void execute(String pictureId, Callback callback);

}
