/*
 * Shows a feedback prompt that names the driver and passes the passenger's yes or no tap on to a
 * callback supplied by the pager adapter. newInstance stores the driver name in the argument
 * bundle. onCreateView binds the views, reads the name back and fills the description from a
 * formatted string resource. Both click handlers do nothing until setFeedbackButtonClickCallback
 * has been called, so the fragment can be shown before a listener is attached.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.framework.BaseFragment;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.adapter.CockpitPagerAdapter;

public class CockpitMainFeedbackOpinionFragment extends BaseFragment {
    @BindView(R.id.cockpitFeedback_description)
    TextView descriptionTextView;

    private static String DRIVER_NAME = "DRIVER_NAME";

    /**
     * Null until the owner sets it. Both click handlers check for null and then drop the tap
     * silently.
     */
    private CockpitPagerAdapter.FeedbackButtonClickCallback feedbackButtonClickCallback;

    public void setFeedbackButtonClickCallback(CockpitPagerAdapter.FeedbackButtonClickCallback feedbackButtonClickCallback) {
        this.feedbackButtonClickCallback = feedbackButtonClickCallback;
    }

    /**
     * Keeping the name in the arguments bundle lets Android recreate the fragment with the same
     * name. The callback is a plain field and is not part of that bundle.
     */
    public static CockpitMainFeedbackOpinionFragment newInstance(String driverName) {
        CockpitMainFeedbackOpinionFragment fragment = new CockpitMainFeedbackOpinionFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DRIVER_NAME, driverName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.cockpit_main_feedback_opinion_fragment, container, false);
        // Binding has to come before setDescription, which writes into descriptionTextView.
        ButterKnife.bind(this, view);

        setDescription(getArguments().getString(DRIVER_NAME));

        return view;
    }

    @OnClick(R.id.passager_cockpit_feedback_positive_btn)
    void positiveClick() {
        if (feedbackButtonClickCallback != null) {
            feedbackButtonClickCallback.onPositiveBtnClick();
        }
    }

    @OnClick(R.id.passager_cockpit_feedback_negative_btn)
    void negativeClick() {
        if (feedbackButtonClickCallback != null) {
            feedbackButtonClickCallback.onNegativeBtnClick();
        }
    }

    /**
     * getString with an extra argument substitutes driverName into the FEEDBACK_TEXT placeholder,
     * and a null name is passed to the formatter as is.
     */
    private void setDescription(String driverName) {
        String description = getActivity().getString(R.string.FEEDBACK_TEXT, driverName);
        descriptionTextView.setText(description);
    }
}
