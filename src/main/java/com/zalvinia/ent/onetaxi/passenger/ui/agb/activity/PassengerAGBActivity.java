/*
 * Shows a screen with a title and an HTML body over a blurred background, plus a close button that
 * finishes the activity. On creation it sets the layout, injects the presenter through the
 * application component, and binds views with ButterKnife. It then registers itself as the
 * presenter's view and asks the presenter for the items. The presenter later calls back onGetAGBs
 * with the loaded list or handleResponseError with an error. Only the first translation of the
 * first item is shown.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.agb.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.itemInfo.InfoItem;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.agb.presenter.PassengerAGBPresenter;

import eightbitlab.com.blurview.BlurView;

import java.util.List;

import javax.inject.Inject;

/**
 * Passenger AGB activity.
 *
 */
public class PassengerAGBActivity extends BaseActivity implements PassengerAGBPresenter.View {

    @Inject
    PassengerAGBPresenter passengerAGBPresenter;

    @BindView(R.id.passengerAgb_title)
    TextView titleTextView;
    @BindView(R.id.passengerAgb_content)
    TextView contentTextView;

    @BindView(R.id.passengerAgb_blurHolder)
    ImageView blurHolder;
    @BindView(R.id.passengerAgb_blurRoot)
    FrameLayout blurRoot;
    @BindView(R.id.passengerAgb_blurView)
    BlurView blurView;

    @OnClick(R.id.passengerAgb_closeBtn)
    void onCloseBtnClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passenger_agb_activity);

        // Must run after setContentView, because ButterKnife.bind looks views up in the content
        // view. It must also run before setUpPresenter, which dereferences the injected presenter
        // field.
        injectActivity();
        setUpPresenter();

        // Runs after binding, so the three blur view fields are already filled.
        setUpBlurView(blurView, blurRoot, blurHolder);
    }

    @Override
    public void injectActivity() {
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
        ButterKnife.bind(this);
    }

    @Override
    public void onGetAGBs(List<InfoItem> agbs) {
        // An empty list, or a first item with no translations, leaves both views unchanged.
        // Otherwise only index 0 is used: with two items of three translations each, just the
        // first item's first translation is shown.
        if (!agbs.isEmpty() && !agbs.get(0).getTranslations().isEmpty()) {
            titleTextView.setText(agbs.get(0).getTranslations().get(0).getTitle());
            // Html.fromHtml turns the content markup into styled spans, and LinkMovementMethod
            // makes the link spans in it respond to taps.
            contentTextView.setText(Html.fromHtml(agbs.get(0).getTranslations().get(0).getContent()));
            contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void handleResponseError(RestResponseError responseError) {
        super.handleResponseError(responseError);
    }

    private void setUpPresenter() {
        // The view must be set before getAGBs, since both presenter callbacks call methods on it.
        passengerAGBPresenter.setView(this);
        passengerAGBPresenter.getAGBs();
    }
}
