/*
 * Error value passed to REST callbacks, holding either a message or a message id together with a
 * status.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.common;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class RestResponseError {
    private String message;
    private int messageId;
    private String error;
    private String translationKey;
    private String error_description;
    private int status;

    public RestResponseError(String message, int status) {
        this.message = message;
        this.status = status;
    }

    public RestResponseError(int messageId, int status) {
        this.messageId = messageId;
        this.status = status;
    }

    /**
     * Falls back to error_description when message is null, as it is after the messageId
     * constructor.
     */
    public String getErrorMessage() {
        return message == null ? error_description : message;
    }

}
