/*
 * Connects BookRideFeedbackActivity's annotated fields and its click handler to views in a layout,
 * and undoes that on unbind. The constructor finds each view by id, assigns it to the activity's
 * field and attaches a listener that forwards root layout clicks to rootLayoutClick. unbind clears
 * the fields and the listener and can run only once.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.ride.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class BookRideFeedbackActivity_ViewBinding implements Unbinder {
  private BookRideFeedbackActivity target;

  private View rootLayoutView;

  public BookRideFeedbackActivity_ViewBinding(BookRideFeedbackActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public BookRideFeedbackActivity_ViewBinding(final BookRideFeedbackActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.rideFeedback_rootLayout, "field 'rootLayout' and method 'rootLayoutClick'");
    target.rootLayout = Utils.castView(view, R.id.rideFeedback_rootLayout, "field 'rootLayout'", LinearLayout.class);
    // Kept so unbind can detach the click listener later.
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rootLayoutClick();
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.rideFeedback_icon, "field 'icon'", ImageView.class);
    target.jobNumber = Utils.findRequiredViewAsType(source, R.id.rideFeedback_jobNumber, "field 'jobNumber'", TextView.class);
    target.dateTimeTextView = Utils.findRequiredViewAsType(source, R.id.rideFeedback_dateTime, "field 'dateTimeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BookRideFeedbackActivity target = this.target;
    // A second call throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.icon = null;
    target.jobNumber = null;
    target.dateTimeTextView = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
