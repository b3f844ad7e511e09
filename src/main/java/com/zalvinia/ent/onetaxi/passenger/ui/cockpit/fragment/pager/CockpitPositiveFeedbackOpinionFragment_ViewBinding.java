/*
 * Binds the sharing fragment to its layout. The Facebook Like view is stored on the fragment, and
 * the Facebook and Twitter share buttons are found by id and routed through debounced click
 * listeners to onFbShareView and onTwitterShareView. unbind detaches both listeners, clears every
 * stored reference and throws if the binding was already cleared.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.pager;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;
import com.facebook.share.widget.LikeView;

public class CockpitPositiveFeedbackOpinionFragment_ViewBinding implements Unbinder {
  private CockpitPositiveFeedbackOpinionFragment target;

  private View view2131230863;

  private View view2131230864;

  public CockpitPositiveFeedbackOpinionFragment_ViewBinding(
      final CockpitPositiveFeedbackOpinionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks that the id exists and that the view is a LikeView, and it
    // throws if either check fails.
    target.fbLikeButton = Utils.findRequiredViewAsType(source, R.id.cockpitShare_fbLike, "field 'fbLikeButton'", LikeView.class);
    view = Utils.findRequiredView(source, R.id.cockpitShare_fbShare, "method 'onFbShareView'");
    view2131230863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFbShareView();
      }
    });
    // The local view variable is reused for the second button. The first button is already saved
    // in its own field for unbind.
    view = Utils.findRequiredView(source, R.id.cockpitShare_twitterShare, "method 'onTwitterShareView'");
    view2131230864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterShareView();
      }
    });
  }

  @Override
  public void unbind() {
    CockpitPositiveFeedbackOpinionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any views are released, so any later call fails at the check
    // above.
    this.target = null;

    target.fbLikeButton = null;

    view2131230863.setOnClickListener(null);
    view2131230863 = null;
    view2131230864.setOnClickListener(null);
    view2131230864 = null;
  }
}
