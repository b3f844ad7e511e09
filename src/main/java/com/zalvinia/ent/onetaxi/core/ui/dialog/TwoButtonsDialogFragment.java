/*
 * Shows a message with OK and cancel buttons, plus an optional title and message text style, all
 * read from the arguments bundle. The newInstance overloads chain from five parameters down to
 * three, each adding its extra value to the bundle the shorter one created. onCreateDialog binds
 * views and click listeners in loadViews, then fills them in loadArguments. That order matters
 * because loadArguments writes into fields that loadViews sets. Either button notifies the
 * optional Callback and then dismisses, and the base class reports the dismissal.
 */
package com.zalvinia.ent.onetaxi.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalvinia.ent.onetaxi.core.R;

public class TwoButtonsDialogFragment extends BaseDialogFragment {

    public interface Callback {
        void onOkClick();

        void onCancelClick();
    }

    public final static String TAG = "TwoButtonsDialogFragment";

    public static final String TITLE_KEY = "TITLE_KEY";

    public static final String MESSAGE_KEY = "MESSAGE_KEY";

    /**
     * Holds a style resource for the message, not text; the key's presence alone triggers the
     * styling.
     */
    public static final String MESSAGE_TEXT_RES_ID = "MESSAGE_TEXT_RES_ID";

    public static final String OK_TEXT_KEY = "OK_TEXT_KEY";

    public static final String CANCEL_TEXT_KEY = "CANCEL_TEXT_KEY";

    private Callback callback;

    /**
     * These view fields stay null until onCreateDialog runs loadViews.
     */
    TextView titleTextView;

    TextView messageTextView;

    Button cancelButton;

    Button okButton;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public static TwoButtonsDialogFragment newInstance(String title, String message, String okText, String cancelText, int messageTextAppearance) {
        TwoButtonsDialogFragment result = newInstance(title, message, okText, cancelText);
        // getArguments returns the bundle set by the shorter overload, so adding to it here
        // updates the fragment's arguments.
        result.getArguments().putInt(MESSAGE_TEXT_RES_ID, messageTextAppearance);
        return result;
    }

    public static TwoButtonsDialogFragment newInstance(String title, String message, String okText, String cancelText) {
        TwoButtonsDialogFragment result = newInstance(message, okText, cancelText);
        // Adding the title key is what makes loadArguments show the title view.
        result.getArguments().putString(TITLE_KEY, title);
        return result;
    }

    public static TwoButtonsDialogFragment newInstance(String message, String okText, String cancelText) {
        TwoButtonsDialogFragment dialogFragment = new TwoButtonsDialogFragment();

        Bundle args = new Bundle();
        args.putString(MESSAGE_KEY, message);
        args.putString(OK_TEXT_KEY, okText);
        args.putString(CANCEL_TEXT_KEY, cancelText);
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.two_buttons_dialog, null);

        builder.setView(view);
        // Views must be bound before loadArguments writes text into them.
        loadViews(view);
        loadArguments();

        return builder.create();
    }

    private void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            messageTextView.setText(args.getString(MESSAGE_KEY));

            okButton.setText(args.getString(OK_TEXT_KEY));

            cancelButton.setText(args.getString(CANCEL_TEXT_KEY));

            // Visibility follows the key's presence, not its value. The four-argument factory with
            // a null title still shows an empty title view, while the three-argument one hides it.
            if (args.containsKey(TITLE_KEY)) {
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText(args.getString(TITLE_KEY));
            } else {
                titleTextView.setVisibility(View.GONE);
            }

            if (args.containsKey(MESSAGE_TEXT_RES_ID)) {
                setMessageTextAppearance(getActivity(), args.getInt(MESSAGE_TEXT_RES_ID));
            }
        }
    }

    private void loadViews(View view) {
        messageTextView = (TextView) view.findViewById(R.id.twoButtonsDialog_message);
        titleTextView = (TextView) view.findViewById(R.id.twoButtonsDialog_title);

        okButton = (Button) view.findViewById(R.id.twoButtonsDialog_ok);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the listener acts while the dialog is still
                // showing; the base class's dismiss callback follows.
                if (callback != null) {
                    callback.onOkClick();
                }
                dismiss();
            }
        });

        cancelButton = (Button) view.findViewById(R.id.twoButtonsDialog_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCancelClick();
                }
                dismiss();
            }
        });
    }

    /**
     * Requires messageTextView, so it only works after onCreateDialog. API 23 added the
     * context-free setTextAppearance, and older releases need the form that takes a context.
     */
    public void setMessageTextAppearance(Context context, int androidStyleResId) {
        if (Build.VERSION.SDK_INT >= 23) {
            messageTextView.setTextAppearance(androidStyleResId);
        } else {
            messageTextView.setTextAppearance(context, androidStyleResId);
        }
    }
}
