/*
 * Uses ButterKnife to bind views from a PassengerMainFragment's layout into the fragment's fields,
 * and wires a click on the origin icon to the fragment's startIconClick method. The constructor
 * looks up every view by id in the given source view. unbind nulls those fields and detaches the
 * click listener, and it may run only once per binding.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.common.viewpager.DashboardViewPager;

public class PassengerMainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already released.
   */
  private PassengerMainFragment target;

  /**
   * Kept only so that unbind can detach the click listener, since the fragment has no field for
   * this view.
   */
  private View originIconView;

  public PassengerMainFragment_ViewBinding(final PassengerMainFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not of the given class. The quoted
    // text names the field in that error.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.passengerMain_mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.fleetPager = Utils.findRequiredViewAsType(source, R.id.passengerMain_fleetPager, "field 'fleetPager'", DashboardViewPager.class);
    target.destinationPager = Utils.findRequiredViewAsType(source, R.id.passengerMain_destinationPager, "field 'destinationPager'", DashboardViewPager.class);
    target.originLocationLayout = Utils.findRequiredViewAsType(source, R.id.passengerMain_originLocationLayout, "field 'originLocationLayout'", LinearLayout.class);
    target.destinationLocationLayout = Utils.findRequiredViewAsType(source, R.id.passengerMain_destinationLocationLayout, "field 'destinationLocationLayout'", LinearLayout.class);
    target.originAddressTextView = Utils.findRequiredViewAsType(source, R.id.passengerMain_originAddress, "field 'originAddressTextView'", TextView.class);
    target.destinationValueTextView = Utils.findRequiredViewAsType(source, R.id.passengerMain_destinationValue, "field 'destinationValueTextView'", TextView.class);
    target.destinationAddressTextView = Utils.findRequiredViewAsType(source, R.id.passengerMain_destinationAddress, "field 'destinationAddressTextView'", TextView.class);
    // Lookup fails if the icon is missing. The quoted text names the handler method in the error.
    view = Utils.findRequiredView(source, R.id.passengerMain_originIcon, "method 'startIconClick'");
    originIconView = view;
    // A debouncing listener drops repeated clicks that arrive in quick succession, so a rapid
    // double tap calls startIconClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.startIconClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerMainFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.fleetPager = null;
    target.destinationPager = null;
    target.originLocationLayout = null;
    target.destinationLocationLayout = null;
    target.originAddressTextView = null;
    target.destinationValueTextView = null;
    target.destinationAddressTextView = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment, so
    // the icon view no longer holds it.
    originIconView.setOnClickListener(null);
    originIconView = null;
  }
}
