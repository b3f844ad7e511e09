/*
 * Connects a PassengerVoucherHolder to its views. The constructor looks up each required view by
 * id, assigns the holder's fields and installs click listeners that call the holder's handlers,
 * and unbind reverses all of this. The three clickable views are kept in fields so that their
 * listeners can be removed later.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.view.NestedListView;

public class PassengerVoucherHolder_ViewBinding implements Unbinder {
  private PassengerVoucherHolder target;

  private View view2131231309;

  private View view2131231306;

  private View view2131231248;

  public PassengerVoucherHolder_ViewBinding(final PassengerVoucherHolder target, View source) {
    this.target = target;

    View view;
    // The title is both a bound field and a click target, so one lookup serves both;
    // findRequiredView throws, naming the description string, if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.passengerProfile_voucherTitle, "field 'titleTextView' and method 'onCollapseClick'");
    target.titleTextView = Utils.castView(view, R.id.passengerProfile_voucherTitle, "field 'titleTextView'", TextView.class);
    view2131231309 = view;
    // DebouncingOnClickListener ignores a click that arrives before a previous one has been
    // handled, so a quick double tap does not toggle the block twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapseClick();
      }
    });
    target.voucherLayout = Utils.findRequiredViewAsType(source, R.id.passengerProfile_voucherLayout, "field 'voucherLayout'", LinearLayout.class);
    target.topSeparatorView = Utils.findRequiredView(source, R.id.passengerProfile_voucherTopSeparator, "field 'topSeparatorView'");
    target.emptyView = Utils.findRequiredView(source, R.id.passengerProfile_vouchersEmptyView, "field 'emptyView'");
    target.voucherListView = Utils.findRequiredViewAsType(source, R.id.passengerProfile_voucherList, "field 'voucherListView'", NestedListView.class);
    view = Utils.findRequiredView(source, R.id.passengerProfile_voucherBtnCollapse, "method 'onCollapseClick'");
    view2131231306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerProfile_addVoucherBtn, "method 'onClickAddVoucher'");
    view2131231248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddVoucher();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerVoucherHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.voucherLayout = null;
    target.topSeparatorView = null;
    target.emptyView = null;
    target.voucherListView = null;

    // Listeners are detached so that the views no longer hold references back to the holder
    // through their click handlers.
    view2131231309.setOnClickListener(null);
    view2131231309 = null;
    view2131231306.setOnClickListener(null);
    view2131231306 = null;
    view2131231248.setOnClickListener(null);
    view2131231248 = null;
  }
}
