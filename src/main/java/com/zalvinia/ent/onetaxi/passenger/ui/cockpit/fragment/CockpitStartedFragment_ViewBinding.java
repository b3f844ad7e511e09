package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

/**
 * A ButterKnife binding that finds each view by its id in the inflated layout and assigns it to
 * the fragment's package-visible fields. unbind sets those fields back to null.
 */
public class CockpitStartedFragment_ViewBinding implements Unbinder {
  private CockpitStartedFragment target;

  public CockpitStartedFragment_ViewBinding(CockpitStartedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.destinationAddress = Utils.findRequiredViewAsType(source, R.id.cockpitOnTrip_destinationAddress, "field 'destinationAddress'", TextView.class);
    target.destinationIcon = Utils.findRequiredViewAsType(source, R.id.cockpitOnTrip_destinationIcon, "field 'destinationIcon'", ImageView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.cockpitOnTrip_carIcon, "field 'carType'", ImageView.class);
    target.timeLabel = Utils.findRequiredViewAsType(source, R.id.cockpitOnTrip_carIcon_text, "field 'timeLabel'", TextView.class);
    target.car = Utils.findRequiredViewAsType(source, R.id.cockpitOnTrip_car, "field 'car'", RelativeLayout.class);
    target.routeLine = Utils.findRequiredViewAsType(source, R.id.cockpitOnTrip_routeLine, "field 'routeLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    CockpitStartedFragment target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.destinationAddress = null;
    target.destinationIcon = null;
    target.carType = null;
    target.timeLabel = null;
    target.car = null;
    target.routeLine = null;
  }
}
