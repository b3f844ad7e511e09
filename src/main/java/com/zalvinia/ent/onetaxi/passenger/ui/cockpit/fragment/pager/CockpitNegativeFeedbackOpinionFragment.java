/*
 * Lets the passenger write a complaint and submit it as a ride rating. After the layout is bound,
 * the fragment injects its FeedbackPresenter through the application component and registers
 * itself as the presenter's view. The send button builds a RateRide from false and the typed text
 * and hands it to the presenter, which answers through rateRideSuccess or handleResponseError. On
 * success a thank-you dialog appears, the text box is emptied and a preference records that
 * feedback was sent.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.framework.BaseFragment;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.RateRide;
import com.zalvinia.ent.onetaxi.core.ui.dialog.InformationDialogFragment;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.FeedbackPresenter;

import javax.inject.Inject;

public class CockpitNegativeFeedbackOpinionFragment extends BaseFragment implements FeedbackPresenter.View {

    @BindView(R.id.passager_cockpit_feedback_opinion)
    EditText feedbackOpinion;

    @Inject
    FeedbackPresenter feedbackPresenter;

    private RateRide rateRide;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.cockpit_negative_feedback_opinion_fragment, container, false);
        ButterKnife.bind(this, view);
        // Injection runs before the view is returned, so the presenter exists before any click can
        // reach sendFeedbackBtnClick.
        injectFragment();
        return view;
    }

    private void injectFragment() {
        ((PassengerApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        // The presenter's results reach this fragment only through this registration.
        feedbackPresenter.setView(this);
    }

    @OnClick(R.id.passager_cockpit_feedback_send)
    void sendFeedbackBtnClick() {
        // Nothing checks the text first, so an empty box is sent as an empty string. Each tap
        // replaces rateRide with a new object.
        rateRide = new RateRide(false, feedbackOpinion.getText().toString());
        feedbackPresenter.sendFeedback(rateRide);
    }

    @Override
    public void rateRideSuccess() {
        InformationDialogFragment informationDialog = InformationDialogFragment.newInstance(getString(R.string.THANKS_FOR_FEEDBACK));
        informationDialog.show(getFragmentManager(), "InformationDialog");
        // Emptying the box after success keeps a second tap from resending the same opinion.
        feedbackOpinion.setText("");
        PassengerPreferences.setFeedbackIsSended(true);
    }

    @Override
    public void handleResponseError(RestResponseError error) {
        super.handleResponseError(error);
    }
}
