/*
 * Plain data holder; Lombok generates accessors, equals, hashCode, toString and the empty and
 * all-field constructors.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.device;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MobileDevice {

    private String deviceId;

    private String platform;

    private int language;

    private String name;

    private String osVersion;

    private String appId;

    private String appVersion;

    private String appVariant;

    /**
     * Lombok drops the is prefix on this boolean, so its accessors are isActive() and setActive().
     */
    private boolean isActive;
}
