/*
 * Connects a CardsViewHolder to its row view. The constructor looks up the logo, name and
 * default-marker views by id and stores them in the holder's fields, and unbind clears those
 * fields again.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.payment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class PassengerPaymentMethodsAdapter$CardsViewHolder_ViewBinding implements Unbinder {
  private PassengerPaymentMethodsAdapter.CardsViewHolder target;

  public PassengerPaymentMethodsAdapter$CardsViewHolder_ViewBinding(
      PassengerPaymentMethodsAdapter.CardsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the
    // requested class. The layout ids and these calls must change together.
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.passengerDashboardPaymentMethodItem_logo, "field 'logoImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.passengerDashboardPaymentMethodItem_name, "field 'nameTextView'", TextView.class);
    target.isDefaultImageView = Utils.findRequiredViewAsType(source, R.id.passengerDashboardPaymentMethodItem_isDefault, "field 'isDefaultImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PassengerPaymentMethodsAdapter.CardsViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImageView = null;
    target.nameTextView = null;
    target.isDefaultImageView = null;
  }
}
