/*
 * ButterKnife binding for the activity. The constructor finds each bound id in the source view,
 * checks its type, writes it into the activity's fields, and wires the close button to
 * onCloseBtnClick through a debouncing listener. unbind reverses this once, clearing the fields
 * and the click listener.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.agb.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

import eightbitlab.com.blurview.BlurView;

public class PassengerAGBActivity_ViewBinding implements Unbinder {
  private PassengerAGBActivity target;

  private View closeButtonView;

  public PassengerAGBActivity_ViewBinding(PassengerAGBActivity target) {
    // Uses the window's decor view as the lookup root, so every view set by setContentView is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  public PassengerAGBActivity_ViewBinding(final PassengerAGBActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // text names the field in the resulting message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.passengerAgb_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.passengerAgb_content, "field 'contentTextView'", TextView.class);
    target.blurHolder = Utils.findRequiredViewAsType(source, R.id.passengerAgb_blurHolder, "field 'blurHolder'", ImageView.class);
    target.blurRoot = Utils.findRequiredViewAsType(source, R.id.passengerAgb_blurRoot, "field 'blurRoot'", FrameLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.passengerAgb_blurView, "field 'blurView'", BlurView.class);
    view = Utils.findRequiredView(source, R.id.passengerAgb_closeBtn, "method 'onCloseBtnClick'");
    // Kept so unbind can later detach the click listener.
    closeButtonView = view;
    // The debouncing listener ignores repeat taps that come in quick succession, so a double tap
    // calls onCloseBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerAGBActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail the check above, so nothing is
    // cleared twice.
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.blurHolder = null;
    target.blurRoot = null;
    target.blurView = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
