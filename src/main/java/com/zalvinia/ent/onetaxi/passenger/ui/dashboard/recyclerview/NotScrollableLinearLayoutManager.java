/*
 * Lays out items like a LinearLayoutManager but reports that vertical scrolling is impossible, so
 * the RecyclerView using it does not scroll vertically.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NotScrollableLinearLayoutManager extends LinearLayoutManager {

    public NotScrollableLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
