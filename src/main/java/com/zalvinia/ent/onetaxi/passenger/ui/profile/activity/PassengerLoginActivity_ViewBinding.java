/*
 * Binds the login screen's views and tap/typing handlers to a PassengerLoginActivity. The
 * constructor looks up each required view under the source view, assigns it to the activity's
 * fields, and attaches click listeners or text watchers that call back into the activity. Every
 * view that gets a listener is also kept in a private field, so unbind can detach exactly what was
 * attached. Call unbind at most once after construction: after that call target is null, and a
 * second call throws IllegalStateException.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.google.android.material.appbar.AppBarLayout;

import eightbitlab.com.blurview.BlurView;

public class PassengerLoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and callbacks; null means unbind has already run.
   */
  private PassengerLoginActivity target;

  private View loginEmailView;

  /**
   * Each watcher is stored beside its view because removeTextChangedListener needs the same
   * instance that was added.
   */
  private View emailView;
  private TextWatcher emailTextWatcher;
  private View passwordView;
  private TextWatcher passwordTextWatcher;

  private View facebookView;

  private View forgotPasswordView;

  private View registerView;

  private View faqView;

  private View impressumView;

  public PassengerLoginActivity_ViewBinding(PassengerLoginActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view first or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PassengerLoginActivity_ViewBinding(final PassengerLoginActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the id is missing or the
    // view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.passengerLogin_rootLayout, "field 'parentLayout'", ViewGroup.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.passengerLogin_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.passengerLogin_title, "field 'titleTextView'", TextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.passengerLogin_goIcon, "field 'iconImageView'", ImageView.class);
    // One lookup serves both the field and the click method; castView then checks that the view is
    // a GoButton before assigning it.
    view = Utils.findRequiredView(source, R.id.passengerLogin_loginEmail, "field 'loginEmailBtn' and method 'loginEmailBtnClick'");
    target.loginEmailBtn = Utils.castView(view, R.id.passengerLogin_loginEmail, "field 'loginEmailBtn'", GoButton.class);
    loginEmailView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single doClick, so
    // loginEmailBtnClick is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginEmailBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerLogin_email, "field 'emailEditText' and method 'loginTextChanged'");
    target.emailEditText = Utils.castView(view, R.id.passengerLogin_email, "field 'emailEditText'", EditText.class);
    emailView = view;
    // onTextChanged passes the field's whole current text, not just the edited range. It calls the
    // same loginTextChanged as the password watcher, so the argument alone does not show which
    // field changed.
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.loginTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    // Same pattern as the email field; only the view id, the field and the watcher instance
    // differ.
    view = Utils.findRequiredView(source, R.id.passengerLogin_password, "field 'passwordEditText' and method 'loginTextChanged'");
    target.passwordEditText = Utils.castView(view, R.id.passengerLogin_password, "field 'passwordEditText'", EditText.class);
    passwordView = view;
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.loginTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    target.blurHolder = Utils.findRequiredViewAsType(source, R.id.passengerLogin_blurHolder, "field 'blurHolder'", ImageView.class);
    target.blurRoot = Utils.findRequiredViewAsType(source, R.id.passengerLogin_blurRoot, "field 'blurRoot'", FrameLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.passengerLogin_blurView, "field 'blurView'", BlurView.class);
    // This view and the four that follow get no activity field; they are kept here only so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.passengerLogin_loginFacebook, "method 'onLoginFacebookClick'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerLogin_forgotPassword, "method 'forgotPasswordBtnClick'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgotPasswordBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerLogin_register, "method 'onCreateProfileBtnClick'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateProfileBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerLogin_faq, "method 'onFAQClick'");
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFAQClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerLogin_impressum, "method 'onImpressumClick'");
    impressumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImpressumClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local because the field is cleared before the activity's view fields
    // are nulled.
    PassengerLoginActivity target = this.target;
    // Guards against a double unbind, which would otherwise null fields twice and call methods on
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.parentLayout = null;
    target.appBarLayout = null;
    target.titleTextView = null;
    target.iconImageView = null;
    target.loginEmailBtn = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.blurHolder = null;
    target.blurRoot = null;
    target.blurView = null;

    // Detaching the listeners drops the anonymous classes that reference the activity, so the
    // views no longer keep it alive after unbind.
    loginEmailView.setOnClickListener(null);
    loginEmailView = null;
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    impressumView.setOnClickListener(null);
    impressumView = null;
  }
}
