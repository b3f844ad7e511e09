package com.zalvinia.ent.onetaxi.core.ui.utils;

import android.view.View;

public class ViewManager {

    /**
     * The first view is removed from layout (GONE), not just made invisible.
     */
    public void replaceViews(View viewToGone, View viewToShow) {
        goneView(viewToGone);
        showView(viewToShow);
    }

    /**
     * Only VISIBLE counts as shown; both GONE and INVISIBLE views become VISIBLE, while a visible
     * view becomes INVISIBLE and keeps its space.
     */
    public void switchVisibility(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            hideView(view);
        } else {
            showView(view);
        }
    }

    public void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void hideView(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public void goneView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Takes one or more views and changes each {@code View}'s visibility to {@link View#VISIBLE}
     *
     * @param views a list of views to change their visibility to {@link View#VISIBLE}
     * @see #hideViews(View...)
     */
    public void showViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE keeps each view's layout space; use goneViews to release it. Null elements throw.
     */
    public void hideViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void goneViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }
}
