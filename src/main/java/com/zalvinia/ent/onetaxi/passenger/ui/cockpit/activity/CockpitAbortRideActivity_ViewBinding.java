/*
 * Connects the activity's layout views to its fields and listener methods, and detaches them again
 * on unbind. The constructor looks up each view by id; a missing view or a wrong type throws, with
 * a message naming the affected field and method. Focus changes, text changes and clicks are
 * forwarded to the activity's handlers. Every view that received a listener is kept in a field so
 * unbind can remove that listener. unbind may run only once, and it nulls the activity's view
 * fields.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.passenger.R;

public class CockpitAbortRideActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this marks the bindings as cleared.
   */
  private CockpitAbortRideActivity target;

  private View changeMindView;

  private View otherCauseView;

  private TextWatcher otherCauseTextWatcher;

  private View abortBtnView;

  private View cancelAbortBtnView;

  private View closeBtnView;

  public CockpitAbortRideActivity_ViewBinding(CockpitAbortRideActivity target) {
    // Searches the whole window, so it must run after setContentView, as in injectActivity.
    this(target, target.getWindow().getDecorView());
  }

  public CockpitAbortRideActivity_ViewBinding(final CockpitAbortRideActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.cockpitAbortRide_changeMind, "field 'changeMindCause' and method 'changeMindFocusChange'");
    target.changeMindCause = Utils.castView(view, R.id.cockpitAbortRide_changeMind, "field 'changeMindCause'", EditText.class);
    changeMindView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.changeMindFocusChange(p1);
      }
    });
    // One view carries a field, a focus handler and a text handler, so all three are named in the
    // error text.
    view = Utils.findRequiredView(source, R.id.cockpitAbortRide_otherCause, "field 'otherCause', method 'otherCauseFocusChange', and method 'onTextChangedOtherCause'");
    target.otherCause = Utils.castView(view, R.id.cockpitAbortRide_otherCause, "field 'otherCause'", EditText.class);
    otherCauseView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.otherCauseFocusChange(p1);
      }
    });
    // Only onTextChanged is forwarded; the watcher is kept because removeTextChangedListener needs
    // the same instance.
    otherCauseTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedOtherCause(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(otherCauseTextWatcher);
    // No listener is attached here, so the view itself is not stored.
    target.driverName = Utils.findRequiredViewAsType(source, R.id.cockpitAbortRide_driverInfo, "field 'driverName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cockpitAbortRide_abortBtn, "field 'abortBtn' and method 'abortBtnClick'");
    target.abortBtn = Utils.castView(view, R.id.cockpitAbortRide_abortBtn, "field 'abortBtn'", GoButton.class);
    abortBtnView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not trigger a
    // second abort.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abortBtnClick();
      }
    });
    // Cancel and close both call closeBtnClick.
    view = Utils.findRequiredView(source, R.id.cockpitAbortRide_cancelAbortBtn, "field 'cancelAbortBtn' and method 'closeBtnClick'");
    target.cancelAbortBtn = Utils.castView(view, R.id.cockpitAbortRide_cancelAbortBtn, "field 'cancelAbortBtn'", GoButton.class);
    cancelAbortBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBtnClick();
      }
    });
    // The close button has no field, so only its view is kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.cockpitAbortRide_closeBtn, "method 'closeBtnClick'");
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
    CockpitAbortRideActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so released views are not reached through it.
    target.changeMindCause = null;
    target.otherCause = null;
    target.driverName = null;
    target.abortBtn = null;
    target.cancelAbortBtn = null;

    changeMindView.setOnFocusChangeListener(null);
    changeMindView = null;
    otherCauseView.setOnFocusChangeListener(null);
    ((TextView) otherCauseView).removeTextChangedListener(otherCauseTextWatcher);
    otherCauseTextWatcher = null;
    otherCauseView = null;
    abortBtnView.setOnClickListener(null);
    abortBtnView = null;
    cancelAbortBtnView.setOnClickListener(null);
    cancelAbortBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
