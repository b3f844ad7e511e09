/*
 * Shows a list of CountryLocale rows in a RecyclerView and reports which row the user taps. The
 * adapter owns its list and gives the same Callback to every view holder it creates. Each holder
 * is bound to the item at its position and calls that callback with its item when tapped.
 */
package com.zalvinia.ent.onetaxi.core.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.ent.onetaxi.core.R;
import com.zalvinia.ent.onetaxi.core.ui.adapter.holder.CountryPickerViewHolder;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.model.CountryLocale;

import java.util.ArrayList;
import java.util.List;

public class CountryPickerAdapter extends RecyclerView.Adapter<CountryPickerViewHolder> {

    private List<CountryLocale> countryList;
    private Callback callback;

    public CountryPickerAdapter(Callback callback) {
        this.callback = callback;
        countryList = new ArrayList<>();
    }

    @Override
    public CountryPickerViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View convertView = layoutInflater.inflate(R.layout.holder_country_item, parent, false);
        return new CountryPickerViewHolder(convertView, callback);
    }

    @Override
    public void onBindViewHolder(CountryPickerViewHolder holder, int position) {
        holder.bind(countryList.get(position));
    }

    @Override
    public int getItemCount() {
        return countryList.size();
    }

    /**
     * Copies the items into the adapter's own list instead of keeping the caller's list, then
     * redraws every row. A null argument throws at addAll after the list has already been cleared.
     */
    public void update(List<CountryLocale> countries) {
        countryList.clear();
        countryList.addAll(countries);
        notifyDataSetChanged();
    }

    public interface Callback {
        void onCountryPickerSelect(CountryLocale countryLocale);
    }
}
