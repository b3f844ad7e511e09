/*
 * Single-method callback through which a RestResponseError is handed to whatever implements this
 * view.
 */
package com.zalvinia.ent.onetaxi.core.presenter;

import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;

public interface RestView {
    void handleResponseError(RestResponseError error);
}
