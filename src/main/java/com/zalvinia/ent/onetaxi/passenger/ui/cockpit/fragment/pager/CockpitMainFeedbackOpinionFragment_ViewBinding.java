/*
 * Connects the feedback prompt fragment to its inflated layout. The constructor looks up the
 * description text view and the two answer buttons by id, stores the text view on the fragment and
 * wires each button to the matching fragment method through a debouncing click listener. unbind
 * reverses all of it, clearing listeners and references so the fragment no longer holds the views.
 * A second unbind on the same binding throws.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.pager;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class CockpitMainFeedbackOpinionFragment_ViewBinding implements Unbinder {
  private CockpitMainFeedbackOpinionFragment target;

  /**
   * The button views are kept only so unbind can detach their listeners.
   */
  private View view2131231094;

  private View view2131231092;

  public CockpitMainFeedbackOpinionFragment_ViewBinding(CockpitMainFeedbackOpinionFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source, and the quoted text names the
    // member in the error message.
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.cockpitFeedback_description, "field 'descriptionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.passager_cockpit_feedback_positive_btn, "method 'positiveClick'");
    view2131231094 = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap does not report the
    // answer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.positiveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passager_cockpit_feedback_negative_btn, "method 'negativeClick'");
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.negativeClick();
      }
    });
  }

  @Override
  public void unbind() {
    CockpitMainFeedbackOpinionFragment target = this.target;
    // Because target is nulled right after this check, a repeated call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;

    view2131231094.setOnClickListener(null);
    view2131231094 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
  }
}
