/*
 * Holds one payment entry with alias, type, name and a default flag; Lombok adds the constructors
 * and accessors, except the flag's setter, which is written by hand.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.customer;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CustomerPayment {

    private String alias;
    private String type;
    private String name;
    @Setter(value = AccessLevel.NONE)
    private boolean isDefault;

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
