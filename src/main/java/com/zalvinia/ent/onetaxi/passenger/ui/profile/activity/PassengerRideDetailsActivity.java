/*
 * Shows a receipt-style detail screen for one ride and lets the user share it or cancel it.
 * onCreate inflates the layout, then injectActivity binds the activity's own views, binds the
 * inner RideDetailsHolder to the included details view and injects the abort presenter. initView
 * then reads the intent extras and picks which ride type to display. The holder's initData
 * overloads fill the included view, calling back into the activity for strings, dates and totals.
 * Cancelling goes through a confirmation dialog to the presenter, whose onAbortRideRequest
 * callback returns to the dashboard.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.common.utils.CreditCardTypeUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.DateFormatUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.NumberUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.ResourcesUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.SharingUtils;
import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.core.rest.model.preorder.PreorderedRide;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideType;
import com.zalvinia.ent.onetaxi.core.ui.dialog.TwoButtonsDialogFragment;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.PassengerAbortRidePresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.fleet.utils.FleetIconUtils;

import eightbitlab.com.blurview.BlurView;

import javax.inject.Inject;

import org.parceler.Parcels;

public class PassengerRideDetailsActivity extends BaseActivity implements PassengerAbortRidePresenter.View {

    /**
     * Intent extra key for a Parceler-wrapped ride; initView accepts either a CustomerRide or a
     * PreorderedRide under it.
     */
    public static final String RIDE_DETAIL = "RIDE_DETAIL";
    /**
     * Intent extra key for a boolean, false when absent, that decides whether confirming the
     * cancel aborts a ride request or a pre-order.
     */
    public static final String IS_FROM_REQUEST = "IS_FROM_REQUEST";
    /**
     * Created in injectActivity; it holds the views of the included details section so that both
     * initData overloads can fill them.
     */
    private RideDetailsHolder rideDetailsHolder;
    /**
     * initView sets at most one of customerRide and preorderedRide, according to the unwrapped
     * extra's type; both stay null when the extra is neither.
     */
    private CustomerRide customerRide;
    private PreorderedRide preorderedRide;
    private boolean isFromRequest;

    /**
     * Root of the included details layout; the holder is bound against it, and sharing passes it
     * as the view to share.
     */
    @BindView(R.id.passenger_ride_details_include)
    View includeView;

    @BindView(R.id.passenger_ride_share)
    ImageView shareImageView;

    /**
     * Set by Dagger when injectActivity calls inject, and null until then.
     */
    @Inject
    PassengerAbortRidePresenter passengerAbortRidePresenter;

    @BindView(R.id.passengerRideDetails_blurView)
    BlurView blurView;
    @BindView(R.id.passengerRideDetails_blurRoot)
    FrameLayout blurRoot;
    @BindView(R.id.passengerRideDetails_blurHolder)
    ImageView blurHolder;

    @BindView(R.id.passenger_ride_cancel)
    Button cancelBtn;
    @BindView(R.id.passenger_ride_title_time)
    TextView titleTime;
    @BindView(R.id.passenger_ride_info)
    TextView info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before injectActivity because binding looks views up in the
        // inflated content. initView in turn needs the bound holder, and the blur setup needs the
        // bound blur views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passenger_ride_details_activity);
        injectActivity();
        initView();
        setUpBlurView(blurView, blurRoot, blurHolder);
    }

    @Override
    public void injectActivity() {
        // The holder must exist before it is bound. Binding the activity first fills includeView,
        // which the second bind call uses as its source.
        rideDetailsHolder = new RideDetailsHolder();
        ButterKnife.bind(this);
        ButterKnife.bind(rideDetailsHolder, includeView);
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
        // Registers this activity for the presenter's abort callbacks; this depends on the
        // presenter having been injected on the line before.
        passengerAbortRidePresenter.setView(this);
    }

    private void initView() {
        isFromRequest = getIntent().getBooleanExtra(IS_FROM_REQUEST, false);
        // Unwrapped as Object so the instanceof checks below can choose the ride type; any other
        // type leaves the details unfilled.
        Object data = Parcels.unwrap(getIntent().getParcelableExtra(RIDE_DETAIL));
        if (data instanceof CustomerRide) {
            customerRide = (CustomerRide) data;
            rideDetailsHolder.initData(customerRide);
            // The header always shows the start time, while the holder's job date shows the
            // ordered-at time for rides that are not pre-orders.
            titleTime.setText(DateFormatUtils.formatDateWithDefaultTimeZone(customerRide.getStartTime(), "dd.MM.yy, HH:mm"));

            // Only INSTANT and PREORDER change visibility here; other ride types keep whatever the
            // layout declares.
            switch (customerRide.getType()){
                case INSTANT:
                    info.setVisibility(View.VISIBLE);
                    break;
                case PREORDER:
                    cancelBtn.setVisibility(View.VISIBLE);
                    shareImageView.setVisibility(View.GONE);
                    break;
            }

        } else if (data instanceof PreorderedRide) {
            preorderedRide = (PreorderedRide) data;
            rideDetailsHolder.initData(preorderedRide);
            titleTime.setText(DateFormatUtils.formatDateWithDefaultTimeZone(preorderedRide.getStartTime(), "dd.MM.yy, HH:mm"));
            // A PreorderedRide always gets the cancel button and loses the share icon.
            cancelBtn.setVisibility(View.VISIBLE);
            shareImageView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.passenger_ride_cancel)
    void onCancelPreorderClick() {
        // Builds a confirmation dialog from the cancel-preorder strings; only the OK path acts.
        TwoButtonsDialogFragment twoButtonsDialogFragment = TwoButtonsDialogFragment.newInstance(getString(R.string.CANCEL_PREORDER_TEXT),
                getString(R.string.CANCEL_PREORDER_ACCEPT), getString(R.string.CANCEL_PREORDER_DECLINE));
        twoButtonsDialogFragment.setCallback(new TwoButtonsDialogFragment.Callback() {
            @Override
            public void onOkClick() {
                // With isFromRequest set, the customer ride is aborted as a request; otherwise the
                // pre-ordered ride is aborted. Each call is skipped when its ride is null, and an
                // empty string is passed as the second argument.
                if (isFromRequest) {
                    if (customerRide != null) {
                        passengerAbortRidePresenter.abortRideRequest(customerRide.getId(), "");
                    }
                } else {
                    if (preorderedRide != null) {
                        passengerAbortRidePresenter.abortPreorder(preorderedRide.getId(), "");
                    }
                }
                // Closes the screen right after issuing the abort, without waiting for a presenter
                // callback.
                finish();
            }

            @Override
            public void onCancelClick() {
            }
        });
        twoButtonsDialogFragment.show(getFragmentManager(), "TwoButtonsDialogFragment");
    }

    @Override
    public void onAbortRide() {

    }

    @OnClick(R.id.passenger_ride_details_back)
    public void backBtnClick() {
        finish();
    }

    @OnClick(R.id.passenger_ride_share)
    public void onShareButtonClick() {
        // Hands the included details view and the file-provider authority string to the sharing
        // helper.
        SharingUtils.startShareActivity(this, includeView, getString(R.string.authorities_file_provider));
    }

    @Override
    public void onAbortRideRequest() {
        Intent intent = new Intent(this, PassengerDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    private String getDataTimeOfRide(CustomerRide customerRide) {
        // Pre-orders show their scheduled start time and every other type shows when it was
        // ordered, both in the "dd.MM.yy, HH:mm" pattern.
        return DateFormatUtils.formatDateWithDefaultTimeZone(customerRide.getType().equals(RideType.PREORDER) ? customerRide.getStartTime() : customerRide.getOrderedAt(), "dd.MM.yy, HH:mm");
    }

    private String getDataTimeOfRide(PreorderedRide preorderedRide) {
        return DateFormatUtils.formatDateWithDefaultTimeZone(preorderedRide.getStartTime(), "dd.MM.yy, HH:mm");
    }

    private double getTotalPrice(CustomerRide customerRide) {
        // Total is price plus tip minus voucher, e.g. 20.0 + 3.0 - 5.0 = 18.0; a voucher larger
        // than price plus tip gives a negative result, e.g. 4 + 0 - 10 = -6.
        return customerRide.getPrice() + customerRide.getTip() - customerRide.getVoucherValue();
    }

    private double getTotalPrice(PreorderedRide preorderedRide) {
        // Same formula as for CustomerRide, applied to the pre-order's fields.
        return preorderedRide.getPrice() + preorderedRide.getTip() - preorderedRide.getVoucherValue();
    }

    /**
     * Inner (non-static) class, so it can call the activity's getString and its private date and
     * total helpers. Its view fields are filled through the ViewBinding class when the activity
     * binds it.
     */
    class RideDetailsHolder {

        @BindView(R.id.rideDetails_addressSectionHeader)
        View addressSectionHeaderView;
        @BindView(R.id.rideDetails_addressSection)
        View addressSectionView;

        @BindView(R.id.rideDetails_fleetName)
        TextView fleetName;
        @BindView(R.id.rideDetails_fleetIcon)
        ImageView fleetIcon;
        @BindView(R.id.rideDetails_jobNumber)
        TextView jobNumber;
        @BindView(R.id.rideDetails_jobDate)
        TextView jobDate;
        @BindView(R.id.rideDetails_originAddress)
        TextView originAddress;
        @BindView(R.id.rideDetails_destinationAddress)
        TextView destinationAddress;

        @BindView(R.id.rideDetails_cancelledPriceLayout)
        View cancelledPriceLayoutView;
        @BindView(R.id.rideDetails_cancelledPriceTitle)
        TextView cancelledPriceTitle;
        @BindView(R.id.rideDetails_cancelledPriceValue)
        TextView cancelledPrice;
        @BindView(R.id.rideDetails_drivingPriceLayout)
        View drivingPriceLayoutView;
        @BindView(R.id.rideDetails_drivingPriceValue)
        TextView drivingPrice;
        @BindView(R.id.rideDetails_drivingTipValue)
        TextView tipPrice;
        @BindView(R.id.rideDetails_drivingVoucherTitle)
        TextView voucherTitle;
        @BindView(R.id.rideDetails_drivingVoucherValue)
        TextView voucherPrice;
        @BindView(R.id.rideDetails_totalPriceValue)
        TextView totalPrice;

        @BindView(R.id.rideDetails_paymentIcon)
        ImageView paymentIcon;
        @BindView(R.id.rideDetails_paymentTitle)
        TextView paymentTitle;
        @BindView(R.id.rideDetails_paymentCreditCardNumber)
        TextView paymentCreditCardNumber;

        @BindView(R.id.rideDetails_topZigZagWhiteLayout)
        FrameLayout topZigZagWhite;
        @BindView(R.id.rideDetails_topZigZagRedLayout)
        FrameLayout topZigZagRed;

        void initData(CustomerRide ride) {

            // A null ride leaves every view as the layout declares it.
            if (ride == null) {
                return;
            }

            fleetName.setText(ride.getPartner());
            fleetIcon.setBackgroundResource(FleetIconUtils.getReceiptIcons(ride.getFleetType()));
            // ORDER_JOB_NO is a format string that takes the job identifier; AMOUNT_PRICE likewise
            // wraps each formatted price below.
            jobNumber.setText(getString(R.string.ORDER_JOB_NO, ride.getJobIdentifier()));
            jobDate.setText(getDataTimeOfRide(ride));
            originAddress.setText(ride.getOriginAddress());
            destinationAddress.setText(ride.getDestinationAddress());

            // The no-show fee is written even when the cancelled-price section ends up hidden.
            cancelledPrice.setText(getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithoutComma(ride.getNoShowFee())));
            drivingPrice.setText(getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithoutComma(ride.getPrice())));
            tipPrice.setText(getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithoutComma(ride.getTip())));

            // A zero cancellation value means normal pricing: the voucher row shows and the total
            // comes from getTotalPrice. Otherwise the voucher row hides and the total is just the
            // no-show fee.
            if (ride.getCancellationValue() == 0) {
                voucherTitle.setVisibility(View.VISIBLE);
                voucherPrice.setVisibility(View.VISIBLE);
                voucherPrice.setText(getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithoutComma(ride.getVoucherValue())));
                totalPrice.setText(getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithoutComma(getTotalPrice(ride))));
            } else {
                voucherTitle.setVisibility(View.GONE);
                voucherPrice.setVisibility(View.GONE);
                totalPrice.setText(getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithoutComma(ride.getNoShowFee())));
            }
            paymentTitle.setText(ride.getType().equals(RideType.PREORDER) ? getString(R.string.PRE_ORDER_PAYMENT_TITLE) : getString(R.string.RIDE_PAYMENT_TITLE));
            // The card icon and masked number are set only when last digits exist; otherwise they
            // keep their layout content.
            if (ride.getCreditCardLastDigits() != null) {
                paymentIcon.setImageResource(CreditCardTypeUtils.getTypeSmallLogo(ride.getCreditCardType()));
                paymentCreditCardNumber.setText(ResourcesUtils.getStringFromResources(R.string.staredCreditCardFormat, ride.getCreditCardLastDigits()));
            }
            // Reads back the text just set, so an empty address at either end hides the whole
            // address block; nothing in this method shows the block again.
            if ((originAddress.getText().length() == 0) || (destinationAddress.getText().length() == 0)) {
                addressSectionHeaderView.setVisibility(View.GONE);
                addressSectionView.setVisibility(View.GONE);
            }

            //price changes
            cancelledPriceLayoutView.setVisibility(ride.getCancellationValue() != 0 ? View.VISIBLE : View.GONE);
            // Exactly one of the cancelled and driving price sections is visible, chosen by
            // whether the cancellation value is non-zero.
            drivingPriceLayoutView.setVisibility(ride.getCancellationValue() != 0 ? View.GONE : View.VISIBLE);

            // A cancelled ride swaps the white top border for the red one.
            if (ride.getCancellationValue() != 0) {
                topZigZagWhite.setVisibility(View.GONE);
                topZigZagRed.setVisibility(View.VISIBLE);
            } else {
                topZigZagWhite.setVisibility(View.VISIBLE);
                topZigZagRed.setVisibility(View.GONE);
            }

            // A ride that was cancelled without a fee (e.g. cancellation value 1, no-show fee 0)
            // overrides the payment title set earlier with the no-payment text and draws the
            // cancelled price in black.
            if (ride.getCancellationValue() != 0 && ride.getNoShowFee() == 0) {
                paymentTitle.setText(getString(R.string.RIDE_NO_PAYMENT_TITLE));
                cancelledPriceTitle.setTextColor(ContextCompat.getColor(PassengerRideDetailsActivity.this.activity, R.color.black));
                cancelledPrice.setTextColor(ContextCompat.getColor(PassengerRideDetailsActivity.this.activity, R.color.black));
            }
        }

        /**
         * Pre-orders have no cancellation data, so this skips the no-show, zig-zag and address
         * checks and always shows the voucher row and the computed total.
         */
        void initData(PreorderedRide ride) {
            if (ride == null) {
                return;
            }
            fleetName.setText(ride.getPartner());
            fleetIcon.setBackgroundResource(FleetIconUtils.getReceiptIcons(ride.getFleetType()));
            jobNumber.setText(getString(R.string.ORDER_JOB_NO, ride.getJobIdentifier()));
            jobDate.setText(getDataTimeOfRide(ride));
            originAddress.setText(ride.getOriginAddress());
            destinationAddress.setText(ride.getDestinationAddress());

            drivingPrice.setText(getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithoutComma(ride.getPrice())));
            tipPrice.setText(getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithoutComma(ride.getTip())));

            voucherTitle.setVisibility(View.VISIBLE);
            voucherPrice.setVisibility(View.VISIBLE);
            voucherPrice.setText(getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithoutComma(ride.getVoucherValue())));
            totalPrice.setText(getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithoutComma(getTotalPrice(ride))));

            // The payment title is always the pre-order text here.
            paymentTitle.setText(getString(R.string.PRE_ORDER_PAYMENT_TITLE));
            if (ride.getCreditCardLastDigits() != null) {
                paymentIcon.setImageResource(CreditCardTypeUtils.getTypeSmallLogo(ride.getCreditCardType()));
                paymentCreditCardNumber.setText(ResourcesUtils.getStringFromResources(R.string.staredCreditCardFormat, ride.getCreditCardLastDigits()));
            }
        }
    }

}
