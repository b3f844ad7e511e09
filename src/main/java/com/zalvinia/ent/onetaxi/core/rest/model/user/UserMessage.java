/*
 * Holds a receiver, a UserMessageType and the message text, with Lombok accessors. It can be built
 * empty or with all three fields in receiver, type, message order.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.user;

import com.zalvinia.ent.onetaxi.core.push.custom.dictionary.UserMessageType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A message between passenger and driver. Sent to user/message-driver, and read back from a
 * USER_MESSAGE push, where message may itself be JSON of the type's own payload.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UserMessage {

    private String receiver;
    private UserMessageType type;
    private String message;
}
