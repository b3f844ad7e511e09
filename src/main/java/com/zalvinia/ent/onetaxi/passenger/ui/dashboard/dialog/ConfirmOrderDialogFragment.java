/*
 * Builds the booking confirmation as an AlertDialog around an inflated layout that shows the fare
 * given to newInstance. Both buttons notify the optional Callback and then dismiss. Only the go
 * button reads the checkbox.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalvinia.ent.onetaxi.core.common.utils.NumberUtils;
import com.zalvinia.ent.onetaxi.core.ui.dialog.BaseDialogFragment;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;

/**
 * Asks the passenger to confirm the booking at the shown fare. Ticking "don't ask again" and
 * pressing go turns the confirmation off, so later bookings go out directly.
 */
public class ConfirmOrderDialogFragment extends BaseDialogFragment {

    /**
     * Exactly one of these methods runs per button press, just before the dialog dismisses.
     */
    public interface Callback {
        void onDialogGoClick();

        void onDialogCancelClick();
    }

    private static final String PRICE_KEY = "PRICE_KEY";

    /**
     * Kept only in memory, not in the arguments, so a fragment that the system recreates has no
     * callback until setCallback runs again. Both buttons therefore check for null.
     */
    private Callback callback;

    /**
     * The fare goes into the fragment arguments, which the framework keeps across recreation, so
     * onCreateDialog can always read it back under PRICE_KEY.
     */
    public static ConfirmOrderDialogFragment newInstance(double price) {
        ConfirmOrderDialogFragment dialogFragment = new ConfirmOrderDialogFragment();
        Bundle args = new Bundle();
        args.putDouble(PRICE_KEY, price);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No parent is passed because the AlertDialog built at the end supplies the container
        // through setView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.confirm_order_dialog, null);
        ((TextView) view.findViewById(R.id.confirmOrderDialog_price)).setText(getString(R.string.AMOUNT_PRICE,
                NumberUtils.getFormattedPriceWithSuffix(getArguments().getDouble(PRICE_KEY))));
        final CheckBox dontAskAgain = (CheckBox) view.findViewById(R.id.confirmOrderDialog_dontAskAgain);
        view.findViewById(R.id.confirmOrderDialog_goBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is written before the callback, so code run by onDialogGoClick
                // already sees confirmation turned off. Cancel never writes it, whatever the
                // checkbox shows.
                if (dontAskAgain.isChecked()) {
                    PassengerPreferences.setAskConfirmOrder(false);
                }
                if (callback != null) {
                    callback.onDialogGoClick();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.confirmOrderDialog_cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDialogCancelClick();
                }
                dismiss();
            }
        });
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }
}
