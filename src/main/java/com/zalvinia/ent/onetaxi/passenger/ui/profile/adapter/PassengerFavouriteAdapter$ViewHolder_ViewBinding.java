/*
 * Fills a favourite row holder's icon, name and address fields from the row view, and unbind nulls
 * them again. Each lookup checks the widget type and fails, naming the field, if the row layout
 * lacks it.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

/**
 * Binder for one favourite row: icon, name and address.
 */
public class PassengerFavouriteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PassengerFavouriteAdapter.ViewHolder target;

  public PassengerFavouriteAdapter$ViewHolder_ViewBinding(PassengerFavouriteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.profileFavouriteHolder_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.profileFavouriteHolder_name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.profileFavouriteHolder_address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    PassengerFavouriteAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.address = null;
  }
}
