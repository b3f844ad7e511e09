/*
 * Wires a FleetViewHolder to its inflated page layout. The constructor looks up four views by id
 * in source and stores them in the holder's fields, and unbind drops those references again.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.fleet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class FleetPagerAdapter$FleetViewHolder_ViewBinding implements Unbinder {
  private FleetPagerAdapter.FleetViewHolder target;

  public FleetPagerAdapter$FleetViewHolder_ViewBinding(FleetPagerAdapter.FleetViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if an id is missing from source or has the
    // wrong view type, and names the field in its message.
    target.fleetTimeTextView = Utils.findRequiredViewAsType(source, R.id.fleetHolder_fleetTimeValue, "field 'fleetTimeTextView'", TextView.class);
    target.fleetTimeLabelTextView = Utils.findRequiredViewAsType(source, R.id.fleetHolder_fleetTimeLabel, "field 'fleetTimeLabelTextView'", TextView.class);
    target.fleetIconImageView = Utils.findRequiredViewAsType(source, R.id.fleetHolder_fleetIcon, "field 'fleetIconImageView'", ImageView.class);
    target.fleetPhoneIcon = Utils.findRequiredViewAsType(source, R.id.fleetHolder_fleetPhoneIcon, "field 'fleetPhoneIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    FleetPagerAdapter.FleetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.fleetTimeTextView = null;
    target.fleetTimeLabelTextView = null;
    target.fleetIconImageView = null;
    target.fleetPhoneIcon = null;
  }
}
