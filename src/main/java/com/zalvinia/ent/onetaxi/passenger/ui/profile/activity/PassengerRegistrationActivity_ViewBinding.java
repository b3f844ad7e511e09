/*
 * Wires the registration screen's four buttons to the activity's click methods. The constructor
 * looks up each view by id in the given source view, keeps it in a field and sets a listener that
 * calls the matching method on the activity. unbind later detaches those listeners and drops every
 * reference, and it may run only once.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

/**
 * Binds the four buttons of the sign-up start screen, and removes their listeners again in
 * unbind.
 */
public class PassengerRegistrationActivity_ViewBinding implements Unbinder {
  private PassengerRegistrationActivity target;

  private View emailBtnView;

  private View facebookBtnView;

  private View termsBtnView;

  private View closeBtnView;

  public PassengerRegistrationActivity_ViewBinding(PassengerRegistrationActivity target) {
    // With no explicit source, views are searched in the activity's window decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PassengerRegistrationActivity_ViewBinding(final PassengerRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the quoted text names the bound method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.passengerRegistration_emailBtn, "method 'emailBtnClick'");
    emailBtnView = view;
    // A debouncing listener ignores further clicks that follow the first one too closely, so a
    // quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerRegistration_facebookBtn, "method 'facebookBtnClick'");
    facebookBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facebookBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerRegistration_termsBtn, "method 'termsBtnClick'");
    termsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerRegistration_closeBtn, "method 'closeBtnClick'");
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
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener breaks the link from the button to the anonymous listener, which
    // holds the activity.
    emailBtnView.setOnClickListener(null);
    emailBtnView = null;
    facebookBtnView.setOnClickListener(null);
    facebookBtnView = null;
    termsBtnView.setOnClickListener(null);
    termsBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
