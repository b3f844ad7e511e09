/*
 * Computes a fixed pixel height for a list nested in a profile section by measuring up to five of
 * its rows through the adapter, then shows either the list or its empty view. Subclasses call
 * setLayoutHeight after each data change. It reads the list's current width, so a list that has
 * not been laid out yet is measured without a width limit.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Base of the profile sections that hold a nested list (history, preorders, vouchers). A list
 * inside a recycler row does not size itself to its rows, so the sections size it here after each
 * data change.
 */
public abstract class PassengerRidesDetailsHolder extends PassengerHolder {

    /**
     * Rows shown at once; longer lists scroll inside the nested list.
     */
    private static final int MAX_VISIBLE_ROWS = 5;

    PassengerRidesDetailsHolder(View itemView) {
        super(itemView);
    }

    /**
     * Sets the list's height to its first rows (at most MAX_VISIBLE_ROWS) plus the dividers between
     * them, e.g. three 100 px rows and 2 px dividers give 304 px; an empty list gets 0 and its empty
     * view shows instead.
     */
    void setLayoutHeight(ListAdapter adapter, ListView listView, LinearLayout layout) {
        int rows = Math.min(adapter.getCount(), MAX_VISIBLE_ROWS);
        // With a known width, rows wrap their text to it. Before layout the width is 0, and
        // measuring without a limit can give lower heights for rows whose text would wrap.
        int widthSpec = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < rows; i++) {
            // Passing null as convertView makes the adapter build a new row each time; these rows
            // are only measured and then discarded.
            View row = adapter.getView(i, null, listView);
            row.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += row.getMeasuredHeight();
        }
        height += listView.getDividerHeight() * Math.max(rows - 1, 0);
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = height;
        listView.setLayoutParams(layoutParams);
        // Shows the list or its empty view for the new data: the list switches them itself only
        // while attached, and data often arrives while the section is scrolled off.
        listView.setVisibility(rows == 0 ? View.GONE : View.VISIBLE);
        // Expects an empty view to have been set on the list; otherwise getEmptyView returns null
        // and this line throws.
        listView.getEmptyView().setVisibility(rows == 0 ? View.VISIBLE : View.GONE);
        layout.requestLayout();
    }
}
