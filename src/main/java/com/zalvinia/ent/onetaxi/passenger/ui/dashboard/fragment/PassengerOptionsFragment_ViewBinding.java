/*
 * Finds the views of the passenger options screen inside a root view, stores them in the
 * fragment's fields, and routes their clicks, check changes, text edits and touches to fragment
 * methods. The constructor does all the binding at once and throws if any required id is missing
 * or has the wrong view type. unbind reverses it: it clears the fragment's fields, then detaches
 * each listener through the untyped view references this class keeps. unbind works once per
 * binding; a second call throws.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.common.scrollview.VerticalPagerScrollView;

public class PassengerOptionsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and used there as the sign that the bindings were already cleared.
   */
  private PassengerOptionsFragment target;

  /**
   * Untyped views kept only so unbind can remove the listeners attached to them; the fragment
   * holds the typed references.
   */
  private View instantOptionView;

  private View preorderOptionView;

  private View toggleAddVoucherView;

  /**
   * Kept because removeTextChangedListener needs the same watcher object that was added.
   */
  private TextWatcher voucherInputTextWatcher;

  private View voucherInputView;

  private View addVoucherBtnView;

  private View paymentAddCreditCardView;

  public PassengerOptionsFragment_ViewBinding(final PassengerOptionsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not under source or the view is not of the given class; the quoted text
    // names the field in that error.
    target.creditCardListRecyclerView = Utils.findRequiredViewAsType(source, R.id.passengerCreditCardList_creditCardList, "field 'creditCardListRecyclerView'", RecyclerView.class);
    target.paymentLayout = Utils.findRequiredViewAsType(source, R.id.passengerCreditCardList_paymentLayout, "field 'paymentLayout'", LinearLayout.class);
    target.verticalPagerScrollView = Utils.findRequiredViewAsType(source, R.id.passengerOptions_scrollView, "field 'verticalPagerScrollView'", VerticalPagerScrollView.class);
    // A view that has both a field and a listener is looked up once, cast for the field, and kept
    // untyped for unbind.
    view = Utils.findRequiredView(source, R.id.passengerOptions_instantOption, "field 'instantOption' and method 'onClickNowOption'");
    target.instantOption = Utils.castView(view, R.id.passengerOptions_instantOption, "field 'instantOption'", TextView.class);
    instantOptionView = view;
    // Debouncing ignores further clicks until it re-enables itself on the main thread, so a quick
    // double tap calls onClickNowOption once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNowOption();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerOptions_preorderOption, "field 'preorderOption' and method 'onClickPreorderOption'");
    target.preorderOption = Utils.castView(view, R.id.passengerOptions_preorderOption, "field 'preorderOption'", TextView.class);
    preorderOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreorderOption();
      }
    });
    target.chosenPreorderDate = Utils.findRequiredViewAsType(source, R.id.passengerOptions_chosenPreorderDate, "field 'chosenPreorderDate'", TextView.class);
    target.vouchersLabel = Utils.findRequiredViewAsType(source, R.id.passengerOptions_vouchersLabel, "field 'vouchersLabel'", TextView.class);
    target.vouchersLayout = Utils.findRequiredViewAsType(source, R.id.passengerOptions_vouchersLayout, "field 'vouchersLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.passengerOptions_toggleAddVoucher, "field 'toggleAddVoucher' and method 'onCheckedChangedToggleAddVoucher'");
    target.toggleAddVoucher = Utils.castView(view, R.id.passengerOptions_toggleAddVoucher, "field 'toggleAddVoucher'", CheckBox.class);
    toggleAddVoucherView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is passed on; the button argument is dropped.
        target.onCheckedChangedToggleAddVoucher(p1);
      }
    });
    target.voucherRecyclerView = Utils.findRequiredViewAsType(source, R.id.passengerOptions_vouchersList, "field 'voucherRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.passengerOptions_voucherInput, "field 'voucherInput', method 'onTextChangedVoucherInput', and method 'onTouchVoucherInput'");
    target.voucherInput = Utils.castView(view, R.id.passengerOptions_voucherInput, "field 'voucherInput'", EditText.class);
    voucherInputView = view;
    // Only onTextChanged is forwarded, with the whole current text; the before and after callbacks
    // do nothing.
    voucherInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedVoucherInput(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(voucherInputTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The fragment's return value decides whether the touch is consumed; returning true keeps
        // the EditText's own touch handling, such as focusing and cursor placement, from running.
        return target.onTouchVoucherInput(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerOptions_addVoucher, "field 'addVoucherBtn' and method 'onClickAssignVoucher'");
    target.addVoucherBtn = Utils.castView(view, R.id.passengerOptions_addVoucher, "field 'addVoucherBtn'", GoButton.class);
    addVoucherBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAssignVoucher();
      }
    });
    // This view has no fragment field, only a click handler, so it is stored only for unbind.
    view = Utils.findRequiredView(source, R.id.passengerCreditCardList_paymentAddCreditCard, "method 'onPaymentAddCreditCardClick'");
    paymentAddCreditCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentAddCreditCardClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerOptionsFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of reaching the
    // cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps so the guard still trips if a later step throws.
    this.target = null;

    // The fragment keeps no view references after unbinding, so views from a destroyed layout are
    // not held by it.
    target.creditCardListRecyclerView = null;
    target.paymentLayout = null;
    target.verticalPagerScrollView = null;
    target.instantOption = null;
    target.preorderOption = null;
    target.chosenPreorderDate = null;
    target.vouchersLabel = null;
    target.vouchersLayout = null;
    target.toggleAddVoucher = null;
    target.voucherRecyclerView = null;
    target.voucherInput = null;
    target.addVoucherBtn = null;

    // Each anonymous listener references the fragment, so it is detached before the view reference
    // is dropped.
    instantOptionView.setOnClickListener(null);
    instantOptionView = null;
    preorderOptionView.setOnClickListener(null);
    preorderOptionView = null;
    ((CompoundButton) toggleAddVoucherView).setOnCheckedChangeListener(null);
    toggleAddVoucherView = null;
    ((TextView) voucherInputView).removeTextChangedListener(voucherInputTextWatcher);
    voucherInputTextWatcher = null;
    voucherInputView.setOnTouchListener(null);
    voucherInputView = null;
    addVoucherBtnView.setOnClickListener(null);
    addVoucherBtnView = null;
    paymentAddCreditCardView.setOnClickListener(null);
    paymentAddCreditCardView = null;
  }
}
