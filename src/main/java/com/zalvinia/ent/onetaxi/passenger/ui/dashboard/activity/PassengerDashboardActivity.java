/*
 * Runs the passenger home screen: a static map with a blurred overlay, a vertical pager of
 * fragments below it, a go button that books a ride, and a header for the current ride or ride
 * request. Presenters and managers report back through the View and callback methods here, while
 * the pager's fragments are driven by local broadcasts sent through broadcastPresenter. Map state
 * moves in one direction: the map loads, a snapshot is taken, shown in mapPreview and saved
 * blurred. onCreate must bind views and inject dependencies before anything else runs, and
 * initView must run before onResume, which uses verticalViewPager.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvinia.ent.onetaxi.core.common.Constants;
import com.zalvinia.ent.onetaxi.core.common.utils.BlurMapUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.DateFormatUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.LocationUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.NumberUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.PermissionUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.VoucherValueUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.WindowUtils;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.BaseMapActivity;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.push.callback.NotificationSettingsCheckCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.LocalRideStatus;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;
import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.core.ui.common.LoadingCircleView;
import com.zalvinia.ent.onetaxi.core.ui.dialog.BaseDialogFragment;
import com.zalvinia.ent.onetaxi.core.ui.dialog.InformationDialogFragment;
import com.zalvinia.ent.onetaxi.core.ui.dialog.TwoButtonsDialogFragment;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.broadcast.BroadcastPresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile.LoginPresenter;
import com.zalvinia.ent.onetaxi.core.ui.ride.RideStatusHeaderManager;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.common.map.MapManager;
import com.zalvinia.ent.onetaxi.passenger.common.strategy.location.SelectLocationStrategy;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.adapter.VerticalFragmentPagerAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.blur.BlurManager;
import com.zalvinia.ent.onetaxi.passenger.ui.blur.TransparentBlurView;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitRideAbortedFeedbackActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitRideAbortedNoShowFeedbackActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.DashboardCallback;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.dialog.ConfirmCallDriverDialogFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.dialog.ConfirmCheckAvailableVoucherDialogFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.dialog.ConfirmOrderDialogFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.presenter.PassengerDashboardPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerLoginActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerLoginRequestActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerProfileActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerRideDetailsActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.activity.BookRideFeedbackActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.activity.RideCompletedFeedbackActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.tutorial.activity.PassengerTutorialActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.firebase.iid.FirebaseInstanceId;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.parceler.Parcels;

public class PassengerDashboardActivity extends BaseMapActivity implements GoogleMap.OnMapLoadedCallback, DashboardCallback, DevicePresenter.View, TwoButtonsDialogFragment.Callback, BaseDialogFragment.OnDismissCallback, BookRidePresenter.View, SharedPreferences.OnSharedPreferenceChangeListener, PassengerDashboardPresenter.View, GoogleMap.SnapshotReadyCallback {

    /**
     * These views are bound by ButterKnife.bind in injectActivity, so they stay null until
     * onCreate has called it.
     */
    @BindView(R.id.passengerDashboard_mapRoot)
    FrameLayout mapBlurViewRoot;
    @BindView(R.id.passengerDashboard_mapBlurView)
    TransparentBlurView mapBlurView;
    @BindView(R.id.passengerDashboard_rootLayout)
    FrameLayout rootLayout;
    @BindView(R.id.passengerDashboard_rideStatusHeader)
    View rideStatusHeaderView;
    @BindView(R.id.passengerDashboard_rideStatusHeaderExpanded)
    View rideStatusHeaderExpandedView;
    @BindView(R.id.passengerDashboard_fareTitle)
    TextView fareTitle;
    @BindView(R.id.passengerRideStatus_jobTitle)
    TextView jobNumberTextView;
    @BindView(R.id.passengerRideStatus_orderTitle)
    TextView orderTitleTextView;
    @BindView(R.id.passengerRideStatus_orderDate)
    TextView orderDateTextView;
    @BindView(R.id.passengerDashboard_mapOverlay)
    View mapOverlay;
    @BindView(R.id.passengerDashboard_mapPreview)
    ImageView mapPreview;
    @BindView(R.id.passengerDashboard_goBtn)
    GoButton goButton;
    @BindView(R.id.passengerDashboard_noInternetLayout)
    RelativeLayout noInternetLayout;
    @BindView(R.id.passengerDashboard_fareCurrency)
    TextView fareCurrency;
    @BindView(R.id.passengerDashboard_fareValue)
    TextView fareValue;
    @BindView(R.id.passengerDashboard_activeVoucherIcon)
    ImageView activeVoucherIcon;
    @BindView(R.id.passengerDashboard_launcherLogoAnimation)
    LottieAnimationView animationview;
    /**
     * Created in initView and attached to verticalViewPager there.
     */
    private VerticalFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Looked up with findViewById in initView rather than bound by ButterKnife, and exposed
     * through getVerticalViewPager.
     */
    public VerticalViewPager verticalViewPager;
    /**
     * Created lazily in onGoogleApiConnectedCallback and null before that, which is why the map
     * callbacks check it before use.
     */
    private MapManager mapManager;
    @Inject
    BlurManager blurManager;
    @Inject
    RideManager rideManager;
    @Inject
    RideLocationManager rideLocationManager;
    @Inject
    BroadcastPresenter broadcastPresenter;
    @Inject
    DevicePresenter devicePresenter;
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    BookRidePresenter bookRidePresenter;
    @Inject
    CustomerProfileManager customerProfileManager;
    @Inject
    PassengerDashboardPresenter passengerDashboardPresenter;
    @Inject
    MainThread mainThread;
    @Inject
    List<? extends SelectLocationStrategy> locationStrategies;

    /**
     * Kept current by the pager listener; updateTransparentCircle acts only while this is 0.
     */
    private int currentVerticalViewPagerPosition;
    /**
     * Built once by initGpsAlert on first need and reused on later shows.
     */
    private AlertDialog gpsAlertDialog;
    private RideStatusHeaderManager rideStatusHeaderManager;
    /**
     * One-shot flag. It is set just before switching the pager to page 1, and onPageSelected
     * forwards it to the options fragment as a broadcast, then clears it.
     */
    private boolean scrollToVouchers = false;

    public VerticalViewPager getVerticalViewPager() {
        return verticalViewPager;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // setContentView must come before injectActivity, because ButterKnife binds against the
        // inflated layout. injectActivity must come before setUpBlurView, which uses the injected
        // blurManager.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passenger_dashboard_activity);
        injectActivity();
        setUpBlurView();
        initMap(R.id.passengerDashboard_map);
        initView();
        // The launch intent may carry a deeplink, which the presenter handles before the first
        // resume.
        passengerDashboardPresenter.initDeeplinkIntentIfPresent(getIntent());
        passengerDashboardPresenter.subscribeConnectivityListener();
        // The welcome dialog appears only while the first-visit preference is set; onDialogDismiss
        // clears it, so the dialog is shown once.
        if (PassengerPreferences.getCustomerFirstVisit()) {
            handleFirstCustomerVisit();
        }
        // Registered here and unregistered in onDestroy; onSharedPreferenceChanged recreates the
        // screen when the language key changes.
        registerOnSharedPreferenceChangeListener(this);

        // The flag is static on the application class, so the logo animation plays once per
        // process even if this activity is recreated.
        if (!PassengerApplication.isLauncherLogoAnimated) {
            showLogoAnimation();
        } else
            hideLogoAnimation();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so device registration and the current request and ride are
        // refreshed each time the screen comes back to the front.
        devicePresenter.registerDevice();
        rideManager.fetchCurrentRequest();
        rideManager.fetchCurrentRide();
        // With notifications enabled, the current Firebase token is registered. With them
        // disabled, an empty string is registered in its place.
        checkNotificationSettings(new NotificationSettingsCheckCallback() {
            @Override
            public void onNotificationEnabled() {
                FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
                // Both the instance and its token can be null; in that case nothing is registered.
                if (instance != null && instance.getToken() != null) {
                    devicePresenter.registerPushToken(instance.getToken());
                }
            }

            @Override
            public void onNotificationDisabled() {
                devicePresenter.registerPushToken("");
            }
        });
        passengerDashboardPresenter.checkIfGpsIsEnabled();
        passengerDashboardPresenter.initAbilioDeeplinkIntentIfPresent(getIntent());
        // Each intent-driven action below clears its own trigger after running. onNewIntent keeps
        // the latest intent, so without this clearing a later resume would repeat the action.
        if (getIntent() != null) {
            Uri data = getIntent().getData();
            // Only this exact URI string matches. The target depends on whether an access token is
            // stored: login without one, profile with one.
            if (data != null && data.toString().equals("go-passenger://preorders")) {
                Intent intent = new Intent(this, Preferences.getAccessToken().isEmpty() ? PassengerLoginActivity.class : PassengerProfileActivity.class);
                intent.putExtra("passengerPreordersDeeplink", true);
                startActivity(intent);
                getIntent().setData(null);
            }

            // A retry fires two broadcasts, one to retry the current ride and one to set the
            // preorder time, then resets the extra to false.
            if (getIntent().getBooleanExtra("RETRY_CURRENT_RIDE_REQUEST", false)) {
                broadcastPresenter.sendLocalBroadcast("com.zalvinia.ent.onetaxi.passenger.MAIN_FRAGMENT_RETRY_CURRENT_RIDE");
                broadcastPresenter.sendLocalBroadcast("com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_SET_PREORDER_TIME");
                getIntent().putExtra("RETRY_CURRENT_RIDE_REQUEST", false);
            }

            // scrollToVouchers is set before setCurrentItem(1) so that onPageSelected finds it and
            // tells the options fragment to scroll to the vouchers.
            if (getIntent().getBooleanExtra("com.zalvinia.ent.onetaxi.passenger.VOUCHERS_ADD_NEW_SCROLL_TO_VOUCHERS", false)) {
                scrollToVouchers = true;
                verticalViewPager.setCurrentItem(1);
                getIntent().putExtra("com.zalvinia.ent.onetaxi.passenger.VOUCHERS_ADD_NEW_SCROLL_TO_VOUCHERS", false);
            }
        }
        // The presenter resumes only after the intent has been processed.
        passengerDashboardPresenter.resume();
    }

    /**
     * Decision order: an offline driver takes priority and leads to a phone call. Otherwise a
     * missing access token leads to the login request screen. Otherwise the start location and
     * fleet list are checked, then the destination, then an optional voucher prompt, and finally
     * the booking.
     */
    @OnClick(R.id.passengerDashboard_goBtn)
    void goBtnClick() {
        if (bookRidePresenter.isDriverOffline()) {
            // The confirm dialog appears only while that preference is set; otherwise the call is
            // placed at once.
            if (PassengerPreferences.getAskConfirmCallDriver()) {
                ConfirmCallDriverDialogFragment confirmCallDriverDialogFragment = new ConfirmCallDriverDialogFragment();
                confirmCallDriverDialogFragment.setCallback(new ConfirmCallDriverDialogFragment.Callback() {
                    @Override
                    public void onDialogConfirmCallDriverConfirmClick() {
                        callToOfflineDriver();
                    }
                });
                confirmCallDriverDialogFragment.show(getFragmentManager(), "ConfirmCallDriverDialogFragment");
            } else
                callToOfflineDriver();
        } else {
            if (Preferences.getAccessToken().isEmpty()) {
                startActivity(new Intent(getActivity(), PassengerLoginRequestActivity.class));
            } else if (!rideLocationManager.isStartLatLngLocationEmpty() && !CollectionUtils.isEmpty(bookRidePresenter.getFleets())) {
                if (!rideLocationManager.isDestinationLatLngLocationEmpty()) {
                    // The voucher prompt needs both a voucher for the selected fleet and the
                    // preference that allows asking. "Check it" moves to the voucher page, and
                    // "continue" books as usual.
                    if (bookRidePresenter.hasVoucherForSelectedFleet() && PassengerPreferences.getAskAvailableVoucherForFleet()) {
                        ConfirmCheckAvailableVoucherDialogFragment confirmCheckAvailableVoucherDialogFragment = new ConfirmCheckAvailableVoucherDialogFragment();
                        confirmCheckAvailableVoucherDialogFragment.setCallback(new ConfirmCheckAvailableVoucherDialogFragment.Callback() {

                            @Override
                            public void onDialogCheckAvailableVoucherCheckItClick() {
                                scrollToVouchers = true;
                                verticalViewPager.setCurrentItem(1);
                            }

                            @Override
                            public void onDialogCheckAvailableVoucherContinue() {
                                handleBookRideAction();
                            }
                        });
                        confirmCheckAvailableVoucherDialogFragment.show(getFragmentManager(), "ConfirmCheckAvailableVoucherDialogFragment");
                    } else {
                        handleBookRideAction();
                    }
                } else {
                    InformationDialogFragment.newInstance(getString(R.string.NO_DESTINATION_SELECTED)).show(getFragmentManager(), "InformationDialog");
                }
            } else {
                InformationDialogFragment.newInstance(getString(R.string.NO_FLEETS_SELECTED)).show(getFragmentManager(), "InformationDialog");
            }
        }
    }

    /**
     * With the confirm-order preference set, the dialog shows the fare after the voucher and books
     * only on Go; cancel does nothing. Without the preference, the booking is immediate. In both
     * cases the offer is read from rideManager at the moment of booking.
     */
    private void handleBookRideAction() {
        if (PassengerPreferences.getAskConfirmOrder()) {
            final ConfirmOrderDialogFragment confirmOrderDialogFragment = ConfirmOrderDialogFragment.newInstance(getFarePriceWithVoucherValue());
            confirmOrderDialogFragment.setCallback(new ConfirmOrderDialogFragment.Callback() {
                @Override
                public void onDialogGoClick() {
                    bookRidePresenter.bookRide(rideManager.getRideOffer());
                }

                @Override
                public void onDialogCancelClick() {

                }
            });
            confirmOrderDialogFragment.show(getFragmentManager(), "ConfirmOrderDialogFragment");
        } else
            bookRidePresenter.bookRide(rideManager.getRideOffer());
    }

    /**
     * If the permission check fails, no call is made here. onRequestPermissionsResult places the
     * call once a granted result arrives for PERMISSIONS_REQUEST_CALL_PHONE.
     */
    private void callToOfflineDriver() {
        if (PermissionUtils.checkCallPhonePermission(getActivity()))
            callToPhoneNumber(bookRidePresenter.getOfflineDriverPhoneNumber());
    }

    /**
     * Builds the first-visit question. A registered first visit gets a greeting with the name from
     * the intent extra, or an empty name if the extra is absent, followed by the question on a new
     * line. Otherwise only the question is shown. OK starts the tutorial, cancel does nothing, and
     * dismissal clears the first-visit flag.
     */
    private void handleFirstCustomerVisit() {
        String customerFirstVisitName = "";
        TwoButtonsDialogFragment twoButtonsDialogFragment;
        if (PassengerPreferences.getCustomerRegisteredFirstVisit()) {
            if (getIntent().hasExtra("customerFirstVisitName"))
                customerFirstVisitName = (String) getIntent().getExtras().get("customerFirstVisitName");
            // StringUtils.join with no separator simply concatenates the three parts, so the "\n"
            // element supplies the line break between greeting and question.
            twoButtonsDialogFragment = TwoButtonsDialogFragment.newInstance(StringUtils.join(new String[]{getString(R.string.QUESTION_TEXT1, customerFirstVisitName), "\n", getString(R.string.QUESTION_TEXT2)}), getString(R.string.BTN_YES), getString(R.string.BTN_NO));
        } else {
            twoButtonsDialogFragment = TwoButtonsDialogFragment.newInstance(getString(R.string.QUESTION_TEXT2), getString(R.string.BTN_YES), getString(R.string.BTN_NO));
        }
        twoButtonsDialogFragment.setCallback(this);
        twoButtonsDialogFragment.setOnDismissCallback(this);
        twoButtonsDialogFragment.show(getFragmentManager(), "TwoButtonsDialogFragment");
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onOkClick() {
        startActivity(new Intent(this, PassengerTutorialActivity.class));
    }

    @Override
    public void injectActivity() {
        // Binding comes first so the bound views exist; injection follows, and the presenters
        // receive this view before passengerDashboardPresenter.initialize runs.
        ButterKnife.bind(this);
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
        devicePresenter.setView(this);
        bookRidePresenter.setView(this);
        passengerDashboardPresenter.setView(this);
        passengerDashboardPresenter.initialize();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets the onResume that follows see the new intent's data and
        // extras.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        // The presenter is paused before the superclass pause, in reverse of onResume, where it
        // resumes last.
        passengerDashboardPresenter.pause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. The number is read again from bookRidePresenter
        // because the earlier call attempt did not go through.
        if (requestCode == PermissionUtils.PERMISSIONS_REQUEST_CALL_PHONE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callToPhoneNumber(bookRidePresenter.getOfflineDriverPhoneNumber());
        }
    }

    @Override
    public void onLocationPermissionRequestDenied() {
        super.onLocationPermissionRequestDenied();
        // The superclass handles the denial first; the toast only tells the user why location is
        // needed.
        Toast.makeText(this, getString(R.string.LOCATION_PERMISSION_IS_REQUIRED_TOAST), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These reverse the listener registration and connectivity subscription made in onCreate.
        unregisterOnSharedPreferenceChangeListener(this);
        passengerDashboardPresenter.unsubscribeConnectivityListener();
    }

    private void initView() {
        rideStatusHeaderManager = new RideStatusHeaderManager(getActivity());
        verticalViewPager = (VerticalViewPager) findViewById(R.id.passengerDashboard_verticalViewPager);
        fragmentPagerAdapter = new VerticalFragmentPagerAdapter(this);
        verticalViewPager.setAdapter(fragmentPagerAdapter);
        // Scrolling updates the position and the blur circle on every frame. Selecting a page
        // hides the keyboard and consumes any pending voucher scroll.
        verticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentVerticalViewPagerPosition = position;
                updateTransparentCircle(positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                currentVerticalViewPagerPosition = position;
                WindowUtils.hideKeyboard(getActivity(), verticalViewPager);
                handleScrollToVouchers();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The loading view is created hidden and added on top of the root layout. Because it is
        // clickable, it consumes touches while visible, so the screen underneath cannot be tapped
        // during loading.
        loadingCircleView = new LoadingCircleView(getActivity());
        loadingCircleView.setProgressBarColor(R.color.go_red);
        loadingCircleView.setVisibility(View.GONE);
        loadingCircleView.setClickable(true);
        rootLayout.addView(loadingCircleView);
    }

    private void handleScrollToVouchers() {
        if (scrollToVouchers) {
            broadcastPresenter.sendLocalBroadcast("com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_SCROLL_TO_VOUCHERS");
            scrollToVouchers = false;
        }
    }

    private void setUpBlurView() {
        // Blurs whatever is drawn inside mapBlurViewRoot at radius 12, using the window background
        // as the base, before blurManager does its own setup on the view.
        mapBlurView.setupWith(mapBlurViewRoot)
                .windowBackground(getWindow().getDecorView().getBackground())
                .blurRadius(12f);
        blurManager.prepareBlurView(this, mapBlurView);
    }

    @OnClick(R.id.passengerDashboard_myProfileBtn)
    void myProfileBtnClick() {
        // As with the preorders deeplink, an empty access token sends the user to login and a
        // stored one to the profile.
        startActivity(new Intent(getActivity(), Preferences.getAccessToken().isEmpty() ? PassengerLoginActivity.class : PassengerProfileActivity.class));
    }

    @OnClick({R.id.passengerDashboard_rideStatusHeaderExpanded, R.id.passengerDashboard_rideStatusHeader})
    void rideStatusHeaderClick() {
        // An accepted ride takes priority. An instant request also opens the cockpit, while a
        // preorder request opens its detail screen. With neither, the click does nothing.
        if (rideManager.hasRide()) {
            startActivity(new Intent(getActivity(), CockpitActivity.class));
        } else if (rideManager.hasRideRequest()) {
            if (!rideManager.getRideRequest().isPreorder())
                startActivity(new Intent(getActivity(), CockpitActivity.class));
            else if (rideManager.getRideRequest().isPreorder()) {
                startPreorderDetailsActivity();
            }
        }
    }

    @Override
    public void onMapReadyCallback() {
        // Scroll and zoom gestures are turned off so the map stays fixed under its snapshot. The
        // load callback then starts the first snapshot.
        map.getUiSettings().setScrollGesturesEnabled(false);
        map.getUiSettings().setZoomGesturesEnabled(false);
        map.setOnMapLoadedCallback(this);
    }

    @Override
    public void onGoogleApiConnectedCallback() {
        // Created only once, since this callback can run again.
        if (mapManager == null)
            mapManager = new MapManager(map, this, rideLocationManager);
        broadcastPresenter.sendLocalBroadcast("com.zalvinia.ent.onetaxi.passenger.DASHBOARD_ON_GOOGLE_API_CONNECTED");
        passengerDashboardPresenter.initMapListener(googleApiClient);
        // When a last known location exists but no start has been chosen, the last location
        // becomes the start and the camera jumps there. When a start already exists, the camera
        // moves to a copy of it. When neither exists, the camera is left untouched.
        if (!rideLocationManager.isLastLatLngLocationEmpty() && rideLocationManager.isStartLatLngLocationEmpty()) {
            rideLocationManager.setStartLatLngLocation(rideLocationManager.getLastLatLngLocation());
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(rideLocationManager.getLastLatLngLocation(), Constants.DEFAULT_MAP_ZOOM));
        } else if (!rideLocationManager.isStartLatLngLocationEmpty()) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LocationUtils.cloneLatLng(rideLocationManager.getStartLatLngLocation()), Constants.DEFAULT_MAP_ZOOM));
        }
    }

    @Override
    public void onMapLoaded() {
        // Posted to the main thread so the camera move and the snapshot request run there, one
        // after the other.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (mapManager != null)
                    mapManager.scrollCameraToStartMarker();
                makeSnapshot();
            }
        });
    }

    @Override
    public void refreshMap() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (rideLocationManager.getStartLatLngLocation() != null)
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(LocationUtils.cloneLatLng(rideLocationManager.getStartLatLngLocation()), Constants.DEFAULT_MAP_ZOOM));
                if (mapManager != null)
                    mapManager.scrollCameraToStartMarker();
                // The snapshot is requested 200 ms after the camera moves queued just above. This
                // Handler is created inside a runnable on the main thread, so it posts back to the
                // main looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        makeSnapshot();
                    }
                }, 200);
            }
        });
    }

    private void makeSnapshot() {
        map.snapshot(this);
    }

    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        // Scaling to the same width and height may return the source bitmap itself. Only when a
        // distinct copy comes back is the source recycled and replaced by the copy.
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        if (newBitmap != bitmap) {
            bitmap.recycle();
            bitmap = newBitmap;
        }
        System.gc();
        // The first snapshot reveals the preview by hiding the overlay. The bitmap is then shown,
        // the blur circle is redrawn over it, and the bitmap is saved through BlurMapUtils.
        hideMapOverlayIfIsVisible();
        mapPreview.setImageBitmap(bitmap);
        updateTransparentCircle(0);
        BlurMapUtils.saveBlur(bitmap);
    }

    private void hideMapOverlayIfIsVisible() {
        if (mapOverlay.getVisibility() == View.VISIBLE)
            mapOverlay.setVisibility(View.GONE);
    }

    @Override
    public void onStartLocationSelect() {
        // Registering the load callback again means the next completed map load triggers a fresh
        // snapshot through onMapLoaded.
        mainThread.post(new Runnable() {
            public void run() {
                map.setOnMapLoadedCallback(PassengerDashboardActivity.this);
            }
        });
    }

    @Override
    public void updateRidePrice(RideOffer rideOffer) {
        // The update is skipped for a null offer, a null currency, or a price that is not greater
        // than 0; the negated comparison also rejects NaN.
        if (rideOffer == null || rideOffer.getCurrency() == null || !(rideOffer.getPrice() > 0))
            return;
        double voucherValue = bookRidePresenter.getVoucherValue();
        // The displayed value comes from the offer held by rideManager, not the rideOffer
        // parameter; only the currency sign comes from the parameter.
        double farePriceWithVoucher = getFarePriceWithVoucherValue();
        fareValue.setText(NumberUtils.getFormattedPriceWithSuffix(farePriceWithVoucher));
        fareCurrency.setText(rideOffer.getCurrency().getSign());
        // The title depends only on whether the voucher value is positive; a value of 0 keeps the
        // plain fare title.
        if (voucherValue > 0)
            fareTitle.setText(getString(R.string.VOUCHER_FARE_TITLE));
        else
            fareTitle.setText(getString(R.string.FARE_TITLE));
    }

    private double getFarePriceWithVoucherValue() {
        double voucherValue = bookRidePresenter.getVoucherValue();
        // The ride price and voucher value go to VoucherValueUtils, which produces the fare shown
        // both here and in the confirm-order dialog.
        return VoucherValueUtils.getFarePriceWithVoucherValue(rideManager.getRideOffer().getPrice(), voucherValue);
    }

    @Override
    public void clearRidePrice() {
        // Resets the fare to these fixed placeholder strings instead of a formatted price.
        fareValue.setText("0.-");
        fareCurrency.setText("CHF");
    }

    @Override
    public void updateJobNumber(String jobNumber) {
        jobNumberTextView.setText(getString(R.string.ORDER_JOB_NO, jobNumber));
    }

    @Override
    public void updateOrderTitle() {
        orderTitleTextView.setText(R.string.HOME_ORDER_TITLE);
    }

    @Override
    public void updatePreorderTitle(RideRequest rideRequest) {
        // A preorder title gets the start time twice, formatted in the default time zone: once as
        // "dd.MM.yy" for the date and once as "HH:mm" for the time. An instant request falls back
        // to the home order title.
        if (rideRequest.isPreorder())
            orderTitleTextView.setText(getString(R.string.PRE_ORDER_TITLE, DateFormatUtils.formatDateWithDefaultTimeZone(rideRequest.getStartTime(), "dd.MM.yy"), DateFormatUtils.formatDateWithDefaultTimeZone(rideRequest.getStartTime(), "HH:mm")));
        else
            orderTitleTextView.setText(R.string.HOME_ORDER_TITLE);
    }

    @Override
    public void showVoucherActivated(boolean show) {
        if (show) {
            activeVoucherIcon.setVisibility(View.VISIBLE);
        } else {
            activeVoucherIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void filterVouchersByFleetIds() {
        // The options fragment does the filtering; this screen only sends the broadcast.
        broadcastPresenter.sendLocalBroadcast("com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_FILTER_VOUCHERS");
    }

    @Override
    public void setVoucherVisibility(boolean isVisible) {
        if (isVisible)
            broadcastPresenter.sendLocalBroadcast("com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_SHOW_VOUCHERS");
        else
            broadcastPresenter.sendLocalBroadcast("com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_HIDE_VOUCHERS");
    }

    @Override
    public void logout() {
        // The push token is cleared before local preferences, profile and ride data are wiped, and
        // the stack is then reset to the login screen.
        devicePresenter.registerPushToken("");
        PassengerPreferences.clearPassengerPreferences();
        customerProfileManager.cleanProfile();
        rideManager.cleanRide();
        startActivityAndClearTop(PassengerLoginActivity.class);
    }

    @Override
    public void onLogoutPushToken() {

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A change to the selected-language key recreates the activity so its strings reload;
        // every other key is ignored.
        if (key.equals("Locale.Helper.Selected.Language"))
            recreate();
    }

    private void callToPhoneNumber(String number) {
        // The permission is checked again here because ACTION_CALL requires CALL_PHONE. Without
        // the permission the method returns silently.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    @Override
    public void onBookRide(RideRequest rideRequest) {
        // The old ride state is cleaned before the new request is stored and marked REQUESTED. The
        // options fragment is told to reset to an instant ride and clear vouchers, so the next
        // booking starts fresh.
        PassengerPreferences.setRideBooked(true);
        broadcastPresenter.sendLocalBroadcast("com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_RESET_TO_INSTANT_RIDE");
        broadcastPresenter.sendLocalBroadcast("com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_RESET_VOUCHERS");
        rideManager.cleanRide();
        rideManager.setRideRequest(rideRequest);
        rideManager.setLocalRideStatus(LocalRideStatus.REQUESTED);
        Intent intent = new Intent(getActivity(), BookRideFeedbackActivity.class);
        intent.putExtra("bookRideRequest", Parcels.wrap(rideRequest));
        startActivity(intent);
        // The header text is updated after the feedback screen is started; the cockpit waiting
        // service and the deeplink are then handed to the presenter.
        updateJobNumber(rideRequest.getJobIdentifier());
        updatePreorderTitle(rideRequest);
        passengerDashboardPresenter.startCockpitWaitingService(this);
        passengerDashboardPresenter.sendDeepLink(this, rideRequest);
    }

    @Override
    public void setGoButtonEnabled(boolean enabled) {
        goButton.setEnabled(enabled);
    }

    private void showLogoAnimation() {
        // The view appears at once, but playback starts after a 500 ms delay. The static flag is
        // set immediately, so a recreate during that delay does not show the animation again.
        animationview.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animationview.playAnimation();
            }
        }, 500);
        PassengerApplication.isLauncherLogoAnimated = true;
    }

    private void hideLogoAnimation() {
        animationview.setVisibility(View.GONE);
    }

    private void showRideHeader(RideRequest rideRequest) {
        rideStatusHeaderExpandedView.setVisibility(View.VISIBLE);
        // The header is shown first in its non-preorder form. It is shown again with the request's
        // own preorder flag only when a request exists.
        rideStatusHeaderManager.showRideStatusHeader(R.id.passengerDashboard_rideStatusHeader, false);
        if (rideRequest != null) {
            rideStatusHeaderManager.showRideStatusHeader(R.id.passengerDashboard_rideStatusHeader, rideRequest.isPreorder());
            updateJobNumber(rideRequest.getJobIdentifier());
            updatePreorderTitle(rideRequest);
        }
        updateTransparentCircle(0);
    }

    private void showRideHeader(Ride ride) {
        rideStatusHeaderExpandedView.setVisibility(View.VISIBLE);
        rideStatusHeaderManager.showRideStatusHeader(R.id.passengerDashboard_rideStatusHeader, false);
        // A ride always uses the plain order title, never the preorder one.
        if (ride != null) {
            updateJobNumber(ride.getJobIdentifier());
            updateOrderTitle();
        }
        updateTransparentCircle(0);
    }

    private void hideRideHeader() {
        rideStatusHeaderExpandedView.setVisibility(View.GONE);
        // The profile button id is passed along with the header id when the header is hidden.
        rideStatusHeaderManager.hideRideStatusHeader(R.id.passengerDashboard_rideStatusHeader, R.id.passengerDashboard_myProfileBtn);
        updateTransparentCircle(0);
    }

    private void updateTransparentCircle(int positionOffsetPixels) {
        // The transparent circle is drawn only on the first pager page. The header's visibility is
        // passed in so the blur manager knows whether the header is showing.
        if (currentVerticalViewPagerPosition == 0) {
            blurManager.updateTransparentCircle(mapBlurView, positionOffsetPixels, rideStatusHeaderView.getVisibility() == View.VISIBLE);
        }
    }

    @Override
    public void onPushRideAborted() {
        hideRideHeader();
    }

    @Override
    public void onPushRideCompleted() {
        hideRideHeader();
    }

    @Override
    public void onRideChanged(Ride ride) {
        // An accepted ride wins over a ride request. With neither, the header is hidden.
        if (rideManager.hasRide())
            showRideHeader(rideManager.getPassengerJob().getRide());
        else if (rideManager.hasRideRequest())
            showRideHeader(rideManager.getPassengerJob().getRideRequest());
        else
            hideRideHeader();
    }

    @Override
    public void reconnectWithAbilio(Token token) {
        // Local state is wiped before the new token is stored. The stored Firebase token is
        // registered again only when it is not empty, the profile is fetched, and the views are
        // refreshed by broadcast.
        PassengerPreferences.clearPassengerPreferences();
        customerProfileManager.cleanProfile();
        rideManager.cleanRide();
        loginPresenter.storeTokenData(token);
        if (!Preferences.getFirebaseToken().isEmpty())
            devicePresenter.registerPushToken(Preferences.getFirebaseToken());
        customerProfileManager.fetchCustomerProfile(null);
        broadcastPresenter.sendLocalBroadcast("com.zalvinia.ent.onetaxi.passenger.ABILIO_LOG_IN_REFRESH_VIEW");
    }

    @Override
    public void handleResponseError(RestResponseError restResponseError) {
        super.handleResponseError(restResponseError);
    }

    @Override
    public void onDialogDismiss() {
        // Only handleFirstCustomerVisit registers this dismiss callback, so any dismissal of that
        // dialog, with either button, ends the first-visit state.
        PassengerPreferences.setCustomerFirstVisit(false);
    }

    @Override
    public void showProgressBar() {
        loadingCircleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        loadingCircleView.setVisibility(View.GONE);

    }

    @Override
    public void showGpsIsNotEnabled() {
        // The dialog is built on first use. If it is already showing it is dismissed and shown
        // again, so repeated calls leave exactly one dialog.
        if (gpsAlertDialog == null)
            initGpsAlert();
        if (gpsAlertDialog.isShowing()) gpsAlertDialog.dismiss();
        gpsAlertDialog.show();
    }

    @Override
    public void hideGpsDialogIfVisible() {
        if (gpsAlertDialog != null && gpsAlertDialog.isShowing())
            gpsAlertDialog.dismiss();
    }

    private void startPreorderDetailsActivity() {
        Intent intent = new Intent(this, PassengerRideDetailsActivity.class);
        // The pending request is wrapped as a CustomerRide, and the flag marks that the details
        // come from a request.
        intent.putExtra("RIDE_DETAIL", Parcels.wrap(new CustomerRide(rideManager.getRideRequest())));
        intent.putExtra("IS_FROM_REQUEST", true);
        startActivity(intent);
    }

    @Override
    public void startRideAbortedFeedbackActivity(boolean isPassengerNoShow, double noShowFee) {
        Intent intent;
        // A passenger no-show opens the no-show screen together with its fee; any other abort
        // opens the plain abort feedback screen.
        if (isPassengerNoShow) {
            intent = new Intent(this, CockpitRideAbortedNoShowFeedbackActivity.class);
            intent.putExtra("KEY_NO_SHOW_FEE", noShowFee);
        } else {
            intent = new Intent(this, CockpitRideAbortedFeedbackActivity.class);
        }
        startActivity(intent);
    }

    @OnClick(R.id.passengerDashboard_noInternetClose)
    void onClickCloseNoInternet() {
        hideNoInternetView();
    }

    @Override
    public void hideNoInternetView() {
        noInternetLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternetView() {
        noInternetLayout.setVisibility(View.VISIBLE);
    }

    private void initGpsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.PermissionDialog);
        alertDialog.setCancelable(true);
        // Setting Dialog Title
        alertDialog.setTitle(getString(R.string.PERMISSION_NECESSARY));
        // Setting Dialog Message
        alertDialog.setMessage(getString(R.string.LOCATION_PERMISSION));

        // Yes opens the system location settings; no only closes the dialog.
        alertDialog.setPositiveButton(android.R.string.yes,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(
                                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });

        alertDialog.setNegativeButton(android.R.string.no,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        gpsAlertDialog = alertDialog.create();
    }

    @Override
    public void startRideCompletedFeedbackActivity(double price, double voucher, double tip) {
        Intent intent = new Intent(this, RideCompletedFeedbackActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is added, and the price, voucher and tip are passed as separate
        // double extras.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("RIDE_COMPLETED_PRICE", price);
        intent.putExtra("RIDE_COMPLETED_VOUCHER", voucher);
        intent.putExtra("RIDE_COMPLETED_TIP", tip);
        startActivity(intent);
    }
}
