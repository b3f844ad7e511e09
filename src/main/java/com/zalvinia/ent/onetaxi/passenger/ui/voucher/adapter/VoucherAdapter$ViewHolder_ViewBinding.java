/*
 * Fills the four view fields of a VoucherAdapter.ViewHolder from its item view and clears them
 * again in unbind. Each lookup uses findRequiredViewAsType, so a missing id or a view of the wrong
 * class fails at bind time with the quoted field name in the message. The fields are never left
 * null while bound.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.voucher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class VoucherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VoucherAdapter.ViewHolder target;

  public VoucherAdapter$ViewHolder_ViewBinding(VoucherAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text_view_holder_voucher_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.text_view_holder_voucher_price, "field 'price'", TextView.class);
    target.selectedIcon = Utils.findRequiredViewAsType(source, R.id.image_view_holder_voucher_selected, "field 'selectedIcon'", ImageView.class);
    target.voucherIcon = Utils.findRequiredViewAsType(source, R.id.image_view_holder_voucher_icon, "field 'voucherIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local first so its fields can still be cleared after this.target
    // is nulled. A repeated unbind throws because this.target is already null.
    VoucherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.price = null;
    target.selectedIcon = null;
    target.voucherIcon = null;
  }
}
