/*
 * Base model holding start and end coordinates, a start time and an end address; Lombok @Data
 * supplies accessors and Parceler makes it parcelable.
 */
package com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model;

import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;

import org.joda.time.DateTime;
import org.parceler.Parcel;

import lombok.Data;

@Parcel
@Data
public class CoordDataDL {

    private Coordinate startCoord;
    private Coordinate endCoord;
    private DateTime startTime;
    private String endAddress;

}
