/*
 * Lombok @Data payload holding an acceptance timestamp string and a waiting time; it is not
 * Serializable.
 */
package com.zalvinia.ent.onetaxi.core.push;

import lombok.Data;

@Data
public class PushRideAccepted {

    private String acceptedAt;
    private double waitingTime;
}
