/*
 * Runs the forgot-password request for a view: forgotPassword hands the request model to the
 * interactor and relays each of its four callback outcomes to a matching view method. The view
 * field is read only inside the callbacks, so setView must come before the interactor reports
 * back.
 */
package com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile;

import com.zalvinia.ent.onetaxi.core.executor.common.profile.ForgotPasswordInteractor;
import com.zalvinia.ent.onetaxi.core.presenter.RestView;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.user.ForgotPassword;

import javax.inject.Inject;

public class PasswordPresenter {

    private ForgotPasswordInteractor forgotPasswordInteractor;

    public void setView(View view) {
        this.view = view;
    }

    private View view;

    @Inject
    PasswordPresenter(ForgotPasswordInteractor forgotPasswordInteractor) {
        this.forgotPasswordInteractor = forgotPasswordInteractor;
    }

    /**
     * Success, internet failure and generic failure each have their own view method, while server
     * error responses go to handleResponseError, which the view inherits from RestView.
     */
    public void forgotPassword(ForgotPassword forgotPassword) {
        forgotPasswordInteractor.execute(forgotPassword, new ForgotPasswordInteractor.Callback() {
            @Override
            public void onForgotPasswordSuccess() {
                view.onForgotPasswordSuccess();
            }

            @Override
            public void onForgotPasswordInternetFailure() {
                view.showForgotPasswordInternetFailure();
            }

            @Override
            public void onForgotPasswordFailure() {
                view.showForgotPasswordFailure();
            }

            @Override
            public void onResponseError(RestResponseError error) {
                view.handleResponseError(error);
            }

        });
    }

    public interface View extends RestView {
        void onForgotPasswordSuccess();

        void showForgotPasswordFailure();

        void showForgotPasswordInternetFailure();
    }
}
