/*
 * Binds a PassengerPaymentDetailsHolder's title TextView and payment LinearLayout. Debounced
 * clicks from the title and from a separate collapse button both go to onCollapseClick. unbind
 * clears both fields and both listeners, and can run only once.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class PassengerPaymentDetailsHolder_ViewBinding implements Unbinder {
  private PassengerPaymentDetailsHolder target;

  private View view2131231292;

  private View view2131231290;

  public PassengerPaymentDetailsHolder_ViewBinding(final PassengerPaymentDetailsHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.passengerProfile_paymentTitle, "field 'titleTextView' and method 'onCollapseClick'");
    target.titleTextView = Utils.castView(view, R.id.passengerProfile_paymentTitle, "field 'titleTextView'", TextView.class);
    view2131231292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapseClick();
      }
    });
    // findRequiredViewAsType both looks up and type-checks the view, throwing
    // IllegalStateException if it is missing or is not a LinearLayout.
    target.paymentLayout = Utils.findRequiredViewAsType(source, R.id.passengerProfile_paymentLayout, "field 'paymentLayout'", LinearLayout.class);
    // This view is held only in view2131231290 so that its listener can be removed later; the
    // holder has no field for it.
    view = Utils.findRequiredView(source, R.id.passengerProfile_paymentBtnCollapse, "method 'onCollapseClick'");
    view2131231290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapseClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerPaymentDetailsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeat call hit the exception above instead of
    // touching nulled fields.
    this.target = null;

    target.titleTextView = null;
    target.paymentLayout = null;

    view2131231292.setOnClickListener(null);
    view2131231292 = null;
    view2131231290.setOnClickListener(null);
    view2131231290 = null;
  }
}
