/*
 * ButterKnife binding for PassengerFaqDetailsHolder. A single view, passengerProfile_faq, is both
 * the faqTextView field and the click target that calls onFaqLayoutClick through a debouncing
 * listener.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class PassengerFaqDetailsHolder_ViewBinding implements Unbinder {
  private PassengerFaqDetailsHolder target;

  private View view2131231262;

  public PassengerFaqDetailsHolder_ViewBinding(final PassengerFaqDetailsHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.passengerProfile_faq, "field 'faqTextView' and method 'onFaqLayoutClick'");
    // castView throws if the view found under this id is not a TextView.
    target.faqTextView = Utils.castView(view, R.id.passengerProfile_faq, "field 'faqTextView'", TextView.class);
    view2131231262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqLayoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerFaqDetailsHolder target = this.target;
    // A second unbind throws; the first one clears the field and detaches the listener, so the
    // view no longer refers to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faqTextView = null;

    view2131231262.setOnClickListener(null);
    view2131231262 = null;
  }
}
