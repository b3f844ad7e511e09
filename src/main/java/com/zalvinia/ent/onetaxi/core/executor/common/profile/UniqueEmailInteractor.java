package com.zalvinia.ent.onetaxi.core.executor.common.profile;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;

/**
 * Checks whether an email is unique; the boolean result means the check itself succeeded.
 */
public interface UniqueEmailInteractor extends Interactor {

    interface Callback extends RestResponseCallback {
        void onEmailUniqueFailure();
        void onEmailUniqueResult(boolean unique);
    }

    /**
     * The email is sent as a path segment of the request.
     */
    void execute(String email, Callback callback);
}
