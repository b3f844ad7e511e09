/*
 * Carries one push notification: its PayloadType and raw content string, with Lombok-generated
 * accessors.
 */
package com.zalvinia.ent.onetaxi.core.push.ride;

import com.zalvinia.ent.onetaxi.core.push.dictionary.PayloadType;

import lombok.Data;

@Data
public class PushMessage {
    private PayloadType type;
    private String pushContent;
}
