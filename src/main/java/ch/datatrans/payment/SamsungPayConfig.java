/*
 * Keeps the accepted network names in a live list that starts empty; callers add to the returned
 * list.
 */
package ch.datatrans.payment;

import java.util.ArrayList;
import java.util.List;

/** Samsung Pay settings: the card networks the merchant accepts. */
class SamsungPayConfig {
    private final List<String> supportedNetworks = new ArrayList<>();

    List<String> getSupportedNetworks() {
        return supportedNetworks;
    }
}
