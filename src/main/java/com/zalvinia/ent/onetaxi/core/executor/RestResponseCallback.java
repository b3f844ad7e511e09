/*
 * Receives the RestResponseError when a REST call returns an error.
 */
package com.zalvinia.ent.onetaxi.core.executor;

import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;

public interface RestResponseCallback {
    void onResponseError(RestResponseError restResponseError);
}
