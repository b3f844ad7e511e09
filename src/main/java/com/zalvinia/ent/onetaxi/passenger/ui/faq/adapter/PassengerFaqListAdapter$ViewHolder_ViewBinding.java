/*
 * Fills a list row holder's title and HTML text fields from its item view by id, and clears both
 * fields on unbind, which may run only once.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.faq.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.core.ui.common.ListHtmlTextView;
import com.zalvinia.ent.onetaxi.passenger.R;

public class PassengerFaqListAdapter$ViewHolder_ViewBinding implements Unbinder {

	private PassengerFaqListAdapter.ViewHolder target;

	public PassengerFaqListAdapter$ViewHolder_ViewBinding(PassengerFaqListAdapter.ViewHolder target, View source) {
		this.target = target;

		target.titleTextView = Utils.findRequiredViewAsType(source, R.id.passengerFaqItem_title, "field 'titleTextView'", TextView.class);
		// The HTML field must be a ListHtmlTextView; a view of another type fails the typed
		// lookup.
		target.htmlTextView = Utils.findRequiredViewAsType(source, R.id.passengerFaqItem_html, "field 'htmlTextView'", ListHtmlTextView.class);
	}

	@Override public void unbind() {
		PassengerFaqListAdapter.ViewHolder target = this.target;
		// A second unbind throws because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleTextView = null;
		target.htmlTextView = null;
	}
}
