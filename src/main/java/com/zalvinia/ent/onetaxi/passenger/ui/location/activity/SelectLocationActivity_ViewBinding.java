/*
 * Connects SelectLocationActivity's fields and handlers to the views under a source view. Each
 * required view is looked up by id, cast to the field's type, stored in the activity and, where a
 * handler exists, wired to it. Clicks on three views (picker icon, select button and marker
 * layout) all route to onCurrentLocationClick. The View fields keep every view that got a listener
 * so unbind can detach it; the close button and marker layout are held only here, never in the
 * activity.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.location.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.passenger.R;

/**
 * Binds the location picker's views, its clicks and the search field's text changes; unbind()
 * undoes both and may run only once.
 */
public class SelectLocationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it first, so a second unbind throws
   * instead of touching cleared fields.
   */
  private SelectLocationActivity target;

  private View pickerIconView;

  private View selectLocationBtnView;

  private View addFavouriteView;

  private View myLocationBtnView;

  private View searchPlacesView;

  /**
   * Kept so unbind can pass removeTextChangedListener the very watcher instance that was added.
   */
  private TextWatcher searchPlacesTextWatcher;

  private View closeBtnView;

  private View markerLayoutView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after setContentView;
   * otherwise the first required lookup throws and no binding is made.
   */
  public SelectLocationActivity_ViewBinding(SelectLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectLocationActivity_ViewBinding(final SelectLocationActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception thrown when the id is absent from the
    // layout, or, in castView, when the view has another type.
    view = Utils.findRequiredView(source, R.id.selectLocation_pickerIcon, "field 'pickerIcon' and method 'onCurrentLocationClick'");
    target.pickerIcon = Utils.castView(view, R.id.selectLocation_pickerIcon, "field 'pickerIcon'", ImageView.class);
    pickerIconView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap does not run onCurrentLocationClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrentLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selectLocation_selectLocationBtn, "field 'selectLocationBtn' and method 'onCurrentLocationClick'");
    target.selectLocationBtn = Utils.castView(view, R.id.selectLocation_selectLocationBtn, "field 'selectLocationBtn'", GoButton.class);
    selectLocationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrentLocationClick();
      }
    });
    // These views are display-only: bound to fields without listeners, so unbind only has to null
    // them.
    target.markerStreet = Utils.findRequiredViewAsType(source, R.id.selectLocation_street, "field 'markerStreet'", TextView.class);
    target.markerCity = Utils.findRequiredViewAsType(source, R.id.selectLocation_city, "field 'markerCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectLocation_addFavourite, "field 'markerAddFavourite' and method 'addFavouriteClick'");
    target.markerAddFavourite = Utils.castView(view, R.id.selectLocation_addFavourite, "field 'markerAddFavourite'", ImageView.class);
    addFavouriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFavouriteClick();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.selectLocation_toolbarTitle, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectLocation_myLocationBtn, "field 'myLocationBtn' and method 'myLocationBtnClick'");
    target.myLocationBtn = Utils.castView(view, R.id.selectLocation_myLocationBtn, "field 'myLocationBtn'", ImageView.class);
    myLocationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myLocationBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selectLocation_searchPlaces, "field 'searchPlacesEditText' and method 'searchPlacesTextChanged'");
    target.searchPlacesEditText = Utils.castView(view, R.id.selectLocation_searchPlaces, "field 'searchPlacesEditText'", AutoCompleteTextView.class);
    searchPlacesView = view;
    // Only onTextChanged forwards, and it passes the field's whole current text rather than the
    // changed range. It also fires when the text is set from code, so searchPlacesTextChanged runs
    // for those updates too.
    searchPlacesTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchPlacesTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchPlacesTextWatcher);
    // This view is bound for its click only; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.selectLocation_closeBtn, "method 'closeBtnClick'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selectLocation_markerLayout, "method 'onCurrentLocationClick'");
    markerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrentLocationClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectLocationActivity target = this.target;
    // Copying target to a local and clearing the field before any other work makes unbind
    // one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view references; any activity code that uses them after unbind fails
    // with a NullPointerException.
    target.pickerIcon = null;
    target.selectLocationBtn = null;
    target.markerStreet = null;
    target.markerCity = null;
    target.markerAddFavourite = null;
    target.toolbarTitle = null;
    target.myLocationBtn = null;
    target.searchPlacesEditText = null;

    // The listeners are detached rather than just forgotten, because while attached they keep
    // calling into the activity through target.
    pickerIconView.setOnClickListener(null);
    pickerIconView = null;
    selectLocationBtnView.setOnClickListener(null);
    selectLocationBtnView = null;
    addFavouriteView.setOnClickListener(null);
    addFavouriteView = null;
    myLocationBtnView.setOnClickListener(null);
    myLocationBtnView = null;
    ((TextView) searchPlacesView).removeTextChangedListener(searchPlacesTextWatcher);
    searchPlacesTextWatcher = null;
    searchPlacesView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    markerLayoutView.setOnClickListener(null);
    markerLayoutView = null;
  }
}
