/*
 * Binds the ride details activity's fields and three click handlers from its view tree. Views that
 * have both a field and a click method, share and cancel, are looked up once, cast to their widget
 * type for the field and then given a listener. Views with only a field use
 * findRequiredViewAsType, and back has only a listener. unbind nulls each field on the activity,
 * detaches the three listeners and throws if called twice.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

import eightbitlab.com.blurview.BlurView;

/**
 * Binds the ride details screen's own views and buttons; the receipt inside includeView is bound
 * separately (RideDetailsHolder_ViewBinding).
 */
public class PassengerRideDetailsActivity_ViewBinding implements Unbinder {
  private PassengerRideDetailsActivity target;

  private View shareView;

  private View cancelView;

  private View backView;

  public PassengerRideDetailsActivity_ViewBinding(PassengerRideDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassengerRideDetailsActivity_ViewBinding(final PassengerRideDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // includeView is kept as a plain View; none of its inner views are looked up here.
    target.includeView = Utils.findRequiredView(source, R.id.passenger_ride_details_include, "field 'includeView'");
    // One lookup serves both the shareImageView field and the share click handler.
    view = Utils.findRequiredView(source, R.id.passenger_ride_share, "field 'shareImageView' and method 'onShareButtonClick'");
    // castView throws, naming the field, if the view under this id is not an ImageView.
    target.shareImageView = Utils.castView(view, R.id.passenger_ride_share, "field 'shareImageView'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClick();
      }
    });
    target.blurView = Utils.findRequiredViewAsType(source, R.id.passengerRideDetails_blurView, "field 'blurView'", BlurView.class);
    target.blurRoot = Utils.findRequiredViewAsType(source, R.id.passengerRideDetails_blurRoot, "field 'blurRoot'", FrameLayout.class);
    target.blurHolder = Utils.findRequiredViewAsType(source, R.id.passengerRideDetails_blurHolder, "field 'blurHolder'", ImageView.class);
    // The cancel button follows the same pattern as share: one lookup feeds the field, the cast
    // and the click handler.
    view = Utils.findRequiredView(source, R.id.passenger_ride_cancel, "field 'cancelBtn' and method 'onCancelPreorderClick'");
    target.cancelBtn = Utils.castView(view, R.id.passenger_ride_cancel, "field 'cancelBtn'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelPreorderClick();
      }
    });
    target.titleTime = Utils.findRequiredViewAsType(source, R.id.passenger_ride_title_time, "field 'titleTime'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.passenger_ride_info, "field 'info'", TextView.class);
    // Back has no field on the activity, only the click handler, so the reference is kept here
    // just for unbind.
    view = Utils.findRequiredView(source, R.id.passenger_ride_details_back, "method 'backBtnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the method clear this.target before it nulls the activity's fields.
    PassengerRideDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity holds no views, so any later use of them fails with a null
    // reference.
    target.includeView = null;
    target.shareImageView = null;
    target.blurView = null;
    target.blurRoot = null;
    target.blurHolder = null;
    target.cancelBtn = null;
    target.titleTime = null;
    target.info = null;

    shareView.setOnClickListener(null);
    shareView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
