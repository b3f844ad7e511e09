/*
 * Binds the views of an activity shown after a ride is aborted for a no-show. The constructor
 * finds the fee text view and the close button in the given root view and sends debounced clicks
 * on the button to the activity's closeButton method. unbind undoes both, and a second call to it
 * throws IllegalStateException.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class CockpitRideAbortedNoShowFeedbackActivity_ViewBinding implements Unbinder {
  private CockpitRideAbortedNoShowFeedbackActivity target;

  private View view2131361811;

  public CockpitRideAbortedNoShowFeedbackActivity_ViewBinding(
      CockpitRideAbortedNoShowFeedbackActivity target) {
    // Uses the window's decor view as the root, so the required lookups only succeed once the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CockpitRideAbortedNoShowFeedbackActivity_ViewBinding(
      final CockpitRideAbortedNoShowFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.noShowFeeTextView = Utils.findRequiredViewAsType(source, R.id.cockpitAborted_text, "field 'noShowFeeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cockpitAbortedNoShow_close_btn, "method 'closeButton'");
    // Keeps the button so unbind can detach its click listener later.
    view2131361811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButton();
      }
    });
  }

  @Override
  public void unbind() {
    CockpitRideAbortedNoShowFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noShowFeeTextView = null;

    view2131361811.setOnClickListener(null);
    view2131361811 = null;
  }
}
