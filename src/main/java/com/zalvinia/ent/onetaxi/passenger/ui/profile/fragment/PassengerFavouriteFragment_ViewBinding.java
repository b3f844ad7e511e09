/*
 * ButterKnife binding for PassengerFavouriteFragment. The constructor looks up the pager and the
 * two clickable views in the inflated layout, and unbind undoes all of it. The grabber and the
 * label both send their debounced clicks to expandFavourites.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.common.viewpager.DashboardViewPager;

public class PassengerFavouriteFragment_ViewBinding implements Unbinder {
  private PassengerFavouriteFragment target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131230976;

  private View view2131230977;

  public PassengerFavouriteFragment_ViewBinding(final PassengerFavouriteFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or a view has the wrong type, so a mismatched
    // layout fails at bind time rather than on first use.
    target.favouritesViewPager = Utils.findRequiredViewAsType(source, R.id.favourite_viewPager, "field 'favouritesViewPager'", DashboardViewPager.class);
    view = Utils.findRequiredView(source, R.id.favourites_grabber, "method 'expandFavourites'");
    view2131230976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandFavourites();
      }
    });
    view = Utils.findRequiredView(source, R.id.favourites_label, "method 'expandFavourites'");
    view2131230977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandFavourites();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerFavouriteFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favouritesViewPager = null;

    // Removing the listeners drops their references to the fragment.
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
  }
}
