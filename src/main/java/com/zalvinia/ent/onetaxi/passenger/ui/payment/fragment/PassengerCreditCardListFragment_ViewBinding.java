/*
 * Connects a PassengerCreditCardListFragment to its inflated layout. The constructor stores the
 * list layout and RecyclerView in the fragment's fields and routes clicks on the add-card view to
 * onPaymentAddCreditCardClick. unbind clears the fields and removes the click listener.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.payment.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class PassengerCreditCardListFragment_ViewBinding implements Unbinder {
  private PassengerCreditCardListFragment target;

  /**
   * Held so unbind can remove the click listener from the same view it was set on.
   */
  private View paymentAddCreditCardView;

  public PassengerCreditCardListFragment_ViewBinding(final PassengerCreditCardListFragment target,
      View source) {
    this.target = target;

    View view;
    target.paymentLayout = Utils.findRequiredViewAsType(source, R.id.passengerCreditCardList_paymentLayout, "field 'paymentLayout'", LinearLayout.class);
    target.creditCardListRecyclerView = Utils.findRequiredViewAsType(source, R.id.passengerCreditCardList_creditCardList, "field 'creditCardListRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.passengerCreditCardList_paymentAddCreditCard, "method 'onPaymentAddCreditCardClick'");
    paymentAddCreditCardView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable has run on the main
    // thread, so a quick double tap calls onPaymentAddCreditCardClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentAddCreditCardClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerCreditCardListFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentLayout = null;
    target.creditCardListRecyclerView = null;

    paymentAddCreditCardView.setOnClickListener(null);
    paymentAddCreditCardView = null;
  }
}
