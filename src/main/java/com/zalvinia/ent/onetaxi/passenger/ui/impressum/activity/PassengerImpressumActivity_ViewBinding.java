/*
 * Connects the activity's bound fields and close-button click to views in its layout, and clears
 * them again in unbind. The two-argument constructor looks up each id under the given root and
 * casts it to the field's declared type. It keeps the close button in view7f0801d7 so that unbind
 * can detach the listener later. unbind clears target, so a second call throws.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.impressum.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

import eightbitlab.com.blurview.BlurView;

public class PassengerImpressumActivity_ViewBinding implements Unbinder {
  private PassengerImpressumActivity target;

  private View view7f0801d7;

  public PassengerImpressumActivity_ViewBinding(PassengerImpressumActivity target) {
    // The decor view is the window's top-level view, so it contains every id from the layout
    // passed to setContentView. This is why the activity sets its content before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PassengerImpressumActivity_ViewBinding(final PassengerImpressumActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.passengerImpressum_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.passengerImpressum_content, "field 'contentTextView'", TextView.class);
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.passengerImpressum_version, "field 'versionTextView'", TextView.class);
    target.blurHolder = Utils.findRequiredViewAsType(source, R.id.passengerImpressum_blurHolder, "field 'blurHolder'", ImageView.class);
    target.blurRoot = Utils.findRequiredViewAsType(source, R.id.passengerImpressum_blurRoot, "field 'blurRoot'", FrameLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.passengerImpressum_blurView, "field 'blurView'", BlurView.class);
    // The close button is held only in view7f0801d7 because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.passengerImpressum_closeBtn, "method 'onCloseBtnClick'");
    view7f0801d7 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so rapid taps lead
    // to a single onCloseBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerImpressumActivity target = this.target;
    // target is nulled on the first unbind, which turns any second call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.versionTextView = null;
    target.blurHolder = null;
    target.blurRoot = null;
    target.blurView = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // anonymous listener.
    view7f0801d7.setOnClickListener(null);
    view7f0801d7 = null;
  }
}
