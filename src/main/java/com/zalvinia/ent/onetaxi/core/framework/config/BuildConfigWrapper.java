/*
 * Mutable value holder for four build strings, with Lombok generating an all-args constructor,
 * setters, getters, equality and toString over every field.
 */
package com.zalvinia.ent.onetaxi.core.framework.config;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
@Setter
public class BuildConfigWrapper {
    @Getter
    private String appId;
    @Getter
    private String versionName;
    @Getter
    private String flavor;
    @Getter
    private String buildType;
}
