/*
 * New driver place payload, given as latitude, longitude and an address string.
 */
package com.zalvinia.ent.onetaxi.core.push.custom.request;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UserMessageNewPlace {
    private double latitude;
    private double longitude;
    private String address;
}
