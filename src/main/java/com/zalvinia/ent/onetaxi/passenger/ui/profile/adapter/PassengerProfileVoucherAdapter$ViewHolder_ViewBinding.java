/*
 * Looks up the four views of a voucher row inside a given view, casts them to ImageView or
 * TextView and stores them in the fields of a PassengerProfileVoucherAdapter.ViewHolder, and
 * unbind later sets those fields back to null. The binding keeps its target only until the first
 * unbind, so a second unbind call finds the target null and throws IllegalStateException.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class PassengerProfileVoucherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PassengerProfileVoucherAdapter.ViewHolder target;

  public PassengerProfileVoucherAdapter$ViewHolder_ViewBinding(PassengerProfileVoucherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails instead of storing null when the id is absent from source, and
    // the quoted field name is used in that failure message.
    target.voucherIcon = Utils.findRequiredViewAsType(source, R.id.image_view_profile_voucher_holder_icon, "field 'voucherIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_view_profile_voucher_holder_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.text_view_profile_voucher_holder_price, "field 'price'", TextView.class);
    target.expiryDate = Utils.findRequiredViewAsType(source, R.id.text_view_profile_voucher_holder_expiry_date, "field 'expiryDate'", TextView.class);
  }

  @Override
  public void unbind() {
    PassengerProfileVoucherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes any later unbind call hit the check
    // above.
    this.target = null;

    target.voucherIcon = null;
    target.title = null;
    target.price = null;
    target.expiryDate = null;
  }
}
