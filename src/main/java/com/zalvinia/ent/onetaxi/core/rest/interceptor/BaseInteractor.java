/*
 * Base for classes that hold an executor and a main-thread handle and turn REST failures into
 * RestResponseError objects. The error reaches the caller's RestResponseCallback only through a
 * Runnable posted to mainThread, not on the calling thread.
 */
package com.zalvinia.ent.onetaxi.core.rest.interceptor;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;

import java.io.IOException;

import okhttp3.ResponseBody;

public abstract class BaseInteractor {
    protected Executor executor;
    protected MainThread mainThread;

    public BaseInteractor(Executor executor, MainThread mainThread) {
        this.executor = executor;
        this.mainThread = mainThread;
    }

    /**
     * A null body returns without posting, so the callback hears nothing; if reading the body
     * fails, the error carries a fixed message and status -1 in place of errorCode.
     */
    protected void notifyFailure(ResponseBody responseBody, int errorCode, RestResponseCallback restResponseCallback) {
        if (responseBody == null) return;
        try {
            notifyFailure(new RestResponseError(responseBody.string(), errorCode), restResponseCallback);
        } catch (IOException e) {
            notifyFailure(new RestResponseError("Rest body reading error", -1), restResponseCallback);
        }
    }

    private void notifyFailure(final RestResponseError error, final RestResponseCallback restResponseCallback) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                restResponseCallback.onResponseError(error);
            }
        });
    }
}
