/*
 * Binds one tap handler, onLayoutClick, to the feedback screen's layout view, and removes it on
 * unbind. The view is stored only for that removal and is never assigned to the activity.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class PassengerPasswordFeedbackActivity_ViewBinding implements Unbinder {
  private PassengerPasswordFeedbackActivity target;

  /**
   * Kept only so unbind can clear its click listener; null after unbind.
   */
  private View layoutView;

  public PassengerPasswordFeedbackActivity_ViewBinding(PassengerPasswordFeedbackActivity target) {
    // The decor view is the search root, so the layout must already be set, or finding the
    // required layout view throws.
    this(target, target.getWindow().getDecorView());
  }

  public PassengerPasswordFeedbackActivity_ViewBinding(final PassengerPasswordFeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.passengerPasswordFeedback_layout, "method 'onLayoutClick'");
    layoutView = view;
    // Debouncing keeps repeated fast taps from calling finish more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws rather than calling setOnClickListener on a layoutView that is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
