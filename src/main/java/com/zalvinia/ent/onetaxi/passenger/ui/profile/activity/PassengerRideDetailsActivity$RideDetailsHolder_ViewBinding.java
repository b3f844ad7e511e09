/*
 * Wires each view field of the ride-details holder to the matching view inside a given source
 * view, and later clears those fields. The constructor looks up every id under source and stores
 * the result on the target. It keeps the target so that unbind can null the same fields. unbind
 * can only succeed once after the constructor, because a second call finds the target gone and
 * throws. The activity's ButterKnife.bind(holder, includeView) call is what leads to this
 * constructor.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

/**
 * Implements ButterKnife's Unbinder so callers can release all of the holder's view references
 * through one unbind call.
 */
public class PassengerRideDetailsActivity$RideDetailsHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private PassengerRideDetailsActivity.RideDetailsHolder target;

  public PassengerRideDetailsActivity$RideDetailsHolder_ViewBinding(PassengerRideDetailsActivity.RideDetailsHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException when the id is absent under source, and the
    // quoted field description goes into that error message. Plain View lookups are used for the
    // sections that are only shown or hidden.
    target.addressSectionHeaderView = Utils.findRequiredView(source, R.id.rideDetails_addressSectionHeader, "field 'addressSectionHeaderView'");
    target.addressSectionView = Utils.findRequiredView(source, R.id.rideDetails_addressSection, "field 'addressSectionView'");
    // The AsType variant also casts the found view, so binding fails with an IllegalStateException
    // naming the field if the view is not a TextView.
    target.fleetName = Utils.findRequiredViewAsType(source, R.id.rideDetails_fleetName, "field 'fleetName'", TextView.class);
    target.fleetIcon = Utils.findRequiredViewAsType(source, R.id.rideDetails_fleetIcon, "field 'fleetIcon'", ImageView.class);
    target.jobNumber = Utils.findRequiredViewAsType(source, R.id.rideDetails_jobNumber, "field 'jobNumber'", TextView.class);
    target.jobDate = Utils.findRequiredViewAsType(source, R.id.rideDetails_jobDate, "field 'jobDate'", TextView.class);
    target.originAddress = Utils.findRequiredViewAsType(source, R.id.rideDetails_originAddress, "field 'originAddress'", TextView.class);
    target.destinationAddress = Utils.findRequiredViewAsType(source, R.id.rideDetails_destinationAddress, "field 'destinationAddress'", TextView.class);
    target.cancelledPriceLayoutView = Utils.findRequiredView(source, R.id.rideDetails_cancelledPriceLayout, "field 'cancelledPriceLayoutView'");
    target.cancelledPriceTitle = Utils.findRequiredViewAsType(source, R.id.rideDetails_cancelledPriceTitle, "field 'cancelledPriceTitle'", TextView.class);
    target.cancelledPrice = Utils.findRequiredViewAsType(source, R.id.rideDetails_cancelledPriceValue, "field 'cancelledPrice'", TextView.class);
    target.drivingPriceLayoutView = Utils.findRequiredView(source, R.id.rideDetails_drivingPriceLayout, "field 'drivingPriceLayoutView'");
    target.drivingPrice = Utils.findRequiredViewAsType(source, R.id.rideDetails_drivingPriceValue, "field 'drivingPrice'", TextView.class);
    target.tipPrice = Utils.findRequiredViewAsType(source, R.id.rideDetails_drivingTipValue, "field 'tipPrice'", TextView.class);
    target.voucherTitle = Utils.findRequiredViewAsType(source, R.id.rideDetails_drivingVoucherTitle, "field 'voucherTitle'", TextView.class);
    target.voucherPrice = Utils.findRequiredViewAsType(source, R.id.rideDetails_drivingVoucherValue, "field 'voucherPrice'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.rideDetails_totalPriceValue, "field 'totalPrice'", TextView.class);
    target.paymentIcon = Utils.findRequiredViewAsType(source, R.id.rideDetails_paymentIcon, "field 'paymentIcon'", ImageView.class);
    target.paymentTitle = Utils.findRequiredViewAsType(source, R.id.rideDetails_paymentTitle, "field 'paymentTitle'", TextView.class);
    target.paymentCreditCardNumber = Utils.findRequiredViewAsType(source, R.id.rideDetails_paymentCreditCardNumber, "field 'paymentCreditCardNumber'", TextView.class);
    // The two zig-zag frames are looked up as FrameLayout, so the layout must declare views of a
    // compatible type or binding fails here.
    target.topZigZagWhite = Utils.findRequiredViewAsType(source, R.id.rideDetails_topZigZagWhiteLayout, "field 'topZigZagWhite'", FrameLayout.class);
    target.topZigZagRed = Utils.findRequiredViewAsType(source, R.id.rideDetails_topZigZagRedLayout, "field 'topZigZagRed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the lines below can still reach
    // the holder.
    PassengerRideDetailsActivity.RideDetailsHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset to null, which drops the holder's references to
    // the views so the view tree is no longer held by it.
    target.addressSectionHeaderView = null;
    target.addressSectionView = null;
    target.fleetName = null;
    target.fleetIcon = null;
    target.jobNumber = null;
    target.jobDate = null;
    target.originAddress = null;
    target.destinationAddress = null;
    target.cancelledPriceLayoutView = null;
    target.cancelledPriceTitle = null;
    target.cancelledPrice = null;
    target.drivingPriceLayoutView = null;
    target.drivingPrice = null;
    target.tipPrice = null;
    target.voucherTitle = null;
    target.voucherPrice = null;
    target.totalPrice = null;
    target.paymentIcon = null;
    target.paymentTitle = null;
    target.paymentCreditCardNumber = null;
    target.topZigZagWhite = null;
    target.topZigZagRed = null;
  }
}
