/*
 * ButterKnife binding for PassengerFavouritesDetailsHolder. It fills the title, separator, layout,
 * empty view and list fields from the row view. Debounced clicks on both the title and the
 * collapse button go to onLayoutClick. unbind clears those fields and listeners, and throws if it
 * is called twice.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.view.NestedSwipedListView;

public class PassengerFavouritesDetailsHolder_ViewBinding implements Unbinder {
  private PassengerFavouritesDetailsHolder target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners; the collapse button
   * has no field of its own on the holder.
   */
  private View view2131231266;

  private View view2131231263;

  public PassengerFavouritesDetailsHolder_ViewBinding(final PassengerFavouritesDetailsHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.passengerProfile_favouritesTitle, "field 'titleTextView' and method 'onLayoutClick'");
    // The title is both a field and a click target, so it is looked up once and then cast;
    // castView throws if it is not a TextView.
    target.titleTextView = Utils.castView(view, R.id.passengerProfile_favouritesTitle, "field 'titleTextView'", TextView.class);
    view2131231266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutClick();
      }
    });
    target.topSeparatorView = Utils.findRequiredView(source, R.id.passengerProfile_topSeparator, "field 'topSeparatorView'");
    target.favouritesLayout = Utils.findRequiredViewAsType(source, R.id.passengerProfile_favouritesLayout, "field 'favouritesLayout'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.passengerProfile_emptyView, "field 'emptyView'");
    // Throws at bind time if the layout lacks this id or the view is not a NestedSwipedListView;
    // the holder's constructor dereferences this field straight after binding.
    target.favouritesListView = Utils.findRequiredViewAsType(source, R.id.passengerProfile_favouritesList, "field 'favouritesListView'", NestedSwipedListView.class);
    view = Utils.findRequiredView(source, R.id.passengerProfile_favouritesBtnCollapse, "method 'onLayoutClick'");
    view2131231263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerFavouritesDetailsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.topSeparatorView = null;
    target.favouritesLayout = null;
    target.emptyView = null;
    target.favouritesListView = null;

    view2131231266.setOnClickListener(null);
    view2131231266 = null;
    view2131231263.setOnClickListener(null);
    view2131231263 = null;
  }
}
