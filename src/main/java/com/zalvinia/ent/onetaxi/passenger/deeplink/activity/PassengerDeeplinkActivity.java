/*
 * Receives an incoming deep link and lets DeepLinkManager choose a strategy, which calls back into
 * this activity through DeepLinkCallback. Each callback turns the link's decoded query into a
 * model and hands it to the dashboard as a Parcels-wrapped extra. Before launching, it sets the
 * consumed and address-updated flags on the shared BookRidePresenter. For the ride link it waits
 * for a result and finishes in onActivityResult, forwarding an OK result. For the other two kinds
 * it finishes right after starting the dashboard.
 */
package com.zalvinia.ent.onetaxi.passenger.deeplink.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalvinia.ent.onetaxi.core.common.ActivityCodes;
import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.AbilioDL;
import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.AbilioType;
import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.IncomingDL;
import com.zalvinia.ent.onetaxi.passenger.deeplink.manager.DeepLinkManager;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.DeepLinkCallback;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.inject.Inject;

import org.parceler.Parcels;

public class PassengerDeeplinkActivity extends BaseActivity implements DeepLinkCallback {

    //region <ATTRIBUTES>
    @Inject
    BookRidePresenter bookRidePresenter;

    @Inject
    DeepLinkManager deepLinkManager;
    //endregion

    //region <INITIALIZATION>
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before deepLinkManager is used below, since the fields are null until
        // then.
        injectActivity();

        Intent intent = getIntent();
        if (intent != null) {
            Uri incomingUri = intent.getData();
            // Intent data may be null; it is passed through unchecked to the strategies. A link no
            // strategy takes leaves nothing to show.
            if (!deepLinkManager.handleDeepLink(incomingUri, this)) {
                finish();
            }
        }
    }

    @Override
    public void injectActivity() {
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
    }
    //endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This runs for any request and result code, so the link is always marked consumed and the
        // activity always finishes.
        bookRidePresenter.setIncomingDLConsumed(true);
        bookRidePresenter.setIncomingDLAddressUpdated(false);

        // Only an OK result from the ride request is passed on. Otherwise no result is set, so the
        // caller gets the default cancelled result.
        if (resultCode == RESULT_OK && requestCode == ActivityCodes.SBB_RIDE_REQUEST) {
            setResult(RESULT_OK, data);
        }

        finish();
    }

    //region <DEEPLINK_CALLBACK>

    @Override
    public void onCreateRideDeepLink(Uri uri) {
        // Clears any pending Abilio model so that only the new ride link is pending on the
        // presenter.
        bookRidePresenter.setAbilioDL(null);

        String queryString = getQueryString(uri);
        IncomingDL incomingDL = deepLinkManager.createIncomingModel(queryString);
        // The flags are reset before launch so the dashboard finds an unconsumed link whose
        // address has not been updated yet.
        bookRidePresenter.setIncomingDLConsumed(false);
        bookRidePresenter.setIncomingDLAddressUpdated(false);
        Intent homeIntent = new Intent(PassengerDeeplinkActivity.this, PassengerDashboardActivity.class);
        // REORDER_TO_FRONT brings an existing dashboard instance forward instead of stacking a new
        // one.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        homeIntent.putExtra(DeepLinkManager.INCOMING_DL, Parcels.wrap(incomingDL));
        // Because it is started for a result, this activity stays open until onActivityResult
        // finishes it.
        startActivityForResult(homeIntent, ActivityCodes.SBB_RIDE_REQUEST);
    }

    @Override
    public void onAbilioCreateRideDeepLink(Uri uri) {
        String queryString = getQueryString(uri);
        AbilioDL dl = deepLinkManager.createAbilioModel(queryString);
        dl.setAbilioType(AbilioType.SOB);
        bookRidePresenter.setAbilioDLConsumed(false);

        Intent homeIntent = new Intent(PassengerDeeplinkActivity.this, PassengerDashboardActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        homeIntent.putExtra(DeepLinkManager.ABILIO_DL, Parcels.wrap(dl));
        // Unlike the ride link, this is started without a result, so this activity finishes here.
        startActivity(homeIntent);
        finish();
    }

    /**
     * Works like the Abilio handler, except that the model is tagged TCS.
     */
    @Override
    public void onTcsCreateRideDeepLink(Uri uri) {
        String queryString = getQueryString(uri);
        AbilioDL dl = deepLinkManager.createAbilioModel(queryString);
        dl.setAbilioType(AbilioType.TCS);
        bookRidePresenter.setAbilioDLConsumed(false);

        Intent homeIntent = new Intent(PassengerDeeplinkActivity.this, PassengerDashboardActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        homeIntent.putExtra(DeepLinkManager.ABILIO_DL, Parcels.wrap(dl));
        startActivity(homeIntent);
        finish();
    }
    //endregion

    private String getQueryString(Uri uri) {
        // Returns the percent-decoded query, or "" when the URI has none. URLDecoder also turns
        // "+" into a space, so "a=x+y" becomes "a=x y". ISO-8859-1 must be supported on every Java
        // platform, so the getQuery() fallback is effectively unreachable.
        String encodedQuery = null;
        try {
            String rawQuery = uri.getEncodedQuery();
            encodedQuery = rawQuery == null ? "" : URLDecoder.decode(rawQuery, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            encodedQuery = uri.getQuery();
        }

        return encodedQuery;
    }
}
