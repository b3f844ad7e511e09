/*
 * Connects PassengerDashboardActivity's view fields and click handlers to views found under a
 * source view, and undoes that wiring in unbind. The constructor looks up each view by resource id
 * and assigns it to the activity's field. For five clickable views it installs a
 * DebouncingOnClickListener that forwards the tap to an activity method, and keeps the view in a
 * private field. unbind clears the target once, nulls every bound activity field, and detaches
 * those five listeners through the kept references.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.blur.TransparentBlurView;

public class PassengerDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind call, which makes it the marker that stops a second unbind.
   */
  private PassengerDashboardActivity target;

  /**
   * The five view references are held only so unbind can remove their listeners. The profile and
   * no-internet close views are not assigned to any activity field, so these references are the
   * only way to reach them.
   */
  private View rideStatusHeaderRef;

  private View rideStatusHeaderExpandedRef;

  private View goButtonRef;

  private View myProfileBtnRef;

  private View closeNoInternetRef;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below fail.
   */
  public PassengerDashboardActivity_ViewBinding(PassengerDashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassengerDashboardActivity_ViewBinding(PassengerDashboardActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent or the view has the wrong class. The
    // quoted description is used in that error message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.passengerDashboard_rootLayout, "field 'rootLayout'", FrameLayout.class);
    View view;
    // The description names both the field and the click method, because this one view serves as
    // both.
    view = Utils.findRequiredView(source, R.id.passengerDashboard_rideStatusHeader, "field 'rideStatusHeaderView' and method 'rideStatusHeaderClick'");
    target.rideStatusHeaderView = view;
    rideStatusHeaderRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rideStatusHeaderClick();
      }
    });
    // The expanded header routes to the same rideStatusHeaderClick as the collapsed header, so
    // either state of the header triggers one action.
    view = Utils.findRequiredView(source, R.id.passengerDashboard_rideStatusHeaderExpanded, "field 'rideStatusHeaderExpandedView' and method 'rideStatusHeaderClick'");
    target.rideStatusHeaderExpandedView = view;
    rideStatusHeaderExpandedRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rideStatusHeaderClick();
      }
    });
    // The fare, voucher, animation and ride-status views are bound as fields only and get no
    // listeners, so unbind only has to null them.
    target.mapPreview = Utils.findRequiredViewAsType(source, R.id.passengerDashboard_mapPreview, "field 'mapPreview'", ImageView.class);
    target.fareTitle = Utils.findRequiredViewAsType(source, R.id.passengerDashboard_fareTitle, "field 'fareTitle'", TextView.class);
    target.fareValue = Utils.findRequiredViewAsType(source, R.id.passengerDashboard_fareValue, "field 'fareValue'", TextView.class);
    target.fareCurrency = Utils.findRequiredViewAsType(source, R.id.passengerDashboard_fareCurrency, "field 'fareCurrency'", TextView.class);
    target.activeVoucherIcon = Utils.findRequiredViewAsType(source, R.id.passengerDashboard_activeVoucherIcon, "field 'activeVoucherIcon'", ImageView.class);
    target.animationview = Utils.findRequiredViewAsType(source, R.id.passengerDashboard_launcherLogoAnimation, "field 'animationview'", LottieAnimationView.class);
    target.orderTitleTextView = Utils.findRequiredViewAsType(source, R.id.passengerRideStatus_orderTitle, "field 'orderTitleTextView'", TextView.class);
    target.jobNumberTextView = Utils.findRequiredViewAsType(source, R.id.passengerRideStatus_jobTitle, "field 'jobNumberTextView'", TextView.class);
    target.orderDateTextView = Utils.findRequiredViewAsType(source, R.id.passengerRideStatus_orderDate, "field 'orderDateTextView'", TextView.class);
    // The view is kept as a plain View for the listener and ref, then cast separately for the
    // field. castView throws if the view is not a GoButton.
    view = Utils.findRequiredView(source, R.id.passengerDashboard_goBtn, "field 'goButton' and method 'goBtnClick'");
    target.goButton = Utils.castView(view, R.id.passengerDashboard_goBtn, "field 'goButton'", GoButton.class);
    goButtonRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBtnClick();
      }
    });
    target.mapBlurViewRoot = Utils.findRequiredViewAsType(source, R.id.passengerDashboard_mapRoot, "field 'mapBlurViewRoot'", FrameLayout.class);
    target.mapBlurView = Utils.findRequiredViewAsType(source, R.id.passengerDashboard_mapBlurView, "field 'mapBlurView'", TransparentBlurView.class);
    // mapOverlay is bound as a plain View, so its class is not checked.
    target.mapOverlay = Utils.findRequiredView(source, R.id.passengerDashboard_mapOverlay, "field 'mapOverlay'");
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.passengerDashboard_noInternetLayout, "field 'noInternetLayout'", RelativeLayout.class);
    // Bound for its click only, so the activity gets no field for the profile button.
    view = Utils.findRequiredView(source, R.id.passengerDashboard_myProfileBtn, "method 'myProfileBtnClick'");
    myProfileBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myProfileBtnClick();
      }
    });
    // Tapping the close icon on the no-internet layout calls onClickCloseNoInternet through the
    // same debounced listener type.
    view = Utils.findRequiredView(source, R.id.image_view_passenger_dashboard_no_internet_close, "method 'onClickCloseNoInternet'");
    closeNoInternetRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseNoInternet();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A repeated
    // unbind then finds null and throws instead of touching views twice.
    PassengerDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the views it was given.
    target.rootLayout = null;
    target.rideStatusHeaderView = null;
    target.rideStatusHeaderExpandedView = null;
    target.mapPreview = null;
    target.fareTitle = null;
    target.fareValue = null;
    target.fareCurrency = null;
    target.activeVoucherIcon = null;
    target.animationview = null;
    target.orderTitleTextView = null;
    target.jobNumberTextView = null;
    target.orderDateTextView = null;
    target.goButton = null;
    target.mapBlurViewRoot = null;
    target.mapBlurView = null;
    target.mapOverlay = null;
    target.noInternetLayout = null;

    // The listeners hold the activity, so they are removed to stop taps from reaching it after
    // unbind.
    rideStatusHeaderRef.setOnClickListener(null);
    rideStatusHeaderRef = null;
    rideStatusHeaderExpandedRef.setOnClickListener(null);
    rideStatusHeaderExpandedRef = null;
    goButtonRef.setOnClickListener(null);
    goButtonRef = null;
    myProfileBtnRef.setOnClickListener(null);
    myProfileBtnRef = null;
    closeNoInternetRef.setOnClickListener(null);
    closeNoInternetRef = null;
  }
}
