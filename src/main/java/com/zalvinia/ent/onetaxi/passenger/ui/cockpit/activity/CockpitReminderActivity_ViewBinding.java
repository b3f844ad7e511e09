/*
 * Connects CockpitReminderActivity to its layout: the constructor stores the title, start address,
 * counter text, progress bar and coming button in the activity's fields, and routes clicks on the
 * coming and close buttons to comingBtnClick and closeBtnClick; unbind reverses all of it, and
 * only once.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.passenger.R;

/**
 * Binds the reminder screen's texts, counter bar and buttons, and clears them again in unbind.
 */
public class CockpitReminderActivity_ViewBinding implements Unbinder {
  private CockpitReminderActivity target;

  private View comingBtnView;

  private View closeBtnView;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set when this runs.
   */
  public CockpitReminderActivity_ViewBinding(CockpitReminderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CockpitReminderActivity_ViewBinding(final CockpitReminderActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.cockpitReminder_title, "field 'titleTextView'", TextView.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.cockpitReminder_startAddress, "field 'startAddress'", TextView.class);
    target.counterTextView = Utils.findRequiredViewAsType(source, R.id.cockpitReminder_counterText, "field 'counterTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.cockpitReminder_progressBar, "field 'progressBar'", ProgressBar.class);
    // The coming button is bound both to a field and to a click method, so it is found once as a
    // plain View and then cast; castView throws if that view is not a GoButton.
    view = Utils.findRequiredView(source, R.id.cockpitReminder_comingBtn, "field 'comingBtn' and method 'comingBtnClick'");
    target.comingBtn = Utils.castView(view, R.id.cockpitReminder_comingBtn, "field 'comingBtn'", GoButton.class);
    comingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comingBtnClick();
      }
    });
    // The close button has only a click method and no field, so it is never cast.
    view = Utils.findRequiredView(source, R.id.cockpitReminder_closeBtn, "method 'closeBtnClick'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Target is read into a local and the field nulled first, so a second unbind throws instead of
    // clearing twice.
    CockpitReminderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.startAddress = null;
    target.counterTextView = null;
    target.progressBar = null;
    target.comingBtn = null;

    // Removing the listeners drops the anonymous handlers, which hold the activity; the views are
    // then dropped too.
    comingBtnView.setOnClickListener(null);
    comingBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
