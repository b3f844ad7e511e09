/*
 * Shows one message with an OK button. The message comes either from plain text or from a
 * RestResponseError's message, string resource id and status, all kept in the arguments bundle.
 * onCreateDialog picks the text and passes it through createMessage. When the text carries a
 * second line of API JSON, createMessage swaps it for a translated error string; otherwise it may
 * prefix the status. The OK button notifies the optional Callback and then dismisses, and show
 * skips a second display while a dialog under TAG is visible.
 */
package com.zalvinia.ent.onetaxi.core.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalvinia.ent.onetaxi.core.R;
import com.zalvinia.ent.onetaxi.core.common.utils.TranslationUtils;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.apache.commons.lang3.StringUtils;

public class InformationDialogFragment extends BaseDialogFragment {

    public interface Callback {
        void onDialogOkClick(DialogFragment dialog);
    }

    public final static String TAG = "InformationDialog";

    /**
     * Keys for the arguments bundle; MESSAGE_ID_KEY holds a string resource id and STATUS_KEY a
     * status code.
     */
    public static final String MESSAGE_KEY = "MESSAGE_KEY";

    public static final String MESSAGE_ID_KEY = "MESSAGE_ID_KEY";

    public static final String STATUS_KEY = "STATUS_KEY";

    private Callback callback;

    public static InformationDialogFragment newInstance(final String message) {
        InformationDialogFragment dialogFragment = new InformationDialogFragment();

        Bundle args = new Bundle();
        args.putString(MESSAGE_KEY, message);
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    public static InformationDialogFragment newInstance(final RestResponseError error) {
        InformationDialogFragment dialogFragment = new InformationDialogFragment();

        Bundle args = new Bundle();
        // All three error values are stored, so the dialog can rebuild its text from the arguments
        // alone.
        args.putString(MESSAGE_KEY, error.getMessage());
        args.putInt(MESSAGE_ID_KEY, error.getMessageId());
        args.putInt(STATUS_KEY, error.getStatus());
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.information_dialog, null);

        Bundle args = getArguments();
        if (args != null) {
            String extraMessage = args.getString(MESSAGE_KEY);
            // Defaults mark absent values: a message id of 0 means no resource, and a status of -1
            // keeps getConcatMessage from adding a prefix.
            int extraMessageId = args.getInt(MESSAGE_ID_KEY, 0);
            int extraMessageStatus = args.getInt(STATUS_KEY, -1);

            final TextView messageTextView = (TextView) view.findViewById(R.id.informationDialog_message);
            // Plain text wins over the resource id; if neither is set, the layout's own text
            // stays.
            if (extraMessage != null) {
                messageTextView.setText(createMessage(extraMessageStatus, extraMessage));
            } else if (extraMessageId != 0) {
                messageTextView.setText(createMessage(extraMessageStatus, getString(extraMessageId)));
            }
        }

        Button okButton = (Button) view.findViewById(R.id.informationDialog_ok);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The callback is told before dismiss and receives this fragment as its
                    // argument.
                    callback.onDialogOkClick(InformationDialogFragment.this);
                }
                dismiss();
            }
        });

        builder.setView(view);

        return builder.create();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager != null) {
            // The lookup uses the TAG constant, not the tag argument, so only instances shown
            // under TAG are checked. One whose dialog is gone or hidden does not block showing.
            final Fragment singleFragment = manager.findFragmentByTag(TAG);
            if (singleFragment != null) {
                Dialog singleDialog = ((InformationDialogFragment) singleFragment).getDialog();
                if (singleDialog != null && singleDialog.isShowing()) {
                    return;
                }
            }
            // super.show commits a fragment transaction, which throws IllegalStateException once
            // the host's state is saved. In that case the failure is logged and the dialog is not
            // shown.
            try {
                super.show(manager, tag);
            } catch (IllegalStateException e) {
                Log.d("INFO_DIALOG", "Exception", e);
            }
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private String createMessage(int statusCode, String message) {
        // Only the second line is read as JSON: for "Bad request\n{...}\nmore", splitted[1] is the
        // JSON and later lines are ignored.
        String[] splitted = message.split("\n");
        // Message does not contain API response JSON.
        if (splitted.length <= 1) {
            // Example: status 404 with "Not found" gives "API response (404):\nNot found", while
            // status -1 returns "Not found" unchanged.
            return getConcatMessage(statusCode, message);
        }

        RestResponseError restError;
        try {
            restError = new Gson().fromJson(splitted[1], RestResponseError.class);
        } catch (JsonSyntaxException e) {
            // Unparseable JSON falls back to an error built from the whole message and status,
            // which then goes through the same key checks below.
            restError = new RestResponseError(message, statusCode);
        }
        // Empty JSON part yields no object.
        if (restError == null) {
            restError = new RestResponseError(message, statusCode);
        }

        // Gets error message via translation key, hopefully the translation exists.
        if (restError.getTranslationKey() != null) {
            // The translation key takes priority over the error key. Both pass through
            // getApiErrorTypeId, so a missing resource ends at GENERAL_ERROR_01.
            return getString(getApiErrorTypeId(restError.getTranslationKey()));

            // Gets error message via error key, hopefully the translation with the same name exists.
        } else if (restError.getError() != null) {
            return getString(getApiErrorTypeId(restError.getError()));
        } else {
            return getString(getIdentifierString("GENERAL_ERROR_01"));
        }
    }

    private String getConcatMessage(int statusCode, String message) {
        // Only positive codes are shown, so the -1 default and 0 both return the message as it is.
        if (statusCode > 0) {
            return "API response (" + statusCode + "):" + "\n" + message;
        }
        return message;
    }

    /**
     * Gets translation ID (string id) for API error type, tries the key as is and then capitalized; if no translation
     * found, returns the ID of GENERAL_ERROR_01.
     */
    private int getApiErrorTypeId(String translationKey) {
        // A non-positive id counts as not found. Example: "invalidToken" is tried as is, then as
        // "InvalidToken", and then the general error is used.
        int id = getIdentifierString(translationKey);
        if (id > 0) {
            return id;
        } else {
            id = getIdentifierString(StringUtils.capitalize(translationKey));
            if (id > 0) {
                return id;
            } else {
                return getIdentifierString("GENERAL_ERROR_01");
            }
        }
    }

    private int getIdentifierString(String key) {
        // Resolves against the host activity, so the fragment must be attached whenever messages
        // are built.
        return TranslationUtils.getIdentifierString(getActivity(), key);
    }
}
