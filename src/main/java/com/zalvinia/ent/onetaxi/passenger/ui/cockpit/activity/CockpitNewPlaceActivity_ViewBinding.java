/*
 * Binds CockpitNewPlaceActivity's address TextView and gives the close and OK buttons debouncing
 * listeners that call closeBtnClick, so both buttons act the same. Every lookup is required, so a
 * missing id throws an exception that names the field or method. unbind clears the field and
 * detaches both listeners; it may run once.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class CockpitNewPlaceActivity_ViewBinding implements Unbinder {
  private CockpitNewPlaceActivity target;

  private View view2131296338;

  private View view2131296339;

  /**
   * The decor view is the search root, so the content view must be set before this constructor
   * runs.
   */
  public CockpitNewPlaceActivity_ViewBinding(CockpitNewPlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CockpitNewPlaceActivity_ViewBinding(final CockpitNewPlaceActivity target, View source) {
    this.target = target;

    View view;
    target.newPlaceAddress = Utils.findRequiredViewAsType(source, R.id.cockpitNewPlace_address, "field 'newPlaceAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cockpitNewPlace_closeBtn, "method 'closeBtnClick'");
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBtnClick();
      }
    });
    // The OK button's description also names closeBtnClick, because OK is bound to that same
    // handler.
    view = Utils.findRequiredView(source, R.id.cockpitNewPlace_okBtn, "method 'closeBtnClick'");
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    CockpitNewPlaceActivity target = this.target;
    // A repeated unbind throws here before touching the fields it already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPlaceAddress = null;

    // Detaching the listeners releases their references to the activity.
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
  }
}
