/*
 * Binds the complaint fragment to its layout. It finds the opinion text box and the send button by
 * id, stores the box on the fragment and routes debounced clicks on the button to
 * sendFeedbackBtnClick. unbind clears the listener and both references, and it throws if called
 * twice.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.pager;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class CockpitNegativeFeedbackOpinionFragment_ViewBinding implements Unbinder {
  private CockpitNegativeFeedbackOpinionFragment target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View view2131231095;

  /**
   * target is final because the anonymous listener captures it and calls the fragment directly.
   */
  public CockpitNegativeFeedbackOpinionFragment_ViewBinding(
      final CockpitNegativeFeedbackOpinionFragment target, View source) {
    this.target = target;

    View view;
    target.feedbackOpinion = Utils.findRequiredViewAsType(source, R.id.passager_cockpit_feedback_opinion, "field 'feedbackOpinion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.passager_cockpit_feedback_send, "method 'sendFeedbackBtnClick'");
    view2131231095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFeedbackBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    CockpitNegativeFeedbackOpinionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackOpinion = null;

    // Removing the listener drops the view's route back to the fragment, which could otherwise
    // keep the fragment reachable.
    view2131231095.setOnClickListener(null);
    view2131231095 = null;
  }
}
