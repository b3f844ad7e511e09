/*
 * Shows the impressum screen. On creation it binds the views, gets its presenter, registers itself
 * as the presenter's view and starts the impressum request. The presenter later calls back into
 * onGetImpressum with the item list, or into handleResponseError on a REST error. From the list it
 * shows the first translation's title and renders its content as HTML, with inline images and
 * tappable links. The close button only finishes the activity.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.impressum.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.common.utils.VersionUtils;
import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.itemInfo.InfoItem;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.common.web.GlideImageGetter;
import com.zalvinia.ent.onetaxi.passenger.ui.impressum.presenter.PassengerImpressumPresenter;

import eightbitlab.com.blurview.BlurView;

import java.util.List;

import javax.inject.Inject;

public class PassengerImpressumActivity extends BaseActivity implements PassengerImpressumPresenter.View {

    // -----------------------------------------------
    // region Members
    // -----------------------------------------------

    @Inject
    PassengerImpressumPresenter passengerImpressumPresenter;

    // end-region

    // -----------------------------------------------
    // region ButterKnife Binding
    // -----------------------------------------------

    @BindView(R.id.passengerImpressum_title)
    TextView titleTextView;

    @BindView(R.id.passengerImpressum_content)
    TextView contentTextView;

    @BindView(R.id.passengerImpressum_version)
    TextView versionTextView;

    @BindView(R.id.passengerImpressum_blurHolder)
    ImageView blurHolder;

    @BindView(R.id.passengerImpressum_blurRoot)
    FrameLayout blurRoot;

    @BindView(R.id.passengerImpressum_blurView)
    BlurView blurView;

    // end-region

    // -----------------------------------------------
    // region Activity Life Cycle
    // -----------------------------------------------

    @Override
    protected void onCreate(Bundle buddle) {
        super.onCreate(buddle);
        // The layout must be set before injectActivity, because ButterKnife.bind there looks up
        // every bound id in this content, and the required lookups would not find them earlier.
        setContentView(R.layout.passenger_impressum_activity);

        injectActivity();
        // Order matters: the presenter field is empty until injectActivity fills it, and
        // setUpPresenter then needs that field to register this view and start the request.
        setUpPresenter();

        VersionUtils.showVersionName(this, versionTextView);
        setUpBlurView(blurView, blurRoot, blurHolder);
    }

    // end-region

    // -----------------------------------------------
    // region BaseActivity inherited methods
    // -----------------------------------------------

    @Override
    public void injectActivity() {
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
        // Dagger assigns passengerImpressumPresenter first, then ButterKnife assigns the @BindView
        // fields and attaches the close button's click listener.
        ButterKnife.bind(this);
    }

    // end-region

    // -----------------------------------------------
    // region ButterKnife OnClick Methods
    // -----------------------------------------------

    @OnClick(R.id.passengerImpressum_closeBtn)
    void onCloseBtnClick() {
        finish();
    }

    // end-region

    // -----------------------------------------------
    // region PassengerImpressumPresenter methods
    // -----------------------------------------------

    @Override
    public void onGetImpressum(List<InfoItem> infoItemList) {

        // Only the first item and its first translation are shown. An empty list, or a first item
        // with no translations, leaves the title and content views as they were.
        if (!infoItemList.isEmpty()) {

            if (!infoItemList.get(0).getTranslations().isEmpty()) {
                titleTextView.setText(infoItemList.get(0).getTranslations().get(0).getTitle());
                String html = infoItemList.get(0).getTranslations().get(0).getContent();

                Spannable spannable;
                // The getter is given contentTextView so that images referenced by img tags in the
                // HTML are fetched for that view.
                Html.ImageGetter imageGetter = new GlideImageGetter(this, contentTextView);

                // The flags overload of Html.fromHtml exists only from API 24.
                // FROM_HTML_MODE_LEGACY keeps the older parsing, so both branches give the same
                // result, and the cast assumes the returned Spanned is also a Spannable.
                if (Build.VERSION.SDK_INT >= 24) {
                    spannable = (Spannable) Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
                } else {
                    spannable = (Spannable) Html.fromHtml(html, imageGetter, null);
                }

                contentTextView.setText(spannable);
                // Without LinkMovementMethod, links from the HTML would show as styled text but
                // ignore taps.
                contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    @Override
    public void handleResponseError(RestResponseError responseError) {
        super.handleResponseError(responseError);
    }

    // end-region

    // -----------------------------------------------
    // region Helper method(s)
    // -----------------------------------------------

    private void setUpPresenter() {
        // setView must come before getImpressum, because the presenter's callbacks call its view
        // field directly.
        passengerImpressumPresenter.setView(this);
        passengerImpressumPresenter.getImpressum();
    }

    // end-region
}
