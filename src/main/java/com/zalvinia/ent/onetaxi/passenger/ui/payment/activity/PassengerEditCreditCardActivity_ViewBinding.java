/*
 * Looks up the edit-card activity's views under a source view and stores them in its @BindView
 * fields. The two GoButtons also serve as click targets for makeDefaultBtnClick and
 * removeBtnClick, while the close button is wired only to closeBtnClick. The three View fields
 * remember exactly which views got listeners, so unbind can detach them.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.payment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.passenger.R;

/**
 * Binds the card views and the close, make-default and remove buttons, and clears them again in
 * unbind.
 */
public class PassengerEditCreditCardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared as the first step of unbind; a null value marks the binding as spent.
   */
  private PassengerEditCreditCardActivity target;

  private View makeDefaultBtnView;

  private View removeBtnView;

  private View closeBtnView;

  /**
   * Searches the window's decor view, so this must be called after setContentView.
   */
  public PassengerEditCreditCardActivity_ViewBinding(PassengerEditCreditCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassengerEditCreditCardActivity_ViewBinding(final PassengerEditCreditCardActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field from its description string, if the layout lacks the id
    // or the view has a different type. A layout that drops one of these ids therefore fails at
    // bind time, not later.
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.passengerEditCreditCard_logo, "field 'logoImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.passengerEditCreditCard_name, "field 'nameTextView'", TextView.class);
    target.expiresTextView = Utils.findRequiredViewAsType(source, R.id.passengerEditCreditCard_expires, "field 'expiresTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.passengerEditCreditCard_makeDefaultBtn, "field 'makeDefaultBtn' and method 'makeDefaultBtnClick'");
    target.makeDefaultBtn = Utils.castView(view, R.id.passengerEditCreditCard_makeDefaultBtn, "field 'makeDefaultBtn'", GoButton.class);
    makeDefaultBtnView = view;
    // Clicks reach the activity only through this debouncing wrapper, which drops rapid repeat
    // taps. The activity's own disabling of the buttons covers the time while a request is
    // running.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeDefaultBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerEditCreditCard_removeBtn, "field 'removeBtn' and method 'removeBtnClick'");
    target.removeBtn = Utils.castView(view, R.id.passengerEditCreditCard_removeBtn, "field 'removeBtn'", GoButton.class);
    removeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerEditCreditCard_closeBtn, "method 'closeBtnClick'");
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
    PassengerEditCreditCardActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImageView = null;
    target.nameTextView = null;
    target.expiresTextView = null;
    target.makeDefaultBtn = null;
    target.removeBtn = null;

    // Detaching the listeners ends the references that the anonymous listeners hold from the views
    // back to the activity.
    makeDefaultBtnView.setOnClickListener(null);
    makeDefaultBtnView = null;
    removeBtnView.setOnClickListener(null);
    removeBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
