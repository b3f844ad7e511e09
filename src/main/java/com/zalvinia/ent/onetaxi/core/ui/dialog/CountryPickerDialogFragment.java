/*
 * Lists countries in a scrolling dialog and reports the one the user taps. The caller supplies the
 * list and a Callback before showing it. onCreateDialog builds a RecyclerView with a
 * CountryPickerAdapter, which reports taps back to this fragment. The fragment then forwards the
 * choice to the Callback and closes.
 */
package com.zalvinia.ent.onetaxi.core.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalvinia.ent.onetaxi.core.R;
import com.zalvinia.ent.onetaxi.core.ui.adapter.CountryPickerAdapter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.model.CountryLocale;

import java.util.ArrayList;
import java.util.List;

public class CountryPickerDialogFragment extends DialogFragment implements CountryPickerAdapter.Callback {

    public interface Callback {
        void onCountryPickerSelect(CountryLocale countryLocale);
    }

    public static final String TAG = "CountryPickerDialogFragment";

    RecyclerView recyclerView;

    private CountryPickerAdapter adapter;

    /**
     * Starts empty, so the dialog shows no rows if setCountryList is never called.
     */
    private List<CountryLocale> countryList = new ArrayList<>();
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Must be called before the dialog is created, because the list is handed to the adapter only
     * once, in initView.
     */
    public void setCountryList(List<CountryLocale> countryList) {
        this.countryList = countryList;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.country_picker_dialog, null);
        ButterKnife.bind(this, view);

        initView(view);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        return builder.setView(view).create();
    }

    @Override
    public void onCountryPickerSelect(CountryLocale countryLocale) {
        // The callback is invoked directly, so setCallback must have been called before a row can
        // be tapped. The caller hears of the choice before the dialog closes.
        callback.onCountryPickerSelect(countryLocale);
        dismiss();
    }

    private void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_dialog_country_picker_countries);
        adapter = new CountryPickerAdapter(this);
        adapter.update(countryList);
        recyclerView.setAdapter(adapter);

        // Lays the rows out vertically in a single column.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
    }

    public static CountryPickerDialogFragment newInstance() {
        // The arguments bundle stays empty; the list and the callback travel only through the
        // setters.
        Bundle args = new Bundle();
        CountryPickerDialogFragment dialogFragment = new CountryPickerDialogFragment();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }
}
