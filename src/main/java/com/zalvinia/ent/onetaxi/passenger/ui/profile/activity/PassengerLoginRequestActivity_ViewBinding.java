/*
 * Attaches the login prompt's two buttons to laterBtnClick and loginBtnClick, and removes those
 * listeners on unbind. No view is assigned into the activity; the views are kept here only for
 * cleanup.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class PassengerLoginRequestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private PassengerLoginRequestActivity target;

  private View laterView;

  private View loginView;

  public PassengerLoginRequestActivity_ViewBinding(PassengerLoginRequestActivity target) {
    // Searches from the decor view, so the activity's layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PassengerLoginRequestActivity_ViewBinding(final PassengerLoginRequestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.loginRequest_later, "method 'laterBtnClick'");
    laterView = view;
    // The debounced listener stops a fast double tap from running the handler twice. That matters
    // here because each handler calls finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.laterBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginRequest_login, "method 'loginBtnClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy is needed here, unlike the login binding, because no activity fields have to
    // be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    laterView.setOnClickListener(null);
    laterView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
