package com.zalvinia.ent.onetaxi.core.rest.callback;

import android.util.Log;

import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Default REST callback for processing non 200 responses from server.
 */

public class RestCallback<T> implements Callback<T> {
  private static final String TAG = "RestCallback";

  private RestResponseCallback callback;

  public RestCallback(RestResponseCallback callback) {
    this.callback = callback;
  }

  /**
   * Skips responses with code 200.
   * Calls {@link RestResponseCallback#onResponseError(RestResponseError)} for all other responses.
   */
  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    // Only 200 counts as success; 201, 204 and other 2xx codes are also reported as errors.
    if (response.code() != HttpURLConnection.HTTP_OK) {
      try {
        // errorBody() is read here only for non-200 responses, and is null for the other 2xx
        // codes; bytes() consumes it, so it cannot be read again.
        String codeMessage = response.errorBody() == null ? "" : new String(response.errorBody().bytes());
        // Example message: "404: Not Found\n{...}", the code and reason line followed by the raw
        // error body.
        callback.onResponseError(new RestResponseError(StringUtils.join(response.code(), ": ",
            response.message(), "\n", codeMessage), response.code()));
      } catch (IOException e) {
        // A read failure is only logged, so the caller gets no error callback in that case.
        Log.e(TAG, "IOException error : " + e.getMessage());
      }
    }
  }

  /**
   * Connection failures are not handled here.
   */
  @Override
  public void onFailure(Call<T> call, Throwable t) {
  }

}
