/*
 * Finds the seven views of a ride-history row inside a given view and stores them in a
 * PassengerRideAdapter.ViewHolder, and unbind sets every one of them back to null. The binding
 * keeps its target only until the first unbind, so a second unbind call throws
 * IllegalStateException.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class PassengerRideAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PassengerRideAdapter.ViewHolder target;

  public PassengerRideAdapter$ViewHolder_ViewBinding(PassengerRideAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // layout, cancelledView and firstLine are typed as plain View and come from findRequiredView
    // without a cast, while the other four fields are cast to ImageView or TextView.
    target.layout = Utils.findRequiredView(source, R.id.passenger_profile_layout, "field 'layout'");
    target.image = Utils.findRequiredViewAsType(source, R.id.passenger_profile_history_image, "field 'image'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.passenger_profile_history_date, "field 'date'", TextView.class);
    target.cancelledView = Utils.findRequiredView(source, R.id.passenger_profile_history_cancelled, "field 'cancelledView'");
    target.price = Utils.findRequiredViewAsType(source, R.id.passenger_profile_history_price, "field 'price'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.passenger_profile_history_company, "field 'company'", TextView.class);
    target.firstLine = Utils.findRequiredView(source, R.id.passenger_profile_history_first_line, "field 'firstLine'");
  }

  @Override
  public void unbind() {
    PassengerRideAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind is caught by the check
    // above.
    this.target = null;

    target.layout = null;
    target.image = null;
    target.date = null;
    target.cancelledView = null;
    target.price = null;
    target.company = null;
    target.firstLine = null;
  }
}
