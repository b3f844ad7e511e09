/*
 * Binds a LocationsPagerAdapter.LocationHolder to the views of one page and later releases them.
 * The constructor finds the cell layout, icon and title by id under the given view and writes them
 * into the holder's fields. unbind nulls those same fields.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class LocationsPagerAdapter$LocationHolder_ViewBinding implements Unbinder {
  private LocationsPagerAdapter.LocationHolder target;

  public LocationsPagerAdapter$LocationHolder_ViewBinding(LocationsPagerAdapter.LocationHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the page layout must
    // contain all three views.
    target.verticalLayout = Utils.findRequiredViewAsType(source, R.id.favourite_cell, "field 'verticalLayout'", LinearLayout.class);
    target.favIcon = Utils.findRequiredViewAsType(source, R.id.favourite_icon, "field 'favIcon'", ImageView.class);
    target.favTitle = Utils.findRequiredViewAsType(source, R.id.favourite_title, "field 'favTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationsPagerAdapter.LocationHolder target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalLayout = null;
    target.favIcon = null;
    target.favTitle = null;
  }
}
