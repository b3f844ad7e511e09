/*
 * Holds the fields of a single voucher, with Lombok supplying accessors, equals, hashCode,
 * toString and both constructors. The @Parcel annotation lets the Parceler wrapper copy each field
 * by reflection, starting from the no-argument constructor.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.voucher;

import com.zalvinia.ent.onetaxi.core.rest.model.voucher.dictionary.VoucherType;

import java.util.List;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Parcel
public class Voucher {
    private String        name;
    private String        description;
    private int           value;
    private String        validUntil;
    private String        pictureId;
    private List<String>  fleetIds;
    private List<String>  fleetNames;
    private VoucherType   type;
    private boolean       isUsed;
    private String        id;
}
