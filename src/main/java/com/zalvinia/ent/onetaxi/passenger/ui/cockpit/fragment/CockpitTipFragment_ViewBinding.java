package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.core.ui.common.TipTextView;
import com.zalvinia.ent.onetaxi.passenger.R;

/**
 * A ButterKnife binding that finds the tip layout and the four tip options. Each option gets its
 * own debounced click listener, which casts the clicked view to TipTextView and calls tipClick.
 * unbind clears the fields and removes the listeners.
 */
public class CockpitTipFragment_ViewBinding implements Unbinder {
  private CockpitTipFragment target;

  /**
   * The option views are kept here apart from the target's fields, so unbind can still remove
   * their listeners after target is set to null.
   */
  private View option1View;

  private View option2View;

  private View option3View;

  private View option4View;

  public CockpitTipFragment_ViewBinding(final CockpitTipFragment target, View source) {
    this.target = target;

    View view;
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.cocpitTip_layout, "field 'tipLayout'", LinearLayout.class);
    // findRequiredView throws if the id is missing. castView then throws if the view is not a
    // TipTextView, and the message names the field.
    view = Utils.findRequiredView(source, R.id.tip_option_1, "field 'tip0' and method 'tipClick'");
    target.tip0 = Utils.castView(view, R.id.tip_option_1, "field 'tip0'", TipTextView.class);
    option1View = view;
    // DebouncingOnClickListener ignores quick repeated clicks, so one tap cannot select twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam throws if the clicked view is not a TipTextView. The index arguments identify
        // the listener parameter and the target parameter for the error message.
        target.tipClick(Utils.castParam(clicked, "doClick", 0, "tipClick", 0, TipTextView.class));
      }
    });
    // The second, third and fourth options repeat the same steps, each with its own stored view
    // and listener.
    view = Utils.findRequiredView(source, R.id.tip_option_2, "field 'tip3' and method 'tipClick'");
    target.tip3 = Utils.castView(view, R.id.tip_option_2, "field 'tip3'", TipTextView.class);
    option2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tipClick(Utils.castParam(clicked, "doClick", 0, "tipClick", 0, TipTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_option_3, "field 'tip5' and method 'tipClick'");
    target.tip5 = Utils.castView(view, R.id.tip_option_3, "field 'tip5'", TipTextView.class);
    option3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tipClick(Utils.castParam(clicked, "doClick", 0, "tipClick", 0, TipTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_option_4, "field 'tip10' and method 'tipClick'");
    target.tip10 = Utils.castView(view, R.id.tip_option_4, "field 'tip10'", TipTextView.class);
    option4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tipClick(Utils.castParam(clicked, "doClick", 0, "tipClick", 0, TipTextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    CockpitTipFragment target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipLayout = null;
    target.tip0 = null;
    target.tip3 = null;
    target.tip5 = null;
    target.tip10 = null;

    // Removing the listeners stops the option views from keeping the fragment alive through the
    // anonymous classes.
    option1View.setOnClickListener(null);
    option1View = null;
    option2View.setOnClickListener(null);
    option2View = null;
    option3View.setOnClickListener(null);
    option3View = null;
    option4View.setOnClickListener(null);
    option4View = null;
  }
}
