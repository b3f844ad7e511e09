/*
 * Declares the contract for uploading a Picture and getting the Picture returned by the server
 * through a callback on success.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.picture;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Picture;

public interface UploadPictureInteractor extends Interactor {

    interface Callback extends RestResponseCallback {
        void onPictureUpload(Picture picture);
    }

    void execute(Picture body, Callback callback);

}
