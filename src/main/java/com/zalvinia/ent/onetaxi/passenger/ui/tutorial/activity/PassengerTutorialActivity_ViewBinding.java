/*
 * Connects PassengerTutorialActivity's fields and close button to views inside a root view, and
 * undoes this in unbind. The one-argument constructor uses the window's decor view as that root.
 * Views are looked up by id and type. The close button gets a debouncing listener that calls
 * onCloseBtnClick, and its view is kept so unbind can remove the listener.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.tutorial.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;
import com.viewpagerindicator.CirclePageIndicator;

public class PassengerTutorialActivity_ViewBinding implements Unbinder {
  private PassengerTutorialActivity target;

  private View closeBtnView;

  public PassengerTutorialActivity_ViewBinding(PassengerTutorialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassengerTutorialActivity_ViewBinding(final PassengerTutorialActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted field name appears
    // in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.passengerTutorial_viewPager, "field 'viewPager'", ViewPager.class);
    target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.passengerTutorial_viewPagerIndicator, "field 'circlePageIndicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.passengerTutorial_closeBtn, "method 'onCloseBtnClick'");
    closeBtnView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so finish is not
    // triggered repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerTutorialActivity target = this.target;
    // A second call to unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.circlePageIndicator = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
