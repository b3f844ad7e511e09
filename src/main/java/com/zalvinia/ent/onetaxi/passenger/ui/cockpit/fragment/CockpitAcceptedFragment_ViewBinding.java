/*
 * Finds the five views of the accepted-ride fragment in a given root view, assigns them to the
 * fragment's fields and clears them on unbind. Every lookup is required, so a layout that lacks
 * one of the ids, or holds a view of another type there, makes the constructor throw.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class CockpitAcceptedFragment_ViewBinding implements Unbinder {
  private CockpitAcceptedFragment target;

  public CockpitAcceptedFragment_ViewBinding(CockpitAcceptedFragment target, View source) {
    this.target = target;

    target.startAddress = Utils.findRequiredViewAsType(source, R.id.cockpitRoute_startAddress, "field 'startAddress'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.cockpitRoute_carIcon, "field 'carType'", ImageView.class);
    target.timeLabel = Utils.findRequiredViewAsType(source, R.id.cockpitRoute_carIcon_text, "field 'timeLabel'", TextView.class);
    target.car = Utils.findRequiredViewAsType(source, R.id.cockpitRoute_car, "field 'car'", RelativeLayout.class);
    target.routeLine = Utils.findRequiredViewAsType(source, R.id.cockpitRoute_line, "field 'routeLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    CockpitAcceptedFragment target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that is being
    // discarded.
    target.startAddress = null;
    target.carType = null;
    target.timeLabel = null;
    target.car = null;
    target.routeLine = null;
  }
}
