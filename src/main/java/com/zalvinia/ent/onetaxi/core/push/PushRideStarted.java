/*
 * Carries only the time a ride started, kept as a string.
 */
package com.zalvinia.ent.onetaxi.core.push;

import lombok.Data;

@Data
public class PushRideStarted {
    private String startedAt;
}
