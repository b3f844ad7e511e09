/*
 * Finds the single fleet-name TextView of a PassengerProfileVoucherFleetsAdapter.ViewHolder inside
 * a row view and stores it, and unbind sets it back to null. The first unbind sets the target to
 * null, so a second call throws IllegalStateException.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class PassengerProfileVoucherFleetsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PassengerProfileVoucherFleetsAdapter.ViewHolder target;

  public PassengerProfileVoucherFleetsAdapter$ViewHolder_ViewBinding(PassengerProfileVoucherFleetsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.image_view_holder_voucher_details_fleet_names, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    PassengerProfileVoucherFleetsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
