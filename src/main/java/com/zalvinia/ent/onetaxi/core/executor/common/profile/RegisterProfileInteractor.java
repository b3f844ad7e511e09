/*
 * Contract whose execute takes a role string, the Register data and a Callback. The Callback adds
 * onRegisterFailure and onRegisterSuccess to whatever RestResponseCallback declares.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.profile;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Register;
import com.zalvinia.ent.onetaxi.core.rest.model.user.User;

/**
 * Registers a user under the given role and reports the created User.
 */
public interface RegisterProfileInteractor extends Interactor {

    interface Callback extends RestResponseCallback {

        void onRegisterFailure();

        void onRegisterSuccess(User user);
    }

    void execute(String role, Register register, Callback callback);
}
