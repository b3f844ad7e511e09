/*
 * Binds the voucher details activity's six display fields and its close button. Each field is
 * found by id and checked against its widget type, and the close button gets a debouncing listener
 * that calls closeBtnClick. unbind reverses all of this once, nulling the fields and detaching the
 * listener.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

/**
 * Binds the voucher details views and the close button, and clears them again in unbind.
 */
public class PassengerVoucherDetailsActivity_ViewBinding implements Unbinder {
  private PassengerVoucherDetailsActivity target;

  private View closeBtnView;

  public PassengerVoucherDetailsActivity_ViewBinding(PassengerVoucherDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassengerVoucherDetailsActivity_ViewBinding(final PassengerVoucherDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or holds
    // another widget type, so a layout change shows up at binding time.
    target.voucherIcon = Utils.findRequiredViewAsType(source, R.id.passengerVoucherDetails_icon, "field 'voucherIcon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.passengerVoucherDetails_name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.passengerVoucherDetails_description, "field 'description'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.passengerVoucherDetails_value, "field 'value'", TextView.class);
    target.validUntil = Utils.findRequiredViewAsType(source, R.id.passengerVoucherDetails_validUntil, "field 'validUntil'", TextView.class);
    target.fleetsRecyclerView = Utils.findRequiredViewAsType(source, R.id.passengerVoucherDetails_fleets, "field 'fleetsRecyclerView'", RecyclerView.class);
    // The close button is kept only in this binder, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.passengerVoucherDetails_closeBtn, "method 'closeBtnClick'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerVoucherDetailsActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voucherIcon = null;
    target.name = null;
    target.description = null;
    target.value = null;
    target.validUntil = null;
    target.fleetsRecyclerView = null;

    // Detaching the listener breaks the link from the button back to the activity.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
