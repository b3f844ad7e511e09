/*
 * Binds the impressum TextView of a PassengerImpressumDetailsHolder and sends its debounced clicks
 * to OnImpressumLayoutClick. unbind reverses both and can be called only once.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

public class PassengerImpressumDetailsHolder_ViewBinding implements Unbinder {
  private PassengerImpressumDetailsHolder target;

  private View view2131231273;

  public PassengerImpressumDetailsHolder_ViewBinding(final PassengerImpressumDetailsHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.passengerProfile_impressum, "field 'impressumTextView' and method 'OnImpressumLayoutClick'");
    target.impressumTextView = Utils.castView(view, R.id.passengerProfile_impressum, "field 'impressumTextView'", TextView.class);
    view2131231273 = view;
    // DebouncingOnClickListener drops further clicks until ButterKnife re-enables them on the next
    // main-loop pass, so a double tap starts the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImpressumLayoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerImpressumDetailsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.impressumTextView = null;

    // Detaching the listener stops the view from keeping the anonymous listener, and through it
    // the holder, reachable.
    view2131231273.setOnClickListener(null);
    view2131231273 = null;
  }
}
