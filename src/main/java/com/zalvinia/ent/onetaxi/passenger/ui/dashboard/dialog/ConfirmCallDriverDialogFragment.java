/*
 * Builds a custom-view AlertDialog with a checkbox and two buttons. Confirm may switch off the
 * stored ask preference, then notifies the callback and closes the dialog; cancel only closes it.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.zalvinia.ent.onetaxi.core.ui.dialog.BaseDialogFragment;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;

/**
 * Asks before phoning the driver of an offline fleet. Ticking "don't ask again" and confirming
 * makes the go button call straight away next time.
 */
public class ConfirmCallDriverDialogFragment extends BaseDialogFragment {

    public interface Callback {
        void onDialogConfirmCallDriverConfirmClick();
    }

    /**
     * Set by the caller before the dialog is shown; without it, confirm still stores the
     * preference and dismisses, but no call is triggered from here.
     */
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.confirm_call_driver_dialog, null);
        final CheckBox dontAskAgain = (CheckBox) view.findViewById(R.id.confirmCallDriverDialog_dontAskAgain);
        view.findViewById(R.id.confirmCallDriverDialog_confirmBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is written only as false and only when the box is ticked; leaving
                // it empty never turns asking back on.
                if (dontAskAgain.isChecked()) {
                    PassengerPreferences.setAskConfirmCallDriver(false);
                }
                // The choice is saved before the callback runs, so the callback already sees the
                // updated preference.
                if (callback != null) {
                    callback.onDialogConfirmCallDriverConfirmClick();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.confirmCallDriverDialog_cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel stores nothing, even when the box is ticked.
                dismiss();
            }
        });
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }
}
