/*
 * Base class for the profile section holders. It binds the subclass's views with ButterKnife,
 * keeps the collapsible layout and title given to setLayouts, and animates them open or shut while
 * switching the title between semi-bold and regular font assets. A subclass must call setLayouts
 * and set passengerProfileAdapter before toggleLayout, collapse or expand run, and must set
 * fragmentManager before handleResponseError runs.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import android.app.FragmentManager;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalvinia.ent.onetaxi.core.common.utils.ResourcesUtils;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.ui.animation.ViewAnimationManager;
import com.zalvinia.ent.onetaxi.core.ui.dialog.InformationDialogFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerProfileAdapter;

public abstract class PassengerHolder extends RecyclerView.ViewHolder {

    private static final int COLLAPSE_DURATION = 400;

    private ViewGroup layout;
    private TextView layoutTitle;

    protected PassengerProfileAdapter passengerProfileAdapter;
    protected FragmentManager fragmentManager;

    PassengerHolder(View itemView) {
        super(itemView);
        // This runs before any subclass constructor body, so @BindView fields are already filled
        // when a subclass passes them to setLayouts. Giving such a field an initializer would
        // overwrite the bound view afterwards.
        ButterKnife.bind(this, itemView);
    }

    void setLayouts(ViewGroup layout, TextView layoutTitle) {
        this.layout = layout;
        this.layoutTitle = layoutTitle;
    }

    /**
     * Toggles layout visibility.
     */
    void toggleLayout(int groupPosition) {
        // Example: toggleLayout(1) on a visible layout calls collapse(true) and restores the
        // regular font, while group 0 keeps its font. A layout that is not visible is handed to
        // the adapter's onGroupCollapse instead of being expanded here.
        if (layout.getVisibility() == View.VISIBLE)
            collapse(groupPosition != 0);
        else
            passengerProfileAdapter.onGroupCollapse(groupPosition);
    }

    public void handleResponseError(RestResponseError restResponseError) {
        try {
            InformationDialogFragment.newInstance(restResponseError).show(fragmentManager, "InformationDialog");

        } catch (IllegalStateException ex) {
            // A dialog shown after the activity has saved its state throws IllegalStateException.
            // The error is only logged, and no dialog appears.
            Log.e("IllegalStateException", "During showing API response error");
        }
    }

    public void collapse(boolean shouldChangeFont) {
        ViewAnimationManager.collapseView(layout, COLLAPSE_DURATION);
        if (shouldChangeFont) layoutTitle.setTypeface(ResourcesUtils.getFontFromAsset("volte/Volte.otf"), Typeface.NORMAL);
    }

    public void expand() {
        ViewAnimationManager.expandView(layout, COLLAPSE_DURATION);
        layoutTitle.setTypeface(ResourcesUtils.getFontFromAsset("volte/Volte-SemiBold.otf"), Typeface.NORMAL);
    }

}
