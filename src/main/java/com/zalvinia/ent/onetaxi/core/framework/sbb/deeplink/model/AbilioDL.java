/*
 * Holds mandant, jwt and an AbilioType on top of the shared coordinate and time fields, and is
 * parcelable through Parceler.
 */
package com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model;

import org.parceler.Parcel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = false, the generated equals and hashCode compare only these three fields.
 */
@Parcel
@Data
@EqualsAndHashCode(callSuper = false)
public class AbilioDL extends CoordDataDL {

    private String mandant;
    private String jwt;
    private AbilioType abilioType;

    public AbilioDL(String mandant, String jwt, AbilioType abilioType) {
        this.mandant = mandant;
        this.jwt = jwt;
        this.abilioType = abilioType;
    }

    public AbilioDL() {
        // Empty constructor for parceler
    }
}
