/*
 * Binds the nine detail views of CockpitRideDetailsFragment into its fields under a given root
 * view, and nulls them in unbind. There is no window-based constructor and no click listener, so
 * unbind only has fields to clear.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

/**
 * Finds the ride details views, and unbind nulls them again.
 */
public class CockpitRideDetailsFragment_ViewBinding implements Unbinder {
  private CockpitRideDetailsFragment target;

  /**
   * source must be the view the fragment inflated, as passed by ButterKnife.bind(this, view) in
   * the fragment.
   */
  public CockpitRideDetailsFragment_ViewBinding(CockpitRideDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so a layout that drops a view fails here rather than on first use.
    target.fleetName = Utils.findRequiredViewAsType(source, R.id.cockpitRideDetails_fleetName, "field 'fleetName'", TextView.class);
    target.vehicleLicencePlate = Utils.findRequiredViewAsType(source, R.id.cockpitRideDetails_vehicleLicencePlate, "field 'vehicleLicencePlate'", TextView.class);
    target.originAddress = Utils.findRequiredViewAsType(source, R.id.cockpitRideDetails_originAddress, "field 'originAddress'", TextView.class);
    target.destinationAddress = Utils.findRequiredViewAsType(source, R.id.cockpitRideDetails_destinationAddress, "field 'destinationAddress'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.cockpitRideDetails_price, "field 'price'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.cockpitRideDetails_tip, "field 'tip'", TextView.class);
    target.paymentTitle = Utils.findRequiredViewAsType(source, R.id.cockpitRideDetails_paymentTitle, "field 'paymentTitle'", TextView.class);
    target.paymentIcon = Utils.findRequiredViewAsType(source, R.id.cockpitRideDetails_paymentIcon, "field 'paymentIcon'", ImageView.class);
    target.paymentCard = Utils.findRequiredViewAsType(source, R.id.cockpitRideDetails_paymentCard, "field 'paymentCard'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled; a second
    // unbind then throws.
    CockpitRideDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fleetName = null;
    target.vehicleLicencePlate = null;
    target.originAddress = null;
    target.destinationAddress = null;
    target.price = null;
    target.tip = null;
    target.paymentTitle = null;
    target.paymentIcon = null;
    target.paymentCard = null;
  }
}
