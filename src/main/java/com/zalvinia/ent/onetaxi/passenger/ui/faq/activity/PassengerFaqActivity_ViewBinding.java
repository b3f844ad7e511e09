/*
 * Connects the activity's annotated fields and handlers to views in its layout. The constructor
 * looks up each view by id, writes it into the activity, and wires the editor action and the two
 * button clicks to the activity's methods. Views that carry listeners are also kept here so unbind
 * can detach them and clear every bound field.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.faq.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.passenger.R;

import eightbitlab.com.blurview.BlurView;

public class PassengerFaqActivity_ViewBinding implements Unbinder {

	private PassengerFaqActivity target;
	private View searchTextView;
	private View closeBtnView;
	private View searchBtnView;

	public PassengerFaqActivity_ViewBinding(PassengerFaqActivity target) {
		// Without an explicit root, lookups search the whole window through its decor view.
		this(target, target.getWindow().getDecorView());
	}

	public PassengerFaqActivity_ViewBinding(final PassengerFaqActivity target, View source) {
		this.target = target;

		View view;
		// A required lookup fails if the id is missing from the layout; the quoted text names the
		// field and method for that error message.
		view = Utils.findRequiredView(source, R.id.passengerFaq_search_text, "field 'searchEditText' and method 'onSearchTextAction'");
		target.searchEditText = Utils.castView(view, R.id.passengerFaq_search_text, "field 'searchEditText'", EditText.class);
		// Kept only so unbind can remove the editor listener later.
		searchTextView = view;
		((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
				return target.onSearchTextAction();
			}
		});
		target.emptyView = Utils.findRequiredView(source, R.id.passengerFaq_emptyView, "field 'emptyView'");
		target.faqListRecyclerView = Utils.findRequiredViewAsType(source, R.id.passengerFaq_faqList, "field 'faqListRecyclerView'", RecyclerView.class);
		target.blurHolder = Utils.findRequiredViewAsType(source, R.id.passengerFaq_blurHolder, "field 'blurHolder'", ImageView.class);
		target.blurRoot = Utils.findRequiredViewAsType(source, R.id.passengerFaq_blurRoot, "field 'blurRoot'", FrameLayout.class);
		target.blurView = Utils.findRequiredViewAsType(source, R.id.passengerFaq_blurView, "field 'blurView'", BlurView.class);
		view = Utils.findRequiredView(source, R.id.passengerFaq_closeBtn, "method 'onCloseBtnClick'");
		closeBtnView = view;
		// The debouncing listener filters clicks that arrive in quick succession, so a fast double
		// tap normally reaches onCloseBtnClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onCloseBtnClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.passengerFaq_searchBtn, "method 'onSearchBtnClick'");
		searchBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onSearchBtnClick();
			}
		});
	}

	@Override public void unbind() {
		PassengerFaqActivity target = this.target;
		// Clearing target first makes a second unbind throw instead of touching the views again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.searchEditText = null;
		target.emptyView = null;
		target.faqListRecyclerView = null;
		target.blurHolder = null;
		target.blurRoot = null;
		target.blurView = null;

		((TextView) searchTextView).setOnEditorActionListener(null);
		searchTextView = null;
		closeBtnView.setOnClickListener(null);
		closeBtnView = null;
		searchBtnView.setOnClickListener(null);
		searchBtnView = null;
	}
}
