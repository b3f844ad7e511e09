/*
 * Lists kinds of information item, each with a fixed integer id from 0 to 4.
 */
package com.zalvinia.ent.onetaxi.core.common.enums;

public enum InfoItemType {
    FAQ(0),
    HowTo(1),
    LadingPage(2),
    TermsOfService(3),
    Impressum(4);

    private int id;

    InfoItemType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
