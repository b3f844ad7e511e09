/*
 * Stores a currency as four strings, with equality based on those fields only.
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
public class RealmCurrency extends RealmObject {
    private String id;
    private String sign;
    private String shortName;
    private String name;
}
