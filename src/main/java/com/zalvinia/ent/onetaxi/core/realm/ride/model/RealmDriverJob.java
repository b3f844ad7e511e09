/*
 * Ties a customer id to a stored RealmRide and a locally held ride status string.
 */
package com.zalvinia.ent.onetaxi.core.realm.ride.model;

import io.realm.RealmObject;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@Setter
@Getter
public class RealmDriverJob extends RealmObject {
    private String customerId;
    private RealmRide ride;
    private String localRideStatus;
}
