/*
 * Wires a PassengerPayPinDetailsHolder to its views. The title and a separate collapse button both
 * send debounced clicks to onCollapseClick, and the pay button sends them to onPinPayClick. The
 * PIN EditText reports each text change to onPinInputTextChanged through a TextWatcher. Every view
 * that gets a listener is stored in a field, and so is the watcher, so unbind can remove exactly
 * what was attached; pinLayout needs no such field because nothing listens on it. unbind clears
 * the holder's four view fields and these listeners, and may run only once.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.passenger.R;

public class PassengerPayPinDetailsHolder_ViewBinding implements Unbinder {
  private PassengerPayPinDetailsHolder target;

  private View view2131231299;

  private View view2131231298;

  private View view2131231296;

  private TextWatcher view2131231296TextWatcher;

  private View view2131231295;

  public PassengerPayPinDetailsHolder_ViewBinding(final PassengerPayPinDetailsHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.passengerProfile_pinPayTitle, "field 'titleTextView' and method 'onCollapseClick'");
    // castView throws IllegalStateException if the view under this id is not a TextView, so a
    // changed view type in the layout fails at bind time.
    target.titleTextView = Utils.castView(view, R.id.passengerProfile_pinPayTitle, "field 'titleTextView'", TextView.class);
    view2131231299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapseClick();
      }
    });
    target.pinLayout = Utils.findRequiredViewAsType(source, R.id.passengerProfile_pinLayout, "field 'pinLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.passengerProfile_pinPay, "field 'pinPayBtn' and method 'onPinPayClick'");
    target.pinPayBtn = Utils.castView(view, R.id.passengerProfile_pinPay, "field 'pinPayBtn'", GoButton.class);
    view2131231298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerProfile_pinInput, "field 'pinInput' and method 'onPinInputTextChanged'");
    target.pinInput = Utils.castView(view, R.id.passengerProfile_pinInput, "field 'pinInput'", EditText.class);
    view2131231296 = view;
    // Only onTextChanged forwards anything, passing the whole current text. beforeTextChanged and
    // afterTextChanged are left empty.
    view2131231296TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPinInputTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231296TextWatcher);
    view = Utils.findRequiredView(source, R.id.passengerProfile_pinBtnCollapse, "method 'onCollapseClick'");
    view2131231295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapseClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerPayPinDetailsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.pinLayout = null;
    target.pinPayBtn = null;
    target.pinInput = null;

    view2131231299.setOnClickListener(null);
    view2131231299 = null;
    view2131231298.setOnClickListener(null);
    view2131231298 = null;
    ((TextView) view2131231296).removeTextChangedListener(view2131231296TextWatcher);
    view2131231296TextWatcher = null;
    view2131231296 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
  }
}
