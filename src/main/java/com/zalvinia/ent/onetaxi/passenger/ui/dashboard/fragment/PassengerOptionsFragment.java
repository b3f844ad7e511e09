/*
 * Drives the dashboard's ride options panel, where the passenger picks an instant or preorder
 * ride, the paying credit card and a voucher. onCreateView binds the views, injects dependencies,
 * gives the options presenter this fragment as its view and builds both adapters; onResume then
 * reloads the profile, cards and promotions and syncs the instant/preorder choice with the stored
 * start time. Picking a preorder chains a date dialog, a time dialog and a check against the
 * minimum date, and then stores a UTC start time in RideManager. Card and voucher choices are
 * written onto the shared RideOffer, and the dashboard is told through DashboardCallback to
 * reprice it.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.zalvinia.ent.onetaxi.core.common.Constants;
import com.zalvinia.ent.onetaxi.core.common.enums.PaymentMethod;
import com.zalvinia.ent.onetaxi.core.common.utils.DateFormatUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.DateUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.WindowUtils;
import com.zalvinia.ent.onetaxi.core.framework.BaseFragment;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.IncomingDL;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.dictionary.VoucherType;
import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.core.ui.dialog.InformationDialogFragment;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerDefaultCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetCreditCardsInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutAddCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.framework.payment.DataTransPaymentPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.common.scrollview.VerticalPagerScrollView;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.DashboardCallback;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.manager.PreorderDatePickerManager;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.presenter.PassengerOptionsFragmentPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.payment.adapter.PassengerPaymentMethodsAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerLoginActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.voucher.adapter.VoucherAdapter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class PassengerOptionsFragment extends BaseFragment implements
        PassengerPaymentMethodsAdapter.ClickPaymentMethodListener,
        PassengerOptionsFragmentPresenter.View,
        DataTransPaymentPresenter.View,
        DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener,
        DialogInterface.OnCancelListener,
        VoucherAdapter.VoucherListener,
        PassengerGetCreditCardsInteractor.Callback,
        PassengerGetProfileInteractor.Callback,
        PassengerPutAddCreditCardInteractor.Callback {

    /**
     * Holds the ride start time and the RideOffer that this fragment reads and changes; the
     * dashboard reprices from the same offer.
     */
    @Inject
    RideManager rideManager;

    @Inject
    CustomerProfileManager customerProfileManager;

    /**
     * Its activity and view are set just before each addCreditCard call, and the finished card
     * returns through putAddCreditCardOnDataTransComplete.
     */
    @Inject
    DataTransPaymentPresenter dataTransPaymentPresenter;

    /**
     * Keeps the selected voucher, the voucher value and the selected fleet id that voucher
     * filtering depends on.
     */
    @Inject
    BookRidePresenter bookRidePresenter;

    /**
     * Gets this fragment as its view in injectFragment, which runs in onCreateView, before
     * onViewCreated calls handleIncomingDLIfPresent.
     */
    @Inject
    PassengerOptionsFragmentPresenter optionsFragmentPresenter;

    @BindView(R.id.passengerOptions_instantOption)
    TextView instantOption;

    @BindView(R.id.passengerOptions_preorderOption)
    TextView preorderOption;

    @BindView(R.id.passengerOptions_chosenPreorderDate)
    TextView chosenPreorderDate;

    @BindView(R.id.passengerCreditCardList_creditCardList)
    RecyclerView creditCardListRecyclerView;

    @BindView(R.id.passengerCreditCardList_paymentLayout)
    LinearLayout paymentLayout;

    @BindView(R.id.passengerOptions_vouchersList)
    RecyclerView voucherRecyclerView;

    @BindView(R.id.passengerOptions_vouchersLayout)
    LinearLayout vouchersLayout;

    @BindView(R.id.passengerOptions_voucherInput)
    EditText voucherInput;

    @BindView(R.id.passengerOptions_toggleAddVoucher)
    CheckBox toggleAddVoucher;

    @BindView(R.id.passengerOptions_addVoucher)
    GoButton addVoucherBtn;

    @BindView(R.id.passengerOptions_vouchersLabel)
    TextView vouchersLabel;

    @BindView(R.id.passengerOptions_scrollView)
    VerticalPagerScrollView verticalPagerScrollView;

    /**
     * Created in initView; it carries the picked date, the picked time, the minimum date and the
     * combined preorder DateTime between the dialog callbacks.
     */
    private PreorderDatePickerManager preorderDatePickerManager;
    private PassengerPaymentMethodsAdapter passengerPaymentMethodsAdapter;
    /**
     * The host activity, cast in onAttach; every use is null-checked.
     */
    private DashboardCallback dashboardCallback;
    private VoucherAdapter voucherAdapter;

    @Override
    public void onAttach(Context context) {
        // A host that does not implement DashboardCallback makes this cast throw
        // ClassCastException.
        dashboardCallback = (DashboardCallback) context;
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        dashboardCallback = (DashboardCallback) activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.passenger_options_fragment, container, false);
        // Binding and injection come before initView, which uses the bound views and the injected
        // presenters.
        injectFragment(view);
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Deep-link data is handled only once the view exists, because updateIncomingDLData may
        // change the option views.
        optionsFragmentPresenter.handleIncomingDLIfPresent();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshView();
        // Rechecks the stored start time on every resume, so a preorder that has come inside the
        // preorder window since it was set now shows as instant.
        checkUpdatedStartTime(rideManager.getRideStartTime());
    }

    @Override
    public void refreshView() {
        // An empty bearer token counts as logged out: the card list is emptied, the payment and
        // voucher sections are hidden and the voucher highlight and indicator are cleared.
        if (StringUtils.isEmpty(Preferences.getBearerAuthToken())) {
            updatePaymentMethodsAdapter(new ArrayList<>());
            paymentLayout.setVisibility(View.GONE);
            vouchersLabel.setVisibility(View.GONE);
            vouchersLayout.setVisibility(View.GONE);
            resetVouchers();
        } else {
            // Profile and cards load with this fragment as the callback; results land in
            // onGetProfileSuccess/Failure and onGetCreditCardsSuccess/Failure.
            customerProfileManager.fetchCustomerProfile(this);
            customerProfileManager.fetchCustomerCreditCards(this);
            optionsFragmentPresenter.getPromotions();
            // The voucher kept in bookRidePresenter is re-highlighted and drives the dashboard
            // indicator; with no voucher the id stays null and the indicator goes off.
            Voucher voucher = bookRidePresenter.getSelectedVoucher();
            String selectedId = null;
            if (voucher != null) {
                selectedId = voucher.getId();
            }
            voucherAdapter.updateSelectedVoucherId(selectedId);
            if (dashboardCallback != null) {
                dashboardCallback.showVoucherActivated(StringUtils.isNotEmpty(selectedId));
            }
            vouchersLabel.setVisibility(View.VISIBLE);
            vouchersLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.passengerOptions_instantOption)
    void onClickNowOption() {
        resetToInstantRide();
        setInstantAsActiveOption();
    }

    @OnClick(R.id.passengerOptions_preorderOption)
    void onClickPreorderOption() {
        // The preorder option is marked before the dialog opens, so what the panel shows next
        // depends on the date and time callbacks or on onCancel.
        setPreorderAsActiveOption();

        // The minimum date is reset to the current time on each open, so times that have passed
        // since an earlier open are not offered.
        preorderDatePickerManager.setMinDateToNow();
        DatePickerDialog datePickerDialog = preorderDatePickerManager.getDatePickerDialog(this, this);
        datePickerDialog.setAccentColor(ContextCompat.getColor(getActivity(), R.color.go_red));
        datePickerDialog.show(getFragmentManager(), "Datepicker");
    }

    @OnClick(R.id.passengerCreditCardList_addCreditCard)
    void onPaymentAddCreditCardClick() {
        // Without an access token the passenger is sent to login instead of the card flow.
        if (Preferences.getAccessToken().isEmpty()) {
            startActivity(new Intent(getActivity(), PassengerLoginActivity.class));
        } else {
            // The activity and view are set on every click, right before addCreditCard.
            dataTransPaymentPresenter.setActivity(getActivity());
            dataTransPaymentPresenter.setView(this);
            dataTransPaymentPresenter.addCreditCard();
        }
    }

    @OnCheckedChanged(R.id.passengerOptions_toggleAddVoucher)
    void onCheckedChangedToggleAddVoucher(boolean isChecked) {
        // Checking the box shows the input and button, and unchecking hides them and closes the
        // keyboard.
        if (isChecked) {
            voucherInput.setVisibility(View.VISIBLE);
            addVoucherBtn.setVisibility(View.VISIBLE);
        } else {
            voucherInput.setVisibility(View.GONE);
            addVoucherBtn.setVisibility(View.GONE);
            WindowUtils.hideKeyboard(getActivity(), toggleAddVoucher);
        }
    }

    @OnClick(R.id.passengerOptions_addVoucher)
    void onClickAssignVoucher() {
        String code = voucherInput.getText().toString();
        // The code is sent exactly as typed; onAssignPromotionCodeSuccess clears the input
        // afterwards.
        optionsFragmentPresenter.assignCode(code);
    }

    @OnTextChanged(R.id.passengerOptions_voucherInput)
    void onTextChangedVoucherInput(CharSequence text) {
        // The add button is enabled only while there is text; StringUtils.isNotEmpty treats null
        // as empty.
        if (StringUtils.isNotEmpty(text)) {
            addVoucherBtn.setEnabled(true);
        } else {
            addVoucherBtn.setEnabled(false);
        }
    }

    @OnTouch(R.id.passengerOptions_voucherInput)
    boolean onTouchVoucherInput(MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right drawable, since the array order is left,
        // top, right, bottom.
        final int DRAWABLE_RIGHT = 2;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A release inside the right drawable's width at the end of the field clears the text
            // and consumes the event; for example, with right 1000 and a 60-wide drawable, any raw
            // x of 940 or more clears it.
            if (event.getRawX() >= (voucherInput.getRight() - voucherInput.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                voucherInput.setText("");
                return true;
            }
        }
        return false;
    }

    @Override
    public void updatePaymentMethodsAdapter(List<CreditCard> creditCards) {
        // The favourite card id comes from the stored profile and stays empty when no profile is
        // stored.
        CustomerProfile customerProfile = customerProfileManager.getCustomerProfileFromDb();
        String creditCardId = "";
        if (customerProfile != null) {
            creditCardId = customerProfile.getFavouriteCreditCardId();
        }
        CreditCard creditCard = customerProfileManager.findProfileCreditCardById(creditCardId);
        // A favourite found among the profile cards is pushed to RideManager, the adapter
        // highlight and the offer's payment method; otherwise the card id is cleared to an empty
        // string in RideManager and the adapter.
        if (creditCard != null) {
            rideManager.updatePassengerJobRideOfferCreditCardId(creditCard.getId());
            updatePaymentMethodDefaultCreditCardId(creditCard.getId());
            updatePaymentMethodForRideOffer(creditCard);
        } else {
            rideManager.updatePassengerJobRideOfferCreditCardId("");
            updatePaymentMethodDefaultCreditCardId("");
        }

        if (passengerPaymentMethodsAdapter != null) {
            passengerPaymentMethodsAdapter.update(creditCards, creditCardId);
        }

        // CollectionUtils.isEmpty is true for null too, so a null or empty list hides the payment
        // section.
        if (CollectionUtils.isEmpty(creditCards)) {
            paymentLayout.setVisibility(View.GONE);
        } else {
            paymentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPaymentMethodClick(final CreditCard creditCard) {
        // The offer switches to the tapped card at once, but the adapter highlight moves only
        // after the server accepts the new default.
        updatePaymentMethodForRideOffer(creditCard);

        customerProfileManager.defaultCreditCard(creditCard.getId(), new PassengerDefaultCreditCardInteractor.Callback() {
            @Override
            public void onDefaultCreditCardSuccess() {
                updatePaymentMethodDefaultCreditCardId(creditCard.getId());
            }

            @Override
            public void onResponseError(RestResponseError restResponseError) {
                handleResponseError(restResponseError);
            }
        });
    }

    @Override
    public void updatePaymentMethodDefaultCreditCardId(String creditCardId) {
        if (passengerPaymentMethodsAdapter != null) {
            passengerPaymentMethodsAdapter.updateFavouriteCreditCardId(creditCardId);
        }
    }

    /**
     * @param selectedVoucherId   id of the selected voucher, null if none
     * @param promotionType type of voucher, null if none
     */
    @Override
    public void updateSelectedVoucherIdAndType(String selectedVoucherId, VoucherType promotionType) {
        // An empty or null id means no voucher: the indicator turns off, the voucher value goes to
        // 0 and the dashboard reprices the offer.
        voucherAdapter.updateSelectedVoucherId(selectedVoucherId);
        if (dashboardCallback != null) {
            boolean voucherActive = StringUtils.isNotEmpty(selectedVoucherId);
            dashboardCallback.showVoucherActivated(voucherActive);
            if (!voucherActive) {
                bookRidePresenter.setVoucherValue(0);
                dashboardCallback.updateRidePrice(rideManager.getRideOffer());
            }
        }
        // Promotion id and type are written onto the offer even when there is no dashboard
        // callback; null values clear them.
        RideOffer rideOffer = rideManager.getRideOffer();
        rideOffer.setPromotionId(selectedVoucherId);
        rideOffer.setPromotionType(promotionType);
    }

    @Override
    public void filterVouchersByFleetIds() {
        String fleetId = bookRidePresenter.getSelectedFleetId();
        // The adapter keeps only the vouchers for the current fleet; if the selected voucher does
        // not fit that fleet, its value is zeroed, the selection is cleared through the presenter
        // and the price is refreshed.
        voucherAdapter.filterVoucherByFleetId(fleetId);
        if (voucherAdapter.shouldDeselectUnavailableVoucher(fleetId)) {
            bookRidePresenter.updateVoucherValue(0);
            optionsFragmentPresenter.updateSelectedVoucher(null);
            if (dashboardCallback != null) {
                dashboardCallback.updateRidePrice(rideManager.getRideOffer());
            }
        }
    }

    @Override
    public void showVouchers() {
        filterVouchersByFleetIds();
    }

    @Override
    public void hideVouchers() {
        // The fleet id is cleared before filtering, so the adapter filters with an empty fleet id.
        bookRidePresenter.setSelectedFleetId("");
        filterVouchersByFleetIds();
    }

    @Override
    public void scrollToVouchers() {
        // post waits until layout has run, so vouchersLabel.getBottom has its laid-out value when
        // the scroll target is read.
        verticalPagerScrollView.post(new Runnable() {
            @Override
            public void run() {
                verticalPagerScrollView.smoothScrollTo(0, vouchersLabel.getBottom());
            }
        });
    }

    @Override
    public void onAssignPromotionCodeSuccess() {
        // The code field is emptied before the confirmation dialog is shown.
        voucherInput.setText("");
        InformationDialogFragment.newInstance(getString(R.string.VOUCHER_ACTIVATED_TITLE))
                .show(getFragmentManager(), "InformationDialog");
    }

    @Override
    public void onGetCreditCardsSuccess(List<CreditCard> creditCards) {
        updatePaymentMethodsAdapter(creditCards);
    }

    @Override
    public void onGetCreditCardsFailure() {
        // A failed card load is handled like an empty list, which hides the payment section.
        updatePaymentMethodsAdapter(new ArrayList<>());
    }

    @Override
    public void onGetProfileSuccess(CustomerProfile customerProfile) {
        // The favourite id from the fresh profile sets the highlight, and a failed profile load
        // clears it.
        updatePaymentMethodDefaultCreditCardId(customerProfile.getFavouriteCreditCardId());
    }

    @Override
    public void onGetProfileFailure() {
        updatePaymentMethodDefaultCreditCardId("");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The date is stored and the time dialog opens next, so nothing is applied to the ride
        // until a time is picked.
        preorderDatePickerManager.updateSelectedDate(year, monthOfYear, dayOfMonth);
        TimePickerDialog timePickerDialog = preorderDatePickerManager.getTimePickerDialog(this, this);
        timePickerDialog.setAccentColor(ContextCompat.getColor(getActivity(), R.color.go_red));
        timePickerDialog.show(getFragmentManager(), "Timepicker");
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // The seconds argument is ignored; hour and minute are merged with the stored date into
        // the preorder DateTime, which is then checked against the minimum date.
        preorderDatePickerManager.updateSelectedTime(hourOfDay, minute);
        preorderDatePickerManager.createPreorderDateFromProperties();
        handleSelectedPreorderDate();
    }

    @Override
    public void onVoucherSelect(Voucher voucher) {
        // The voucher value is set before the selection and the reprice, so the new price includes
        // it.
        bookRidePresenter.updateVoucherValue(voucher.getValue());
        optionsFragmentPresenter.updateSelectedVoucher(voucher);
        if (dashboardCallback != null) {
            dashboardCallback.updateRidePrice(rideManager.getRideOffer());
        }
    }

    @Override
    public void resetToInstantRide() {
        setInstantAsActiveOption();
        // Storing the current UTC time as the start time makes later checkUpdatedStartTime calls
        // treat the ride as instant.
        rideManager.setRideStartTime(DateUtils.getCurrentDateTimeInUtc());
    }

    @Override
    public void resetVouchers() {
        // Only the highlight and the indicator are cleared here; the offer's promotion fields are
        // left as they are.
        voucherAdapter.updateSelectedVoucherId(null);
        if (dashboardCallback != null) {
            dashboardCallback.showVoucherActivated(false);
        }
    }

    @Override
    public void updatePreorderTime() {
        checkUpdatedStartTime(rideManager.getRideStartTime());
    }

    @Override
    public void updateIncomingDLData(IncomingDL incomingDL) {
        // The deep link start time, where the link has one, is checked with the same 15 minute
        // rule as the stored start time.
        if (incomingDL.getStartTime() != null) checkUpdatedStartTime(incomingDL.getStartTime().toString());
    }

    @Override
    public void onGetPromotionsSuccess(List<Voucher> vouchers) {
        // Promotions are shown already filtered by the currently selected fleet id.
        voucherAdapter.update(vouchers, bookRidePresenter.getSelectedFleetId());
    }

    @Override
    public void onCompletion(CreditCard creditCard) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling a dialog that has this fragment as its cancel listener puts the ride back to
        // instant.
        resetToInstantRide();
    }

    @Override
    public void putAddCreditCardOnDataTransComplete(CreditCard cc) {
        // The card returned by the payment flow is saved to the passenger's account, and the
        // result comes back through onPutAddCreditCardSuccess or onPutAddCreditCardFailure.
        customerProfileManager.putAddCreditCard(cc, this);
    }

    @Override
    public void onPutAddCreditCardSuccess(CreditCard creditCard) {
        //Update customer profile and credit card list
        customerProfileManager.fetchCustomerProfile(this);
        customerProfileManager.fetchCustomerCreditCards(this);
    }

    @Override
    public void onPutAddCreditCardFailure() {

    }

    @Override
    public void onResponseError(RestResponseError restResponseError) {

    }

    private void injectFragment(View view) {
        ButterKnife.bind(this, view);
        ((PassengerApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        // The presenter gets its view only after injection, because optionsFragmentPresenter is
        // null until then.
        optionsFragmentPresenter.setView(this);
    }

    private void initView() {
        // The host must be a PassengerDashboardActivity, because the scroll view is linked to that
        // activity's vertical pager as its parent.
        verticalPagerScrollView.setParentPager(((PassengerDashboardActivity) getActivity()).getVerticalViewPager());

        // A fresh manager on every view creation means any earlier date or time selection is
        // dropped.
        preorderDatePickerManager = new PreorderDatePickerManager();

        passengerPaymentMethodsAdapter = new PassengerPaymentMethodsAdapter(this);
        creditCardListRecyclerView.setAdapter(passengerPaymentMethodsAdapter);
        creditCardListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        voucherAdapter = new VoucherAdapter(getActivity(), this);
        voucherRecyclerView.setAdapter(voucherAdapter);
        voucherRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void handleSelectedPreorderDate() {
        // A chosen time before the minimum date shows a message and falls back to an instant ride.
        if (DateUtils.isDateBefore(preorderDatePickerManager.getPreorderDateTime().toDate(),
                preorderDatePickerManager.getMinDate().toDate())) {
            InformationDialogFragment.newInstance(getString(R.string.MIN_PREORDER_DATE_MESSAGE))
                    .show(getFragmentManager(), "InformationDialog");
            resetToInstantRide();
        } else {
            // The label shows the time in the default time zone, while the stored start time below
            // is in UTC.
            chosenPreorderDate.setText(DateFormatUtils.formatDateWithDefaultTimeZone(preorderDatePickerManager.getPreorderDateTime(), "EEEE, dd. MMMM HH:mm"));
            // The DateTime is converted to UTC and stored as an ISO-8601 string, the form that
            // checkUpdatedStartTime later parses.
            setPreorderDate(new DateTime(preorderDatePickerManager.getPreorderDateTime(), DateTimeZone.UTC).toString());
            setPreorderAsActiveOption();
        }
    }

    private void setPreorderDate(String dateTime) {
        // The start time is stored first, and then a new ride offer is requested.
        rideManager.setRideStartTime(dateTime);
        optionsFragmentPresenter.getRideOffer();
    }

    private void checkUpdatedStartTime(String startTime) {
        // more than 15 minutes away from now counts as a preorder
        if (Math.abs(DateUtils.getDifferenceBetweenNowAndDateInSeconds(startTime)) > Constants.PREORDER_IN_SECONDS) {
            setPreorderAsActiveOption();
            // A stored or deep-link time goes through the same minimum-date check as a picked one,
            // so a time too early shows the message and resets to instant.
            preorderDatePickerManager.setPreorderDateTime(new DateTime(startTime, DateTimeZone.UTC));
            handleSelectedPreorderDate();
        } else {
            setInstantAsActiveOption();
        }
    }

    private void updatePaymentMethodForRideOffer(CreditCard creditCard) {
        if (creditCard == null) {
            return;
        }
        RideOffer offer = rideManager.getRideOffer();
        // A card with no type sets the payment method to None and clears the card id on both the
        // offer and RideManager; any other type selects the credit card payment method.
        if (creditCard.getType() == null || creditCard.getType().equals("")) {
            offer.setPaymentMethod(PaymentMethod.None.getValue());
            offer.setCreditCardId("");
            rideManager.updatePassengerJobRideOfferCreditCardId("");
        } else {
            offer.setPaymentMethod(PaymentMethod.CreditCard.getValue());
            offer.setCreditCardId(creditCard.getId());
            rideManager.updatePassengerJobRideOfferCreditCardId(creditCard.getId());
        }
    }

    private void setInstantAsActiveOption() {
        // Only the active option shows the radio drawable as its right drawable; all of the other
        // option's drawables are cleared and the preorder date label is hidden.
        instantOption.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.radio_button_inactive, 0);
        preorderOption.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        chosenPreorderDate.setVisibility(View.GONE);
    }

    private void setPreorderAsActiveOption() {
        // Mirrors setInstantAsActiveOption, and also shows the chosen preorder date label.
        preorderOption.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.radio_button_inactive, 0);
        instantOption.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        chosenPreorderDate.setVisibility(View.VISIBLE);
    }

    /**
     * Takes no arguments; the fragment loads all its state from injected managers once attached.
     */
    public static PassengerOptionsFragment newInstance() {
        return new PassengerOptionsFragment();
    }
}
