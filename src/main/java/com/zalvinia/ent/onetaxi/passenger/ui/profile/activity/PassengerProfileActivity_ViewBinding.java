/*
 * Connects PassengerProfileActivity's @BindView fields and its two @OnClick methods to the
 * inflated layout. The constructor looks up each id under the source view, checks its type and
 * assigns it. It also puts click listeners on the picture and logout views, which call
 * addPictureBtnClick and logoutBtnClick. unbind reverses this: it nulls every bound field, removes
 * both listeners and clears the target, so a second unbind throws IllegalStateException.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.core.ui.common.CircleView;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.view.MultiLevelRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

public class PassengerProfileActivity_ViewBinding implements Unbinder {
  private PassengerProfileActivity target;

  /**
   * Views with click bindings are kept so that unbind can remove their listeners.
   */
  private View customerPictureView;

  private View logoutView;

  public PassengerProfileActivity_ViewBinding(PassengerProfileActivity activity) {
    // The one-argument form searches the window's decor view, so it only works after
    // setContentView has inflated the layout, as onCreate does before injectActivity binds.
    this(activity, activity.getWindow().getDecorView());
  }

  public PassengerProfileActivity_ViewBinding(final PassengerProfileActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes these lookups throw, with the quoted field name in
    // the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.passengerProfile_rootLayout, "field 'parentLayout'", ViewGroup.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.passengerProfile_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.passengerMyProfile_list, "field 'listRecyclerView'", MultiLevelRecyclerView.class);
    target.whitePicture = Utils.findRequiredViewAsType(source, R.id.passengerProfile_whitePicture, "field 'whitePicture'", CircleView.class);
    // The picture view is needed both as a field and as a click target, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.passengerProfile_picture, "field 'customerPicture' and method 'addPictureBtnClick'");
    target.customerPicture = Utils.castView(view, R.id.passengerProfile_picture, "field 'customerPicture'", CircleImageView.class);
    customerPictureView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a quick
    // double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPictureBtnClick();
      }
    });
    target.blurHolder = Utils.findRequiredViewAsType(source, R.id.passengerProfile_blurHolder, "field 'blurHolder'", ImageView.class);
    target.blurRoot = Utils.findRequiredViewAsType(source, R.id.passengerProfile_blurRoot, "field 'blurRoot'", FrameLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.passengerProfile_blurView, "field 'blurView'", BlurView.class);
    // Logout has a click method but no field, so its view is held only in logoutView.
    view = Utils.findRequiredView(source, R.id.passengerProfile_logout, "method 'logoutBtnClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.parentLayout = null;
    target.appBarLayout = null;
    target.listRecyclerView = null;
    target.whitePicture = null;
    target.customerPicture = null;
    target.blurHolder = null;
    target.blurRoot = null;
    target.blurView = null;

    customerPictureView.setOnClickListener(null);
    customerPictureView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    this.target = null;
  }
}
