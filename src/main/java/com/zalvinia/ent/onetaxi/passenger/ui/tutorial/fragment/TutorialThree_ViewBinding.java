/*
 * Connects a TutorialThree to its view. The constructor finds the go button, failing if it is
 * missing, and installs a debouncing listener that calls onGoBtnClick. unbind removes that
 * listener and drops both references.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.tutorial.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class TutorialThree_ViewBinding implements Unbinder {
  private TutorialThree target;

  /**
   * Kept so that unbind can clear the listener it set.
   */
  private View view2131231326;

  public TutorialThree_ViewBinding(final TutorialThree target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.passengerTutorialThree_goBtn, "method 'onGoBtnClick'");
    view2131231326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131231326.setOnClickListener(null);
    view2131231326 = null;
  }
}
