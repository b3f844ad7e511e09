/*
 * Adds an externalReference to the inherited coordinate data; equals and hashCode ignore the
 * inherited fields because callSuper is false.
 */
package com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model;

import org.parceler.Parcel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Parcel
@Data
@EqualsAndHashCode(callSuper = false)
public class IncomingDL extends CoordDataDL {

    private String externalReference;

    public IncomingDL(String externalReference) {
        this.externalReference = externalReference;
    }

    public IncomingDL() {
        // Empty constructor for parceler
    }
}
