/*
 * Forwards picture create, upload and delete requests to their interactors and relays each outcome
 * to the attached View. The callbacks call view without a null check, so setView must be called
 * before any result arrives.
 */
package com.zalvinia.ent.onetaxi.core.ui.presenter.common.picture;

import com.zalvinia.ent.onetaxi.core.executor.common.picture.CreatePictureInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.DeletePictureInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.picture.UploadPictureInteractor;
import com.zalvinia.ent.onetaxi.core.presenter.RestView;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Picture;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class PicturePresenter {
    private static final String TAG = PicturePresenter.class.getCanonicalName();

    private UploadPictureInteractor uploadPicture;
    private CreatePictureInteractor createPicture;
    private DeletePictureInteractor deletePicture;
    private View view;

    public void setView(View view) {
        this.view = view;
    }

    @Inject
    public PicturePresenter(UploadPictureInteractor uploadPictureInteractor,
                            CreatePictureInteractor createPictureInteractor,
                            DeletePictureInteractor deletePictureInteractor) {
        super();
        this.uploadPicture = uploadPictureInteractor;
        this.createPicture = createPictureInteractor;
        this.deletePicture = deletePictureInteractor;
    }

    public interface View extends RestView {
        void onPictureResponse(Picture picture);

        void onPictureDelete();

        void onEmptyPictureResponse();
    }

    public void createPicture(Picture picture) {
        // Success hands the created Picture to onPictureResponse, the same callback that upload
        // uses, so the view cannot tell the two results apart.
        createPicture.execute(picture, new CreatePictureInteractor.Callback() {
            @Override
            public void onPictureCreated(Picture picture) {
                view.onPictureResponse(picture);
            }

            @Override
            public void onResponseError(RestResponseError error) {
                // Errors from all three operations go to the shared RestView error handler.
                view.handleResponseError(error);
            }
        });
    }

    public void uploadPicture(Picture picture) {
        uploadPicture.execute(picture, new UploadPictureInteractor.Callback() {
            @Override
            public void onPictureUpload(Picture picture) {
                view.onPictureResponse(picture);
            }

            @Override
            public void onResponseError(RestResponseError error) {
                view.handleResponseError(error);
            }
        });
    }

    public void deletePicture(String id) {
        // A null or empty id triggers onEmptyPictureResponse and skips the delete request.
        if (StringUtils.isEmpty(id)) {
            view.onEmptyPictureResponse();
            return;
        }

        deletePicture.execute(id, new DeletePictureInteractor.Callback() {
            @Override
            public void onPictureDelete() {
                // Delete success carries no data, so the view is only notified.
                view.onPictureDelete();
            }

            @Override
            public void onResponseError(RestResponseError error) {
                view.handleResponseError(error);
            }
        });
    }
}
