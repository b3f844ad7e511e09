/*
 * Declares the contract for deleting a picture by its id, with success reported through a callback
 * that carries no data.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.picture;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;

public interface DeletePictureInteractor extends Interactor {

    interface Callback extends RestResponseCallback {
        void onPictureDelete();
    }

    void execute(String pictureId, Callback callback);

}
