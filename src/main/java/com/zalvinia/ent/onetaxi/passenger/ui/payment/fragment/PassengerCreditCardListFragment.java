/*
 * Lists the passenger's saved credit cards and lets them add a card or open one for editing. Each
 * onResume reloads the favourite id from the stored profile and asks CustomerProfileManager for
 * the cards. The cards return through onGetCreditCardsSuccess or onGetCreditCardsFailure and go
 * into the adapter. Tapping add hands control to DataTransPaymentPresenter. A card reported
 * through putAddCreditCardOnDataTransComplete is saved with putAddCreditCard, and on success the
 * favourite id and list are refreshed. Tapping a row opens PassengerEditCreditCardActivity with
 * the card and its favourite flag.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.payment.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetCreditCardsInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutAddCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.framework.payment.DataTransPaymentPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.payment.activity.PassengerEditCreditCardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.payment.adapter.PassengerPaymentMethodsAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class PassengerCreditCardListFragment extends Fragment implements PassengerPaymentMethodsAdapter.ClickPaymentMethodListener,
        DataTransPaymentPresenter.View,
        PassengerGetCreditCardsInteractor.Callback,
        PassengerPutAddCreditCardInteractor.Callback {

    @BindView(R.id.passengerCreditCardList_paymentLayout)
    LinearLayout paymentLayout;
    @BindView(R.id.passengerCreditCardList_creditCardList)
    RecyclerView creditCardListRecyclerView;

    @Inject
    CustomerProfileManager customerProfileManager;
    @Inject
    DataTransPaymentPresenter dataTransPaymentPresenter;

    /**
     * Kept here as well as in the adapter because createBundle needs it to flag the favourite for
     * the edit screen.
     */
    protected String favouriteCreditCardId = "";

    private List<CreditCard> creditCards = new ArrayList<>();
    private PassengerPaymentMethodsAdapter passengerPaymentMethodsAdapter;

    public void setCreditCards(List<CreditCard> creditCards) {
        // Stores the reference itself, so the adapter's update later sorts this same list in
        // place.
        this.creditCards = creditCards;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.passenger_credit_card_list_fragment, container, false);
        // Binding must come before initView, which uses creditCardListRecyclerView.
        injectFragment(view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The favourite id is refreshed first so that the cards fetched next are bound against the
        // current profile.
        updateFavouriteCreditCardId();
        this.customerProfileManager.fetchCustomerCreditCards(this);
    }

    @OnClick(R.id.passengerCreditCardList_paymentAddCreditCard)
    void onPaymentAddCreditCardClick() {
        // The presenter gets the activity and this fragment as its view on every tap, right before
        // the add flow starts.
        this.dataTransPaymentPresenter.setActivity(getActivity());
        this.dataTransPaymentPresenter.setView(this);
        this.dataTransPaymentPresenter.addCreditCard();
    }

    private void injectFragment(View view) {
        // The cast requires the app's Application to be a PassengerApplication; otherwise it
        // throws ClassCastException.
        ButterKnife.bind(this, view);
        ((PassengerApplication) getActivity().getApplication())
                .getApplicationComponent()
                .inject(this);
    }

    private void initView() {
        this.passengerPaymentMethodsAdapter = new PassengerPaymentMethodsAdapter(this);
        this.creditCardListRecyclerView.setAdapter(this.passengerPaymentMethodsAdapter);
        this.creditCardListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onPaymentMethodClick(CreditCard creditCard) {
        Intent intent = new Intent(getActivity(), PassengerEditCreditCardActivity.class);
        intent.putExtras(createBundle(creditCard));
        startActivity(intent);
    }

    @Override
    public void onPutAddCreditCardSuccess(CreditCard creditCard) {
        // Same refresh order as onResume: the favourite id from the stored profile, then a fresh
        // card fetch.
        updateFavouriteCreditCardId();
        this.customerProfileManager.fetchCustomerCreditCards(this);
    }

    @Override
    public void putAddCreditCardOnDataTransComplete(CreditCard creditCard) {
        // The card from the payment flow is only saved here. The list refresh waits for
        // onPutAddCreditCardSuccess.
        this.customerProfileManager.putAddCreditCard(creditCard, this);
    }

    @Override
    public void onPutAddCreditCardFailure() {

    }

    @Override
    public void onGetCreditCardsSuccess(List<CreditCard> creditCards) {
        setCreditCards(creditCards);
        updateAdapter();
    }

    @Override
    public void onGetCreditCardsFailure() {
        // A failed fetch is shown as an empty list, which also hides paymentLayout.
        setCreditCards(new ArrayList<>());
        updateAdapter();
    }

    @Override
    public void onCompletion(CreditCard creditCard) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onResponseError(RestResponseError restResponseError) {

    }

    private void updateFavouriteCreditCardId() {
        CustomerProfile customerProfile = this.customerProfileManager.getCustomerProfileFromDb();
        // With no stored profile, the favourite id falls back to the empty string.
        if (customerProfile != null) {
            this.favouriteCreditCardId = customerProfile.getFavouriteCreditCardId();
        } else {
            this.favouriteCreditCardId = "";
        }

        // Skips the push when called before initView has created the adapter.
        if (this.passengerPaymentMethodsAdapter != null) {
            this.passengerPaymentMethodsAdapter.updateFavouriteCreditCardId(this.favouriteCreditCardId);
        }
    }

    private void updateAdapter() {
        // update sorts creditCards in place and notifies the RecyclerView. The visibility check
        // below reads the same list.
        if (this.passengerPaymentMethodsAdapter != null) {
            this.passengerPaymentMethodsAdapter.update(this.creditCards, this.favouriteCreditCardId);
        }
        // Example: zero cards set paymentLayout to GONE so it takes no space, and one or more
        // cards show it.
        if (this.creditCards.isEmpty()) {
            this.paymentLayout.setVisibility(View.GONE);
        } else {
            this.paymentLayout.setVisibility(View.VISIBLE);
        }
    }

    private Bundle createBundle(CreditCard creditCard) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("creditCard", Parcels.wrap(creditCard));
        // Uses the same match rule as the adapter's marker, so a card with a null id is never
        // flagged as favourite.
        bundle.putBoolean("creditCardIsFavourite",
                creditCard.getId() != null && creditCard.getId().equals(this.favouriteCreditCardId));
        return bundle;
    }
}
