/*
 * Binds the single close button of CockpitRideAbortedFeedbackActivity to closeButton, and keeps
 * that view so unbind can take the listener off again.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

/**
 * Binds the close button of the aborted-ride screen, and clears it again in unbind.
 */
public class CockpitRideAbortedFeedbackActivity_ViewBinding implements Unbinder {
  private CockpitRideAbortedFeedbackActivity target;

  private View closeBtnView;

  public CockpitRideAbortedFeedbackActivity_ViewBinding(CockpitRideAbortedFeedbackActivity target) {
    // Searches from the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CockpitRideAbortedFeedbackActivity_ViewBinding(final CockpitRideAbortedFeedbackActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with a description naming closeButton, if the layout has no
    // such id.
    view = Utils.findRequiredView(source, R.id.cockpitAborted_close_btn, "method 'closeButton'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButton();
      }
    });
  }

  @Override
  public void unbind() {
    // Only the first unbind succeeds; target is nulled, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
