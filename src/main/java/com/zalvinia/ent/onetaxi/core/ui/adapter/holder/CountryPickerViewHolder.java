/*
 * Holds one country row: it finds the row's text view, shows a CountryLocale's display name there,
 * and passes the last bound item to the adapter's callback when that text is tapped.
 */
package com.zalvinia.ent.onetaxi.core.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalvinia.ent.onetaxi.core.R;
import com.zalvinia.ent.onetaxi.core.ui.adapter.CountryPickerAdapter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.model.CountryLocale;

public class CountryPickerViewHolder extends RecyclerView.ViewHolder {

    TextView countryText;
    private CountryPickerAdapter.Callback callback;
    private CountryLocale countryLocale;

    public CountryPickerViewHolder(View view, CountryPickerAdapter.Callback callback) {
        super(view);
        this.callback = callback;
        countryText = view.findViewById(R.id.text_view_holder_country_item_text);
        // The listener reads the field at click time, so after recycling it reports whichever item
        // was bound last, and a tap before any bind passes null.
        countryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCountryPickerSelect(countryLocale);
            }
        });
        ButterKnife.bind(this, view);
    }

    public void bind(CountryLocale countryLocale) {
        this.countryLocale = countryLocale;
        countryText.setText(countryLocale.getDisplayCountry());
    }


}
