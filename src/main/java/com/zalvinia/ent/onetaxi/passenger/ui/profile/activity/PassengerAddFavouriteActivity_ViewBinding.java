/*
 * Connects the add-favourite activity to its layout. The constructor looks up each view by id,
 * casts it to the field's type and assigns it, and wires clicks and the editor action to the
 * activity's handler methods. `unbind` clears those fields and detaches the listeners. The
 * activity's content view must already be set when binding runs, since lookups search the window's
 * decor view.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.common.viewpager.DashboardViewPager;

import eightbitlab.com.blurview.BlurView;

/**
 * Keeps the listener-bearing views as fields so unbind can detach their listeners later.
 */
public class PassengerAddFavouriteActivity_ViewBinding implements Unbinder {
  private PassengerAddFavouriteActivity target;

  private View favouriteNameView;

  private View favouriteNameEditView;

  private View saveFavouriteView;

  private View closeBtnView;

  /**
   * Uses the window's decor view as the search root; the activity therefore binds after
   * setContentView.
   */
  public PassengerAddFavouriteActivity_ViewBinding(PassengerAddFavouriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassengerAddFavouriteActivity_ViewBinding(final PassengerAddFavouriteActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with the quoted field and method names in the
    // message; a view of the wrong type makes castView throw.
    view = Utils.findRequiredView(source, R.id.passengerAddFavourite_favouriteName, "field 'favouriteName' and method 'editFavouriteNameClick'");
    target.favouriteName = Utils.castView(view, R.id.passengerAddFavourite_favouriteName, "field 'favouriteName'", TextView.class);
    favouriteNameView = view;
    // The debouncing listener drops rapid repeat clicks; on the save button this keeps a double
    // tap from saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.editFavouriteNameClick();
      }
    });
    target.favouriteAddress = Utils.findRequiredViewAsType(source, R.id.passengerAddFavourite_favouriteAddress, "field 'favouriteAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.passengerAddFavourite_favouriteNameEdit, "field 'favouriteNameEdit' and method 'onFavouriteEditNameActionDone'");
    target.favouriteNameEdit = Utils.castView(view, R.id.passengerAddFavourite_favouriteNameEdit, "field 'favouriteNameEdit'", EditText.class);
    favouriteNameEditView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The activity's return value decides whether the editor action counts as consumed.
        return target.onFavouriteEditNameActionDone(actionId);
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerAddFavourite_saveFavourite, "field 'saveBtn' and method 'addFavourite'");
    target.saveBtn = Utils.castView(view, R.id.passengerAddFavourite_saveFavourite, "field 'saveBtn'", GoButton.class);
    saveFavouriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addFavourite();
      }
    });
    target.favouriteIconPager = Utils.findRequiredViewAsType(source, R.id.passengerAddFavourite_iconPager, "field 'favouriteIconPager'", DashboardViewPager.class);
    target.blurHolder = Utils.findRequiredViewAsType(source, R.id.passengerAddFavourite_blurHolder, "field 'blurHolder'", ImageView.class);
    target.blurRoot = Utils.findRequiredViewAsType(source, R.id.passengerAddFavourite_blurRoot, "field 'blurRoot'", FrameLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.passengerAddFavourite_blurView, "field 'blurView'", BlurView.class);
    // The close button has no field, only a click handler, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.passengerAddFavourite_closeBtn, "method 'closeBtnClick'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerAddFavouriteActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favouriteName = null;
    target.favouriteAddress = null;
    target.favouriteNameEdit = null;
    target.saveBtn = null;
    target.favouriteIconPager = null;
    target.blurHolder = null;
    target.blurRoot = null;
    target.blurView = null;

    // Detaching listeners stops these views from holding on to the activity after it is gone.
    favouriteNameView.setOnClickListener(null);
    favouriteNameView = null;
    ((TextView) favouriteNameEditView).setOnEditorActionListener(null);
    favouriteNameEditView = null;
    saveFavouriteView.setOnClickListener(null);
    saveFavouriteView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
