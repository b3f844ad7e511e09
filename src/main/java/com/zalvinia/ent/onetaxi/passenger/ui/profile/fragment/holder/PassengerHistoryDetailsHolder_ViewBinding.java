/*
 * Connects a PassengerHistoryDetailsHolder to the views under source. It fills the holder's title,
 * separator, layout, empty-view and list fields. Debounced clicks on the title and on a separate
 * collapse button both go to onCollapseClick. Both clickable views are kept in fields so that
 * unbind can detach their listeners, and unbind may run only once per binding.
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

public class PassengerHistoryDetailsHolder_ViewBinding implements Unbinder {
  private PassengerHistoryDetailsHolder target;

  private View view2131231277;

  private View view2131231276;

  public PassengerHistoryDetailsHolder_ViewBinding(final PassengerHistoryDetailsHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description string, when the id
    // is absent from source, so a layout without this view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.passengerProfile_historyTitle, "field 'titleTextView' and method 'onCollapseClick'");
    target.titleTextView = Utils.castView(view, R.id.passengerProfile_historyTitle, "field 'titleTextView'", TextView.class);
    view2131231277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapseClick();
      }
    });
    target.topSeparatorView = Utils.findRequiredView(source, R.id.passengerProfile_topSeparator, "field 'topSeparatorView'");
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.passengerProfile_historyLayout, "field 'historyLayout'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.passengerProfile_emptyView, "field 'emptyView'");
    target.historyListView = Utils.findRequiredViewAsType(source, R.id.passengerProfile_historyList, "field 'historyListView'", NestedListView.class);
    // This view is bound only for its click and fires the same onCollapseClick as the title; no
    // holder field receives it.
    view = Utils.findRequiredView(source, R.id.passengerProfile_historyBtnCollapse, "method 'onCollapseClick'");
    view2131231276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapseClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerHistoryDetailsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call fails with the exception above instead of
    // touching nulled fields.
    this.target = null;

    target.titleTextView = null;
    target.topSeparatorView = null;
    target.historyLayout = null;
    target.emptyView = null;
    target.historyListView = null;

    view2131231277.setOnClickListener(null);
    view2131231277 = null;
    view2131231276.setOnClickListener(null);
    view2131231276 = null;
  }
}
