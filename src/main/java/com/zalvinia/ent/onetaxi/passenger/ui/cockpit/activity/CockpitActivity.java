/*
 * The cockpit screen for the passenger's current ride. It shows one set of containers for each
 * ride status and hides the rest, driven by status callbacks from CockpitActivityPresenter, which
 * is resumed in onResume. onCreate inflates the layout, binds the views and injects the
 * dependencies, then builds the feedback pager and looks up the fragments declared in the layout.
 * The status callbacks depend on that setup having run. The abort and close buttons lead to the
 * abort screen, a confirmation dialog or the dashboard, and several statuses end the activity,
 * sometimes after opening the reminder screen first.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.core.ui.dialog.TwoButtonsDialogFragment;
import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.adapter.CockpitPagerAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.enums.FeedbackType;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitAcceptedFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitInPlaceFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitRideDetailsFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitStartedFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.CockpitTipFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.Timerable;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitActivityPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitReminderPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitStartedPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.PassengerAbortRidePresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.viewpagerindicator.CirclePageIndicator;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The main activity for cockpit feature
 * 
 */
public class CockpitActivity extends BaseActivity implements CockpitActivityPresenter.View, TwoButtonsDialogFragment.Callback, PassengerAbortRidePresenter.View {

    /**
     * Filled in initFragments with the accepted and started fragments and handed out by reference
     * through getTimers, so any caller sees and shares this same list.
     */
    private List<Timerable> timers = new ArrayList<>();
    /**
     * These fragment references are not created here: initFragments looks them up by layout id, so
     * they stay null until onCreate has run.
     */
    private CockpitStartedFragment cockpitStartedFragment;
    private CockpitAcceptedFragment cockpitAcceptedFragment;
    private CockpitInPlaceFragment cockpitInPlaceFragment;
    private CockpitPagerAdapter cockpitPagerAdapter;
    private CockpitRideDetailsFragment cockpitRideDetailsFragment;
    private CockpitTipFragment cockpitTipFragment;

    @Inject
    CockpitActivityPresenter cockpitActivityPresenter;
    @Inject
    CockpitReminderPresenter cockpitReminderPresenter;
    @Inject
    ViewManager viewManager;
    @Inject
    PassengerAbortRidePresenter passengerAbortRidePresenter;
    @Inject
    RideManager rideManager;
    @Inject
    CockpitStartedPresenter cockpitStartedPresenter;
    @BindView(R.id.cockpit_acceptedFragmentContainer)
    FrameLayout acceptedFragmentContainer;
    @BindView(R.id.cockpit_blurHolder)
    ImageView blurHolder;
    @BindView(R.id.cockpit_blurRoot)
    FrameLayout blurRoot;
    @BindView(R.id.cockpit_blurView)
    BlurView blurView;
    @BindView(R.id.cockpit_feedbackContainer)
    RelativeLayout feedbackContainer;
    @BindView(R.id.cockpit_inPlaceFragmentContainer)
    FrameLayout inPlaceFragmentContainer;
    @BindView(R.id.cockpit_startedFragmentContainer)
    FrameLayout startedFragmentContainer;
    @BindView(R.id.cockpit_toolbarSubtitle)
    TextView toolbarSubtitle;
    @BindView(R.id.cockpit_toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.cockpit_waitingFragmentContainer)
    FrameLayout waitingFragmentContainer;
    @BindView(R.id.cockpit_toolbarVehicleManufacturer)
    TextView vehicleManufacturerTextView;
    @BindView(R.id.cockpit_toolbarVehicleLicencePlate)
    TextView vehicleLicencePlaceTextView;
    @BindView(R.id.cockpit_toolbarVehicle)
    View vehicleView;
    @BindView(R.id.cockpit_feedbackViewPager)
    ViewPager feedbackViewPager;
    @BindView(R.id.cockpit_feedbackPageIndicator)
    CirclePageIndicator feedbackPageIndicator;
    @BindView(R.id.cockpit_tipFragmentContainer)
    FrameLayout tipFragmentContainer;
    @BindView(R.id.cockpit_tipFragmentContainerTopSeparator)
    View tipTopSeparator;
    @BindView(R.id.cockpit_rideDetailsContainerTopSeparator)
    View rideDetailsTopSeparator;
    @BindView(R.id.cockpit_abortBtn)
    GoButton abortBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before injectActivity, because ButterKnife binds views from
        // it; initView then needs both the bound pager and the injected presenter.
        setContentView(R.layout.cockpit_activity);
        injectActivity();

