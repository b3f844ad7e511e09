/*
 * Connects PassengerForgotPasswordActivity's bound fields and click methods to views found under a
 * source view, and undoes that in unbind. The one-argument constructor uses the window's decor
 * view as that source. Each lookup is required, so a missing id or a view of the wrong type fails
 * at construction. The two clicked views are kept in fields so that unbind can detach their
 * listeners afterwards.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

import eightbitlab.com.blurview.BlurView;

public class PassengerForgotPasswordActivity_ViewBinding implements Unbinder {
  private PassengerForgotPasswordActivity target;

  private View view2131231185;

  private View view2131231183;

  public PassengerForgotPasswordActivity_ViewBinding(PassengerForgotPasswordActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content layout set by
    // setContentView are reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  public PassengerForgotPasswordActivity_ViewBinding(final PassengerForgotPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.email = Utils.findRequiredViewAsType(source, R.id.passengerForgotPassword_email, "field 'email'", EditText.class);
    target.blurHolder = Utils.findRequiredViewAsType(source, R.id.passengerForgotPassword_blurHolder, "field 'blurHolder'", ImageView.class);
    target.blurRoot = Utils.findRequiredViewAsType(source, R.id.passengerForgotPassword_blurRoot, "field 'blurRoot'", FrameLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.passengerForgotPassword_blurView, "field 'blurView'", BlurView.class);
    view = Utils.findRequiredView(source, R.id.passengerForgotPassword_forgotBtn, "method 'onForgotBtnClick'");
    view2131231185 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts after the first
    // click has run, so a rapid double tap calls onForgotBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerForgotPassword_closeBtn, "method 'closeBtnClick'");
    view2131231183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerForgotPasswordActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.blurHolder = null;
    target.blurRoot = null;
    target.blurView = null;

    // Clearing the listeners drops the anonymous listeners, each of which references the activity
    // through target.
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231183.setOnClickListener(null);
    view2131231183 = null;
  }
}
