/*
 * Custom-view AlertDialog with a checkbox and two answers. Both buttons run the same three steps
 * in order: store the don't-ask choice, tell the callback which answer was picked if a callback is
 * set, then dismiss.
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
 * Points out that a voucher exists for the selected fleet: "check it" leads to the vouchers,
 * "continue" books without it. "Don't ask again" is stored with either answer.
 */
public class ConfirmCheckAvailableVoucherDialogFragment extends BaseDialogFragment {

    public interface Callback {
        void onDialogCheckAvailableVoucherCheckItClick();

        void onDialogCheckAvailableVoucherContinue();
    }

    private Callback callback;
    /**
     * Kept as a field, unlike the call-driver dialog's local, because both click handlers share it
     * through storeDontAskAgain; it is set in onCreateDialog, before either button can be pressed.
     */
    private CheckBox dontAskAgain;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.confirm_check_available_voucher_dialog, null);
        dontAskAgain = (CheckBox) view.findViewById(R.id.confirmCheckVoucherDialog_dontAskAgain);
        view.findViewById(R.id.confirmCheckVoucherDialog_checkItBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing first means the callback already sees the preference switched off.
                storeDontAskAgain();
                if (callback != null) {
                    callback.onDialogCheckAvailableVoucherCheckItClick();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.confirmCheckVoucherDialog_continueBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeDontAskAgain();
                if (callback != null) {
                    // Without a callback the dialog still stores the choice and closes, but
                    // neither answer leads anywhere further.
                    callback.onDialogCheckAvailableVoucherContinue();
                }
                dismiss();
            }
        });
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }

    private void storeDontAskAgain() {
        if (dontAskAgain.isChecked()) {
            // Writes only false, so an unticked box leaves the stored value as it was and never
            // turns asking back on.
            PassengerPreferences.setAskAvailableVoucherForFleet(false);
        }
    }
}
