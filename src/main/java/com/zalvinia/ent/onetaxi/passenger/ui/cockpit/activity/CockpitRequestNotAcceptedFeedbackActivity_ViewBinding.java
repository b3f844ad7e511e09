/*
 * Routes the two buttons of the not-accepted screen to retryBtnClick and closeBtnClick. No view is
 * stored in an activity field; the binding keeps the two button views itself only so that unbind
 * can detach their listeners.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

/**
 * Binds the retry and close buttons of the not-accepted screen, and removes both listeners again
 * in unbind.
 */
public class CockpitRequestNotAcceptedFeedbackActivity_ViewBinding implements Unbinder {
  private CockpitRequestNotAcceptedFeedbackActivity target;

  private View retryBtnView;

  private View closeBtnView;

  public CockpitRequestNotAcceptedFeedbackActivity_ViewBinding(
      CockpitRequestNotAcceptedFeedbackActivity target) {
    // Looks the buttons up under the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CockpitRequestNotAcceptedFeedbackActivity_ViewBinding(
      final CockpitRequestNotAcceptedFeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cockpitNotAccepted_retryBtn, "method 'retryBtnClick'");
    retryBtnView = view;
    // DebouncingOnClickListener drops a second tap that arrives while the first click is still
    // being handled on the main thread, so a double tap starts one abort request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cockpitNotAccepted_closeBtn, "method 'closeBtnClick'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous handlers, which hold the activity.
    retryBtnView.setOnClickListener(null);
    retryBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