        // Init custom Views
        initView();
        // Runs last, so the blur view, its root and its holder are already bound when the
        // BaseActivity setup receives them.
        setUpBlurView(blurView, blurRoot, blurHolder);
    }

    private void initView() {
        // Uses the platform android.app FragmentManager, the same one initFragments uses to look
        // up the cockpit fragments.
        cockpitPagerAdapter = new CockpitPagerAdapter(getFragmentManager());
        // Configure the feedback pager adapter
        cockpitPagerAdapter.setDriverName(cockpitActivityPresenter.getDriverName());
        // The positive button jumps to page 0 and the negative button jumps to page 2;
        // initIndicator starts on page 1, which sits between them.
        cockpitPagerAdapter.setFeedbackButtonClickCallback(new CockpitPagerAdapter.FeedbackButtonClickCallback() {
            @Override
            public void onPositiveBtnClick() {
                feedbackViewPager.setCurrentItem(0);
            }

            @Override
            public void onNegativeBtnClick() {
                feedbackViewPager.setCurrentItem(2);
            }
        });
        feedbackViewPager.setAdapter(cockpitPagerAdapter);
        feedbackViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {}

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            public void onPageSelected(int position) {
                // The page index maps straight to FeedbackType.valueOf, so reordering the pager
                // pages changes what is stored. For example, a negative click selects page 2 and
                // stores FeedbackType.valueOf(2).
                PassengerPreferences.setFeedbackType(FeedbackType.valueOf(position));
            }
        });

        initFragments();
        initIndicator();
    }

    private void initFragments(){
        // Restore the fragments
        FragmentManager fragmentManager = getFragmentManager();
        // findFragmentById returns the fragments declared in the layout. A missing id gives null,
        // which fails at setTipView or in a later status callback.
        cockpitAcceptedFragment = (CockpitAcceptedFragment) fragmentManager.findFragmentById(R.id.cockpit_acceptedFragment);
        cockpitInPlaceFragment = (CockpitInPlaceFragment) fragmentManager.findFragmentById(R.id.cockpit_inPlaceFragment);
        cockpitStartedFragment = (CockpitStartedFragment) fragmentManager.findFragmentById(R.id.cockpit_startedFragment);
        cockpitTipFragment = (CockpitTipFragment) fragmentManager.findFragmentById(R.id.cockpit_tipFragment);
        cockpitRideDetailsFragment = (CockpitRideDetailsFragment) fragmentManager.findFragmentById(R.id.cockpit_rideDetailsFragment);

        // Pass the ride details fragment to the tip fragment
        CockpitTipFragment cockpitTipFragment = (CockpitTipFragment) getFragmentManager().findFragmentById(R.id.cockpit_tipFragment);
        cockpitTipFragment.setTipView(cockpitRideDetailsFragment);

        // Classes, which need to start their timer
        timers.add(cockpitAcceptedFragment);
        // Only the accepted and started fragments are registered; the in-place fragment is never
        // added to the timer list.
        timers.add(cockpitStartedFragment);
    }

    private void initIndicator(){
        feedbackPageIndicator.setViewPager(feedbackViewPager);
        feedbackPageIndicator.setFillColor(ContextCompat.getColor(this, R.color.go_gray_dark));
        feedbackPageIndicator.setStrokeColor(ContextCompat.getColor(this, R.color.go_gray_dark));
        // The indicator starts at page 1, the page between the two pages that the feedback buttons
        // jump to.
        feedbackPageIndicator.setCurrentItem(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every return to the foreground, after super.onResume, the presenter is asked to
        // resume.
        cockpitActivityPresenter.resume();
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);
        // Register the activity on dependency injection framework
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
        // Add "this" as view layer for presenters
        cockpitActivityPresenter.setView(this);
        // Only these two presenters get this activity as their view; the reminder and started
        // presenters are injected but not attached here.
        passengerAbortRidePresenter.setView(this);
    }

    @Override
    public void updateViewWithRide(Ride ride) {
        // Check inserted ride
        if(ride == null) {
            // A null ride is ignored, and the fragments keep whatever they showed before.
            return;
        }

        // Update fragments with new data
        cockpitAcceptedFragment.updateRideDetails(ride);
        // Only the accepted and in-place fragments receive the ride; the started fragment does
        // not.
        cockpitInPlaceFragment.updateRideDetails(ride);
    }

    /* Ride status actions */
    @Override
    public void onRideRequestedStatus() {
        // The requested and still-waiting statuses differ only in the title string. Neither of
        // them shows or hides the abort button.
        updateToolbarTitle(getString(R.string.COCKPIT_WAITING_NOACCEPT1));
        viewManager.showView(waitingFragmentContainer);
        // Hide others
        viewManager.goneViews(toolbarSubtitle, acceptedFragmentContainer, startedFragmentContainer, inPlaceFragmentContainer,
                tipTopSeparator, tipFragmentContainer, rideDetailsTopSeparator, feedbackContainer);
    }

    @Override
    public void onRideStillWaitingStatus() {
        updateToolbarTitle(getString(R.string.COCKPIT_WAITING_NOACCEPT2));
        viewManager.showView(waitingFragmentContainer);
        // Hide others
        viewManager.goneViews(toolbarSubtitle, acceptedFragmentContainer, startedFragmentContainer, inPlaceFragmentContainer,
                tipTopSeparator, tipFragmentContainer, rideDetailsTopSeparator, feedbackContainer);
    }

    @Override
    public void onRideAcceptedStatus() {
        // The vehicle text is filled before vehicleView is made visible; if the job has no ride,
        // the old text stays.
        setUpVehicle();
        updateToolbarTitle(getString(R.string.COCKPIT_WAITING_STATUS1));
        // The abort button is shown only in this status; the in-place, reminder and
        // passenger-coming statuses hide it.
        viewManager.showViews(abortBtn, acceptedFragmentContainer, rideDetailsTopSeparator, vehicleView);
        // Hide others
        viewManager.goneViews(toolbarSubtitle, waitingFragmentContainer, inPlaceFragmentContainer, startedFragmentContainer,
                tipTopSeparator, tipFragmentContainer, feedbackContainer);
        // Run the counter after ride was accepted
        cockpitAcceptedFragment.startCounter();
    }

    @Override
    public void onDriverInPlaceStatus() {
        setUpVehicle();
        updateToolbarTitle(getString(R.string.COCKPIT_WAITING_STATUS3));
        viewManager.showViews(inPlaceFragmentContainer, rideDetailsTopSeparator, vehicleView);
        // Hide others
        viewManager.goneViews(toolbarSubtitle, abortBtn, waitingFragmentContainer, acceptedFragmentContainer, startedFragmentContainer,
                tipTopSeparator, tipFragmentContainer, feedbackContainer);
    }

    @Override
    public void onDriverInPlaceReminder1Status(long timeToChangeTheScreen) {
        setUpVehicle();
        updateToolbarTitle(getString(R.string.COCKPIT_WAITING_STATUS3));
        // Timers are cancelled before this screen may be replaced by the reminder activity.
        cockpitActivityPresenter.cancelTimers();
        viewManager.showViews(inPlaceFragmentContainer, rideDetailsTopSeparator,vehicleView);
        // Hide others
        viewManager.goneViews(toolbarSubtitle, abortBtn, waitingFragmentContainer, acceptedFragmentContainer, startedFragmentContainer,
                tipTopSeparator, tipFragmentContainer, feedbackContainer);
        // Show reminder after certain time
        if(timeToChangeTheScreen < 180L) {
            Intent intentReminder = new Intent(this, CockpitReminderActivity.class);
            startActivity(intentReminder);
            finish();
        }
    }

    @Override
    public void onDriverInPlaceReminder2Status(long timeToChangeTheScreen) {
        setUpVehicle();
        updateToolbarTitle(getString(R.string.COCKPIT_WAITING_STATUS3));
        cockpitActivityPresenter.cancelTimers();
        viewManager.showViews(inPlaceFragmentContainer, rideDetailsTopSeparator, vehicleView);
        // Hide others
        viewManager.goneViews(toolbarSubtitle, abortBtn, waitingFragmentContainer, acceptedFragmentContainer, startedFragmentContainer,
                tipTopSeparator, tipFragmentContainer, feedbackContainer);
        // With a value of 250, this status opens the reminder, whereas reminder 1 would not, since
        // 250 is not below 180.
        if(timeToChangeTheScreen < 300L) {
            Intent intentReminder = new Intent(this, CockpitReminderActivity.class);
            startActivity(intentReminder);
            finish();
        }
    }

    @Override
    public void onPassengerComingStatus(long timeToChangeTheScreen) {
        setUpVehicle();
        updateToolbarTitle(getString(R.string.COCKPIT_WAITING_STATUS3));
        cockpitActivityPresenter.cancelTimers();
        viewManager.showViews(inPlaceFragmentContainer, rideDetailsTopSeparator, vehicleView);
        // Hide others
        viewManager.goneViews(toolbarSubtitle, abortBtn, acceptedFragmentContainer, startedFragmentContainer,
                tipTopSeparator, tipFragmentContainer, feedbackContainer);
        if(timeToChangeTheScreen < 300L) {
            Intent intentReminder = new Intent(this, CockpitReminderActivity.class);
            startActivity(intentReminder);
            finish();
        }
    }

    @Override
    public void onRideStartedStatus(Ride ride) {
        updateToolbarTitle(getString(R.string.COCKPIT_TRIP_STATUS));
        cockpitActivityPresenter.cancelTimers();
        viewManager.showViews(toolbarSubtitle, startedFragmentContainer,
                tipTopSeparator, tipFragmentContainer, rideDetailsTopSeparator, feedbackContainer);
        // Hide others
        viewManager.goneViews(vehicleView, inPlaceFragmentContainer, waitingFragmentContainer, acceptedFragmentContainer, abortBtn);

        // Set ride time from ride
        toolbarSubtitle.setText(getString(R.string.ADDITION_INFO3, String.valueOf((int) ride.getRideTime())));
        // Start trip in fragment
        cockpitStartedFragment.startTrip();
        // The subtitle set from the ride is overwritten here by the started presenter's remaining
        // time whenever that injected presenter is non-null.
        if(cockpitStartedPresenter != null) {
            toolbarSubtitle.setText(getString(R.string.ADDITION_INFO3, String.valueOf((int) cockpitStartedPresenter.getRideTimeUntilFinished())));
        }
    }

    @Override
    public void onRideCompletedStatus() {
        // Completed and aborted rides both cancel the timers and close this screen without
        // starting another activity.
        cockpitActivityPresenter.cancelTimers();
        finish();
    }

    @Override
    public void onRideAbortedStatus() {
        cockpitActivityPresenter.cancelTimers();
        finish();
    }

    /* Button actions */
    @OnClick(R.id.cockpit_closeBtn)
    void closeBtnClick() {
        goToDashboard();
    }
    
    private void goToDashboard() {
        Intent intent = new Intent(getActivity(), PassengerDashboardActivity.class);
        // REORDER_TO_FRONT brings an existing dashboard activity forward instead of stacking a new
        // one. Finishing afterwards removes the cockpit from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    /* Button actions */
    @OnClick(R.id.cockpit_abortBtn)
    void abortBtnClick() {
        // An accepted ride takes priority over a pending request; when there is neither, the tap
        // does nothing.
        if(rideManager.hasRide()) {
            Intent intentAbort = new Intent(this, CockpitAbortRideActivity.class);
            startActivity(intentAbort);
        } else if(rideManager.hasRideRequest()) {
            TwoButtonsDialogFragment dialogFragment = TwoButtonsDialogFragment.newInstance(
                    getString(R.string.CANCEL_PREORDER_TEXT),
                    getString(R.string.CANCEL_PREORDER_ACCEPT),
                    getString(R.string.CANCEL_PREORDER_DECLINE));
            dialogFragment.setCallback(this);
            // The dialog reports back through this activity: onOkClick aborts the request, and
            // onCancelClick does nothing.
            dialogFragment.show(getFragmentManager(), "TwoButtonsDialogFragment");
        }
    }
    
    /* Fragment interface */

    @Override
    public List<Timerable> getTimers() {
        // Returns the live list, not a copy.
        return timers;
    }

    /**
     * Updates the title of the topbar
     * @param title
     */
    private void updateToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }

    /**
     * Updates the subtitle of the topbar
     *
     * @param subTitle
     */
    public void updateToolbarSubTitle(String subTitle) {
        toolbarSubtitle.setText(subTitle);
    }

    @Override
    public void onOkClick() {
        // Reads the request id again at click time and passes an empty string as the second
        // argument. When the abort presenter answers, it calls onAbortRideRequest.
        passengerAbortRidePresenter.abortRideRequest(rideManager.getRideRequest().getId(),"");
    }

    @Override
    public void onAbortRideRequest() {
        // Closes the cockpit once the presenter reports that the request was aborted.
        finish();
    }

    private void setUpVehicle(){
        // The vehicle data comes from the ride manager's current job, not from the ride passed to
        // updateViewWithRide.
        Ride ride = rideManager.getPassengerJob().getRide();
        if(ride == null){
            return;
        }

        vehicleLicencePlaceTextView.setText(ride.getVehicleLicensePlate());
        vehicleManufacturerTextView.setText(ride.getVehicleManufacturer());
        // The ride details fragment is refreshed along with the toolbar text, so both show the
        // same vehicle.
        cockpitRideDetailsFragment.refreshVehicleLicencePlace(ride);
    }

    /**
     * Abort-ride and dialog-cancel callbacks are intentionally empty; the abort screen and the
     * dialog handle those paths.
     */
    @Override
    public void onAbortRide() {}

    @Override
    public void onCancelClick() {}
}
