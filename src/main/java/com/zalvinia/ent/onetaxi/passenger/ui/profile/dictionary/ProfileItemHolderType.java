/*
 * Maps each of the nine profile sections to the layout resource that its row holder inflates;
 * every constant passes one layout id to the constructor, which stores it for getLayoutResId to
 * return.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.dictionary;

import com.zalvinia.ent.onetaxi.passenger.R;

public enum  ProfileItemHolderType {
    DETAILS(R.layout.passenger_profile_item_details_holder),
    PAYMENT(R.layout.passenger_profile_item_payment_holder),
    VOUCHERS(R.layout.passenger_profile_item_voucher_holder),
    PAYPIN(R.layout.passenger_profile_item_paypin_holder),
    FAVOURITES(R.layout.passenger_profile_item_favourites_holder),
    PREORDERS(R.layout.passenger_profile_item_preorder_holder),
    HISTORY(R.layout.passenger_profile_item_history_holder),
    FAQ(R.layout.passenger_profile_item_faq_holder),
    IMPRESSUM(R.layout.passenger_profile_item_impressum_holder);

    /**
     * Package-visible, and assigned only once, in the constructor.
     */
    int layoutResId;

    ProfileItemHolderType(int layoutRes) {
        this.layoutResId = layoutRes;
    }

    public int getLayoutResId() {
        return layoutResId;
    }
}
