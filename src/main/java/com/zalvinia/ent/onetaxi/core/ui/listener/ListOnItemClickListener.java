/*
 * Base item-click listener that holds the caller's list by reference, replacing the default empty
 * list. The click handler does nothing here, so subclasses override it and index the list by
 * position.
 */
package com.zalvinia.ent.onetaxi.core.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

public abstract class ListOnItemClickListener<T> implements AdapterView.OnItemClickListener {

    protected List<T> list = new ArrayList<>();

    public ListOnItemClickListener(List<T> list) {
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
    }
}
