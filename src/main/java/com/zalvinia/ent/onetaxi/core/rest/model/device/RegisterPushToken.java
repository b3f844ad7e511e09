/*
 * Pairs a push token with a device id; Lombok's all-field constructor takes them in that order.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.device;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class RegisterPushToken {

    private String pushToken;
    private String deviceId;

}
