/*
 * Connects a PlacesAdapter.PlaceHolder to a row's street and city text views, and clears those
 * references again on unbind.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class PlacesAdapter$PlaceHolder_ViewBinding implements Unbinder {
  private PlacesAdapter.PlaceHolder target;

  public PlacesAdapter$PlaceHolder_ViewBinding(PlacesAdapter.PlaceHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.streetTextView = Utils.findRequiredViewAsType(source, R.id.placesHolder_street, "field 'streetTextView'", TextView.class);
    target.cityTextView = Utils.findRequiredViewAsType(source, R.id.placesHolder_city, "field 'cityTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PlacesAdapter.PlaceHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.streetTextView = null;
    target.cityTextView = null;
  }
}
