/*
 * Declares the contract for sending a new Picture to the server and getting the created Picture
 * back through a callback.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.picture;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Picture;

public interface CreatePictureInteractor extends Interactor {

    interface Callback extends RestResponseCallback {
        void onPictureCreated(Picture picture);
    }

    void execute(Picture body, Callback callback);

}
