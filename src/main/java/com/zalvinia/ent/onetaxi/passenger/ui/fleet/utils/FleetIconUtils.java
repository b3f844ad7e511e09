/*
 * Maps a fleet type to a drawable resource id, with one method for the fleet icon and one for the
 * receipt image.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.fleet.utils;

import com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType;
import com.zalvinia.ent.onetaxi.passenger.R;

public class FleetIconUtils {

    public static int getFleetIcons(FleetType fleetType) {
        // if fleet type is not set, show like standard
        if (fleetType == null) {
            return R.drawable.icn_fleet_standard;
        }
        // KOMBI maps to the combi drawable; any type without a case falls to the standard icon,
        // the same as null.
        switch (fleetType) {
            case ECO:
                return R.drawable.icn_fleet_economy;
            case KOMBI:
                return R.drawable.icn_fleet_combi;
            case VAN:
                return R.drawable.icn_fleet_van;
            case BUSINESS:
                return R.drawable.icn_fleet_business;
            case HANDICAPPED:
                return R.drawable.icn_fleet_handicapped;
            default:
                return R.drawable.icn_fleet_standard;
        }
    }

    public static int getReceiptIcons(FleetType fleetType) {
        // if fleet type is not set, show like standard
        if (fleetType == null) {
            return R.drawable.receipt_standard;
        }
        // Same cases as getFleetIcons; a new fleet type needs a case in both methods, or it shows
        // the standard image here.
        switch (fleetType) {
            case ECO:
                return R.drawable.receipt_economy;
            case KOMBI:
                return R.drawable.receipt_combi;
            case VAN:
                return R.drawable.receipt_van;
            case BUSINESS:
                return R.drawable.receipt_business;
            case HANDICAPPED:
                return R.drawable.receipt_handicapped;
            default:
                return R.drawable.receipt_standard;
        }
    }
}
