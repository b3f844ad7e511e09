/*
 * Shows a picture-source chooser with select, take, remove and cancel entries. It sits at the
 * bottom of the screen at full width over a dimmed background. onCreateDialog inflates the layout
 * and wires each entry, then onCreateView restyles the window of the dialog it already built. Each
 * of the three action entries dismisses first and then forwards to the optional Callback set
 * through setCallback; cancel only dismisses.
 */
package com.zalvinia.ent.onetaxi.core.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalvinia.ent.onetaxi.core.R;

public class AddPictureDialogFragment extends DialogFragment {

    /**
     * Receives the user's choice; by the time a method runs, dismiss has already been requested.
     */
    public interface Callback {
        void onDialogSelectPicture();

        void onDialogTakePicture();

        void onDialogRemovePicture();
    }

    public final static String TAG = "AddPictureDialog";

    /**
     * Optional listener; while it is null the action entries just close the dialog.
     */
    private Callback callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // A null root is used because the view becomes the AlertDialog's content and is not
        // attached to a parent here.
        View view = inflater.inflate(R.layout.add_photo_dialog, null);

        TextView removePhoto = (TextView) view.findViewById(R.id.addPhotoDialog_removePhoto);
        removePhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so the dialog is already closing when the
                // listener acts.
                dismiss();
                if (callback != null) {
                    callback.onDialogRemovePicture();
                }
            }
        });

        TextView takePhoto = (TextView) view.findViewById(R.id.addPhotoDialog_takePhoto);
        takePhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onDialogTakePicture();
                }
            }
        });

        TextView selectPhoto = (TextView) view.findViewById(R.id.addPhotoDialog_selectPhoto);
        selectPhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onDialogSelectPicture();
                }
            }
        });

        TextView cancel = (TextView) view.findViewById(R.id.addPhotoDialog_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling any Callback method.
                dismiss();
            }
        });

        builder.setView(view);
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is non-null here because DialogFragment builds the dialog through
        // onCreateDialog before it creates the view.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        Window dialogWindow = getDialog().getWindow();
        // Removes the title bar so only the inflated layout shows.
        dialogWindow.requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // A transparent background replaces the default dialog frame, so only the layout's own
        // drawing is visible.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Full width and bottom gravity pin the dialog to the bottom edge of the screen.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        // Assigning flags replaces every existing window flag with FLAG_DIM_BEHIND alone.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // The edited attributes take effect only once they are written back with setAttributes.
        dialogWindow.setAttributes(layoutParams);
        return v;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
