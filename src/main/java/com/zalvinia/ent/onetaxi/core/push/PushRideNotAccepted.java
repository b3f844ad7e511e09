/*
 * Lombok @Data payload whose only content is a single id string.
 */
package com.zalvinia.ent.onetaxi.core.push;

import lombok.Data;

@Data
public class PushRideNotAccepted {
    private String id;
}
