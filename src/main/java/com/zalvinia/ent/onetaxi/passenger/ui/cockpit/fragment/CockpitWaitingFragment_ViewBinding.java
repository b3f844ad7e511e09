/*
 * A ButterKnife binding that finds startAddress by id, throwing if it is missing, and sets it back
 * to null on unbind.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class CockpitWaitingFragment_ViewBinding implements Unbinder {
  private CockpitWaitingFragment target;

  public CockpitWaitingFragment_ViewBinding(CockpitWaitingFragment target, View source) {
    this.target = target;

    target.startAddress = Utils.findRequiredViewAsType(source, R.id.cockpitWaiting_startAddress, "field 'startAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    CockpitWaitingFragment target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startAddress = null;
  }
}
