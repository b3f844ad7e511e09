/*
 * Finds each view that CockpitActivity uses inside a root view, stores it in the activity's
 * fields, and attaches debouncing click listeners so the abort and close buttons call the
 * activity's click handlers. The constructor has to run after the activity's layout is in place,
 * because every lookup is required and fails with an exception naming the field or method when the
 * id is absent. unbind undoes this work: it clears the activity's view fields, then removes both
 * listeners. Only one unbind call is allowed per instance.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.viewpagerindicator.CirclePageIndicator;

import eightbitlab.com.blurview.BlurView;

public class CockpitActivity_ViewBinding implements Unbinder {
  private CockpitActivity target;

  /**
   * Holds the abort button so that unbind can later remove its listener.
   */
  private View view2131296331;

  /**
   * Holds the close button for the same reason, since the activity has no field for that button.
   */
  private View view2131296332;

  /**
   * The window's decor view is used as the search root, so setContentView must already have run or
   * every required lookup fails.
   */
  public CockpitActivity_ViewBinding(CockpitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CockpitActivity_ViewBinding(final CockpitActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.cockpit_toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.cockpit_toolbarSubtitle, "field 'toolbarSubtitle'", TextView.class);
    // The abort button is looked up once as a plain View because the same instance both fills a
    // field and gets a listener; the description names both so a missing-view error points at
    // each.
    view = Utils.findRequiredView(source, R.id.cockpit_abortBtn, "field 'abortBtn' and method 'abortBtnClick'");
    target.abortBtn = Utils.castView(view, R.id.cockpit_abortBtn, "field 'abortBtn'", GoButton.class);
    view2131296331 = view;
    // A click that arrives before the previous click's re-enable post has run is dropped, so a
    // quick double tap calls abortBtnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abortBtnClick();
      }
    });
    // The separators and the vehicle view are kept as plain Views because they are only looked up,
    // never cast to a widget type.
    target.tipTopSeparator = Utils.findRequiredView(source, R.id.cockpit_tipFragmentContainerTopSeparator, "field 'tipTopSeparator'");
    target.rideDetailsTopSeparator = Utils.findRequiredView(source, R.id.cockpit_rideDetailsContainerTopSeparator, "field 'rideDetailsTopSeparator'");
    target.vehicleView = Utils.findRequiredView(source, R.id.cockpit_toolbarVehicle, "field 'vehicleView'");
    target.vehicleLicencePlaceTextView = Utils.findRequiredViewAsType(source, R.id.cockpit_toolbarVehicleLicencePlate, "field 'vehicleLicencePlaceTextView'", TextView.class);
    target.vehicleManufacturerTextView = Utils.findRequiredViewAsType(source, R.id.cockpit_toolbarVehicleManufacturer, "field 'vehicleManufacturerTextView'", TextView.class);
    target.waitingFragmentContainer = Utils.findRequiredViewAsType(source, R.id.cockpit_waitingFragmentContainer, "field 'waitingFragmentContainer'", FrameLayout.class);
    target.acceptedFragmentContainer = Utils.findRequiredViewAsType(source, R.id.cockpit_acceptedFragmentContainer, "field 'acceptedFragmentContainer'", FrameLayout.class);
    target.inPlaceFragmentContainer = Utils.findRequiredViewAsType(source, R.id.cockpit_inPlaceFragmentContainer, "field 'inPlaceFragmentContainer'", FrameLayout.class);
    target.startedFragmentContainer = Utils.findRequiredViewAsType(source, R.id.cockpit_startedFragmentContainer, "field 'startedFragmentContainer'", FrameLayout.class);
    target.tipFragmentContainer = Utils.findRequiredViewAsType(source, R.id.cockpit_tipFragmentContainer, "field 'tipFragmentContainer'", FrameLayout.class);
    target.feedbackContainer = Utils.findRequiredViewAsType(source, R.id.cockpit_feedbackContainer, "field 'feedbackContainer'", RelativeLayout.class);
    target.feedbackViewPager = Utils.findRequiredViewAsType(source, R.id.cockpit_feedbackViewPager, "field 'feedbackViewPager'", ViewPager.class);
    target.feedbackPageIndicator = Utils.findRequiredViewAsType(source, R.id.cockpit_feedbackPageIndicator, "field 'feedbackPageIndicator'", CirclePageIndicator.class);
    target.blurHolder = Utils.findRequiredViewAsType(source, R.id.cockpit_blurHolder, "field 'blurHolder'", ImageView.class);
    target.blurRoot = Utils.findRequiredViewAsType(source, R.id.cockpit_blurRoot, "field 'blurRoot'", FrameLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.cockpit_blurView, "field 'blurView'", BlurView.class);
    // The close button fills no field; the lookup exists only to attach closeBtnClick, and its
    // description names just that method.
    view = Utils.findRequiredView(source, R.id.cockpit_closeBtn, "method 'closeBtnClick'");
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    CockpitActivity target = this.target;
    // Clearing target before the other work means a second unbind throws here instead of calling
    // setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarSubtitle = null;
    target.abortBtn = null;
    target.tipTopSeparator = null;
    target.rideDetailsTopSeparator = null;
    target.vehicleView = null;
    target.vehicleLicencePlaceTextView = null;
    target.vehicleManufacturerTextView = null;
    target.waitingFragmentContainer = null;
    target.acceptedFragmentContainer = null;
    target.inPlaceFragmentContainer = null;
    target.startedFragmentContainer = null;
    target.tipFragmentContainer = null;
    target.feedbackContainer = null;
    target.feedbackViewPager = null;
    target.feedbackPageIndicator = null;
    target.blurHolder = null;
    target.blurRoot = null;
    target.blurView = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer hold it after unbind.
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
  }
}
