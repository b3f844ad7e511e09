/*
 * Wires a PassengerPreorderDetailsHolder to the views inside a source view with ButterKnife. The
 * constructor looks up and assigns the holder's title, separator, layout, empty and list views,
 * and routes clicks on the title and on the collapse button to onCollapseClick; unbind later
 * clears all of it. Every view is required, so a missing id or a wrong type fails during
 * construction.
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

public class PassengerPreorderDetailsHolder_ViewBinding implements Unbinder {
  private PassengerPreorderDetailsHolder target;

  /**
   * Kept only so unbind can detach the title's click listener; view7f080244 plays the same role
   * for the collapse button.
   */
  private View view7f080247;

  private View view7f080244;

  public PassengerPreorderDetailsHolder_ViewBinding(final PassengerPreorderDetailsHolder target,
      View source) {
    this.target = target;

    View view;
    // The title serves both as a field and as a click target, so the one looked-up view is cast
    // for the field and then wired for clicks.
    view = Utils.findRequiredView(source, R.id.passengerProfile_preorderTitle, "field 'titleTextView' and method 'onCollapseClick'");
    target.titleTextView = Utils.castView(view, R.id.passengerProfile_preorderTitle, "field 'titleTextView'", TextView.class);
    view7f080247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapseClick();
      }
    });
    target.topSeparatorView = Utils.findRequiredView(source, R.id.passengerProfile_topSeparator, "field 'topSeparatorView'");
    target.preorderLayout = Utils.findRequiredViewAsType(source, R.id.passengerProfile_preorderLayout, "field 'preorderLayout'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.passengerProfile_emptyView, "field 'emptyView'");
    target.preorderListView = Utils.findRequiredViewAsType(source, R.id.passengerProfile_preorderList, "field 'preorderListView'", NestedListView.class);
    view = Utils.findRequiredView(source, R.id.passengerProfile_preorderBtnCollapse, "method 'onCollapseClick'");
    view7f080244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapseClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerPreorderDetailsHolder target = this.target;
    // A second unbind throws instead of clearing twice, because target is nulled first and acts as
    // the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.topSeparatorView = null;
    target.preorderLayout = null;
    target.emptyView = null;
    target.preorderListView = null;

    view7f080247.setOnClickListener(null);
    view7f080247 = null;
    view7f080244.setOnClickListener(null);
    view7f080244 = null;
  }
}
