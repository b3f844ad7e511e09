/*
 * Looks up six views of a preorder row holder in a source view by resource id, assigns them to the
 * holder's fields, and clears those fields again on unbind. Each lookup fails if the id is absent,
 * or if the view is not of the requested type, and the quoted field name appears in the error.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class PassengerPreorderAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; setting it to null is what marks the
     * bindings as cleared.
     */
    private PassengerPreorderAdapter.ViewHolder target;

    public PassengerPreorderAdapter$ViewHolder_ViewBinding(PassengerPreorderAdapter.ViewHolder target, View source) {
        this.target = target;

        target.layout = Utils.findRequiredView(source, R.id.passenger_profile_layout, "field 'layout'");
        target.image = Utils.findRequiredViewAsType(source, R.id.passenger_profile_history_image, "field 'image'", ImageView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.passenger_profile_history_date, "field 'date'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.passenger_profile_history_price, "field 'price'", TextView.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.passenger_profile_history_company, "field 'company'", TextView.class);
        target.firstLine = Utils.findRequiredView(source, R.id.passenger_profile_history_first_line, "field 'firstLine'");
    }

    @Override
    public void unbind() {
        PassengerPreorderAdapter.ViewHolder target = this.target;
        // A second unbind fails here instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind hits the check above.
        this.target = null;

        target.layout = null;
        target.image = null;
        target.date = null;
        target.price = null;
        target.company = null;
        target.firstLine = null;
    }
}
