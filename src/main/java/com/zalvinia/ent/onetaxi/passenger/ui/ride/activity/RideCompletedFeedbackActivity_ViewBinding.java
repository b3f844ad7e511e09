/*
 * Binds RideCompletedFeedbackActivity's price text view and routes clicks on its root layout to
 * rootLayoutClick. unbind reverses both and may be called only once.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.ride.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class RideCompletedFeedbackActivity_ViewBinding implements Unbinder {
  private RideCompletedFeedbackActivity target;

  private View rootLayoutView;

  public RideCompletedFeedbackActivity_ViewBinding(RideCompletedFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RideCompletedFeedbackActivity_ViewBinding(final RideCompletedFeedbackActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup throws if the id is missing or the view is not a TextView.
    target.ridePrice = Utils.findRequiredViewAsType(source, R.id.rideCompleted_price, "field 'ridePrice'", TextView.class);
    // The root layout has no field in the activity, so it is kept here only so unbind can remove
    // its click listener.
    view = Utils.findRequiredView(source, R.id.rideCompleted_rootLayout, "method 'rootLayoutClick'");
    rootLayoutView = view;
    // The debouncing listener drops repeat clicks that arrive too quickly, so one double tap does
    // not start the dashboard twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rootLayoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    RideCompletedFeedbackActivity target = this.target;
    // A second call throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ridePrice = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
