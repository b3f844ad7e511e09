/*
 * Connects a DestinationHolder to its inflated cell: the constructor looks up the icon view by id
 * and stores it in the holder, and unbind clears that field again.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.destination.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class DestinationPagerAdapter$DestinationHolder_ViewBinding implements Unbinder {
  private DestinationPagerAdapter.DestinationHolder target;

  public DestinationPagerAdapter$DestinationHolder_ViewBinding(
      DestinationPagerAdapter.DestinationHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the cell has no view with this id or
    // that view is not an ImageView.
    target.destinationIcon = Utils.findRequiredViewAsType(source, R.id.destinationHolder_icon, "field 'destinationIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    DestinationPagerAdapter.DestinationHolder target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.destinationIcon = null;
  }
}
