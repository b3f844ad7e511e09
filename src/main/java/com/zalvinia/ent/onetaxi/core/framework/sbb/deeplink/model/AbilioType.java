/*
 * Two constants, parceled as their name string and turned back with Enum.valueOf.
 */
package com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model;

public enum AbilioType {
    SOB, TCS
}
