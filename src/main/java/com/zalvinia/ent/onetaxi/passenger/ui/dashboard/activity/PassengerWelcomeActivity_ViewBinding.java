/*
 * Attaches debounced click listeners from PassengerWelcomeActivity's register and later buttons to
 * its click methods. It keeps the two views so that unbind can detach the listeners exactly once.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class PassengerWelcomeActivity_ViewBinding implements Unbinder {
  private PassengerWelcomeActivity target;

  private View registerBtnRef;

  private View laterBtnRef;

  public PassengerWelcomeActivity_ViewBinding(PassengerWelcomeActivity target) {
    // Uses the decor view as the search root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PassengerWelcomeActivity_ViewBinding(PassengerWelcomeActivity target, View source) {
    this.target = target;

    View view;
    // Bound only for the click, so the activity gets no field for this button. The description
    // string appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.passengerWelcome_registerBtn, "method 'registerBtnClick'");
    registerBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerWelcome_laterBtn, "method 'laterBtnClick'");
    laterBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.laterBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerWelcomeActivity target = this.target;
    // The target is cleared first, so calling unbind twice throws instead of detaching the
    // listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their reference to the activity, so later taps do nothing.
    registerBtnRef.setOnClickListener(null);
    registerBtnRef = null;
    laterBtnRef.setOnClickListener(null);
    laterBtnRef = null;
  }
}
