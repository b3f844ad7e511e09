/*
 * Finds the in-place fragment's address text view in a root view and clears it on unbind. A
 * missing or mistyped view makes the constructor throw, and a second unbind throws
 * IllegalStateException.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class CockpitInPlaceFragment_ViewBinding implements Unbinder {
  private CockpitInPlaceFragment target;

  public CockpitInPlaceFragment_ViewBinding(CockpitInPlaceFragment target, View source) {
    this.target = target;

    target.startAddress = Utils.findRequiredViewAsType(source, R.id.cockpitInPlaceRoute_startAddress, "field 'startAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    CockpitInPlaceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startAddress = null;
  }
}
