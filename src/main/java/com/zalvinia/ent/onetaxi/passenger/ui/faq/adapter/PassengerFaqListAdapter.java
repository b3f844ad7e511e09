/*
 * Shows FAQ entries in a RecyclerView, each as a title and an HTML-rendered body. updateFaq turns
 * fetched entries into header and HTML pairs and stores them as the full set. findFaq replaces the
 * shown list with the entries matching a search text, and showAll points it back at the full set.
 * Each change redraws the whole list.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.faq.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvinia.ent.onetaxi.core.rest.model.itemInfo.InfoItem;
import com.zalvinia.ent.onetaxi.core.ui.common.ListHtmlTextView;
import com.zalvinia.ent.onetaxi.passenger.R;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.apache.commons.lang3.StringUtils;

public class PassengerFaqListAdapter extends RecyclerView.Adapter<PassengerFaqListAdapter.ViewHolder> {
	@Data @AllArgsConstructor
	private class FaqItem {
		private String header;
		private String html;
	}

	private Context context;
	/**
	 * Rows currently shown; onBindViewHolder and getItemCount read from this list.
	 */
	private List<FaqItem> items;
	/**
	 * Full set of entries that searches filter from; findFaq never changes it.
	 */
	private List<FaqItem> originalItems;

	public PassengerFaqListAdapter(Context _context) {
		context = _context;
		items = new ArrayList<>();
		originalItems = new ArrayList<>();
	}

	@Override public PassengerFaqListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.passenger_faq_item, parent, false);
		return new PassengerFaqListAdapter.ViewHolder(view);
	}

	@Override public void onBindViewHolder(PassengerFaqListAdapter.ViewHolder holder, int position) {
		FaqItem faqItem = items.get(position);
		holder.titleTextView.setText(faqItem.header);
		holder.htmlTextView.setText(Html.fromHtml(faqItem.html));
		holder.htmlTextView.setMovementMethod(ListHtmlTextView.LocalLinkMovementMethod.getInstance());
	}

	@Override public int getItemCount() {
		return items.size();
	}

	public void updateFaq(List<InfoItem> faqItems) {
		for (InfoItem faqItem : faqItems) {
			// only the first translation of each entry is shown
			InfoItem.Translation translation = faqItem.getTranslations().get(0);
			items.add(new FaqItem(translation.getTitle(), translation.getContent()));
		}
		originalItems = items;
		notifyDataSetChanged();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.passengerFaqItem_title) TextView titleTextView;
		@BindView(R.id.passengerFaqItem_html) ListHtmlTextView htmlTextView;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public void findFaq(String searchText) {
		// A new list is built so originalItems keeps every entry; searching "pay" keeps an entry
		// titled "Payment" because the match ignores case.
		items = new ArrayList<>();
		for (int i = 0; i < originalItems.size(); i++) {
			// The raw HTML is searched, so text inside tags or attribute names can match too.
			if (StringUtils.containsIgnoreCase(originalItems.get(i).header, searchText) || StringUtils.containsIgnoreCase(originalItems.get(i).html, searchText))
				items.add(originalItems.get(i));
		}
		notifyDataSetChanged();
	}

	public void showAll() {
		items = originalItems;
		notifyDataSetChanged();
	}
}
