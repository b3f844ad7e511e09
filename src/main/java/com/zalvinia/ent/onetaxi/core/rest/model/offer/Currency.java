/*
 * Built empty and then set, or by the all-arguments constructor, which takes id, sign, shortName
 * and name in that order.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.offer;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Getter
public class Currency {
    private String id;
    private String sign;
    private String shortName;
    private String name;
}
