/*
 * Drives a RecyclerView of nine fixed profile sections, each shown by its own holder class picked
 * from its position. The constructor injects dependencies and registers the adapter with the
 * presenter. Creating the voucher, history or preorder holder starts a presenter request, and the
 * presenter answers through fillVouchers, fillRides, fillPreorders or handleResponseError, which
 * pass the data to the holders kept in fields. Expansion state lives in PassengerProfileItem;
 * onGroupCollapse expands one section and posts a full rebind to the window's handler.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;
import com.zalvinia.ent.onetaxi.core.rest.model.preorder.PreorderedRide;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher;
import com.zalvinia.ent.onetaxi.core.ui.dialog.InformationDialogFragment;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.GetPaymentPinInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.PayWithPinInteractor;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.dictionary.ProfileItemHolderType;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder.PassengerFaqDetailsHolder;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder.PassengerFavouritesDetailsHolder;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder.PassengerHistoryDetailsHolder;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder.PassengerHolder;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder.PassengerImpressumDetailsHolder;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder.PassengerPayPinDetailsHolder;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder.PassengerPaymentDetailsHolder;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder.PassengerPreorderDetailsHolder;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder.PassengerProfileDetailsHolder;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder.PassengerVoucherHolder;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.presenter.PassengerProfileAdapterPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.view.MultiLevelRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lombok.Data;
import lombok.Setter;

public class PassengerProfileAdapter extends RecyclerView.Adapter<PassengerHolder>
        implements PassengerProfileAdapterPresenter.Adapter {

    /**
     * This order is the display order. Because the position is also the view type, reordering
     * entries changes which holder each row gets.
     */
    private List<PassengerProfileItem> passengerProfileItemList = new ArrayList<PassengerProfileItem>() {
        {
            add(new PassengerProfileItem(ProfileItemHolderType.DETAILS));
            add(new PassengerProfileItem(ProfileItemHolderType.PAYMENT));
            add(new PassengerProfileItem(ProfileItemHolderType.VOUCHERS));
            add(new PassengerProfileItem(ProfileItemHolderType.PAYPIN));
            add(new PassengerProfileItem(ProfileItemHolderType.FAVOURITES));
            add(new PassengerProfileItem(ProfileItemHolderType.PREORDERS));
            add(new PassengerProfileItem(ProfileItemHolderType.HISTORY));
            add(new PassengerProfileItem(ProfileItemHolderType.FAQ));
            add(new PassengerProfileItem(ProfileItemHolderType.IMPRESSUM));
        }
    };

    /**
     * One-shot request, consumed by performOpenPreordersList once the preorder holder exists.
     */
    private boolean shouldOpenPreorders = false;

    @Setter private CustomerProfile customerProfile;
    /**
     * Null until onCreateViewHolder builds the matching section. Until then, data that arrives is
     * only stored in the lists below, and each set method skips the holder.
     */
    private PassengerHistoryDetailsHolder historyViewHolder;
    private PassengerPreorderDetailsHolder preOrdersViewHolder;
    private PassengerVoucherHolder voucherHolder;
    private Application application;
    private Activity activity;
    private MultiLevelRecyclerView recyclerView;
    private List<CustomerRide> customerRides;
    private List<PreorderedRide> preorderedRides;
    private List<Voucher> voucherList;
    @Inject PassengerProfileAdapterPresenter passengerProfileAdapterPresenter;
    @Inject CustomerProfileManager customerProfileManager;
    @Inject GetPaymentPinInteractor getPaymentPinInteractor;
    @Inject PayWithPinInteractor payWithPinInteractor;

    public PassengerProfileAdapter(Application application,
                                   Activity activity,
                                   CustomerProfile customerProfile,
                                   MultiLevelRecyclerView recyclerView) {
        this.application = application;
        this.activity = activity;
        this.customerProfile = customerProfile;
        this.recyclerView = recyclerView;
        ((PassengerApplication) application).getApplicationComponent().inject(this);
        // Empty lists mean an error before any response still hands holders a non-null list.
        this.customerRides = new ArrayList<>();
        this.preorderedRides = new ArrayList<>();
        this.voucherList = new ArrayList<>();
        passengerProfileAdapterPresenter.setAdapter(this);
    }

    public void setShouldOpenPreorders(boolean shouldOpenPreorders) {
        this.shouldOpenPreorders = shouldOpenPreorders;
    }

    @Override
    public PassengerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The viewType equals the position (see getItemViewType), so it indexes the item list
        // directly.
        ProfileItemHolderType profileItemHolderType = passengerProfileItemList
                .get(viewType).getProfileItemHolderType();
        View view = inflater.inflate(profileItemHolderType.getLayoutResId(), parent, false);

        PassengerHolder viewHolder;
        switch (profileItemHolderType) {
            case DETAILS:
                viewHolder = new PassengerProfileDetailsHolder(this, view, application, activity, customerProfile);
                break;
            case PAYMENT:
                viewHolder = new PassengerPaymentDetailsHolder(this, view, activity);
                break;
            case VOUCHERS:
                viewHolder = new PassengerVoucherHolder(this, view, activity, recyclerView);
                voucherHolder = (PassengerVoucherHolder) viewHolder;
                // The request starts only after voucherHolder is assigned, so the fill callback
                // can reach the holder.
                passengerProfileAdapterPresenter.getVoucherList();
                break;
            case PAYPIN:
                viewHolder = new PassengerPayPinDetailsHolder(this, view, activity, getPaymentPinInteractor, payWithPinInteractor, customerProfile);
                break;
            case FAVOURITES:
                viewHolder = new PassengerFavouritesDetailsHolder(this, view, application, activity, recyclerView);
                break;
            case HISTORY:
                viewHolder = new PassengerHistoryDetailsHolder(this, view, application, activity,  recyclerView);
                historyViewHolder = (PassengerHistoryDetailsHolder) viewHolder;
                passengerProfileAdapterPresenter.getRides();
                break;
            case PREORDERS:
                viewHolder = new PassengerPreorderDetailsHolder(this, view, application, activity, recyclerView);
                preOrdersViewHolder = (PassengerPreorderDetailsHolder) viewHolder;
                // Only opens if the flag was set before this holder was created. A flag set later
                // needs an explicit call to performOpenPreordersList.
                performOpenPreordersList();
                passengerProfileAdapterPresenter.getPreorders();
                break;
            case FAQ:
                viewHolder = new PassengerFaqDetailsHolder(this, view, activity);
                break;
            case IMPRESSUM:
                viewHolder = new PassengerImpressumDetailsHolder(this, view, activity);
                break;
            // Any type not listed above falls back to a details holder.
            default:
                viewHolder = new PassengerProfileDetailsHolder(this, view, application, activity, customerProfile);
                break;
        }
        return viewHolder;
    }

    public void performOpenPreordersList() {
        if (shouldOpenPreorders && preOrdersViewHolder != null) {
            preOrdersViewHolder.openPreorders();
            shouldOpenPreorders = false;
        }
    }

    @Override
    public void onBindViewHolder(PassengerHolder holder, int position) {
        PassengerProfileItem passengerProfileItem = passengerProfileItemList.get(position);
        ProfileItemHolderType type = passengerProfileItem.getProfileItemHolderType();

        switch (type) {
            case DETAILS:
                if (passengerProfileItem.isExpanded()) {
                    holder.expand();
                } else {
                    holder.collapse(false);
                }
                break;
            case FAQ:
            case IMPRESSUM:
                break;
            default:
                if (passengerProfileItem.isExpanded()) {
                    holder.expand();
                } else {
                    holder.collapse(true);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return passengerProfileItemList.size();
    }

    @Override
    public void fillRides(List<CustomerRide> customerRides) {
        this.customerRides = customerRides;
        setRides();
    }

    @Override
    public void fillPreorders(List<PreorderedRide> preorderedRides) {
        this.preorderedRides = preorderedRides;
        setPreorders();
    }

    @Override
    public void fillVouchers(List<Voucher> voucherList) {
        this.voucherList = voucherList;
        setVouchers();
    }

    @Override
    public void handleResponseError(RestResponseError restResponseError) {
        // On error, history is reset to empty, while preorders are pushed again with whatever list
        // they last held.
        customerRides = new ArrayList<>();
        setRides();
        setPreorders();
        // If showing the dialog throws IllegalStateException, for example after the activity's
        // state is saved, the error dialog is simply not shown.
        try {
        InformationDialogFragment.newInstance(restResponseError).show(activity.getFragmentManager(), "InformationDialog");
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Re-requests both lists; the results arrive later through fillRides and fillPreorders.
     */
    public void putRidesIntoAdapter() {
        passengerProfileAdapterPresenter.getRides();
        passengerProfileAdapterPresenter.getPreorders();
    }

    /**
     * Lombok generates accessors, including isExpanded() and setExpanded(), which onBindViewHolder
     * and onGroupCollapse use.
     */
    @Data
    private class PassengerProfileItem {
        private ProfileItemHolderType profileItemHolderType;
        private boolean isExpanded;

        PassengerProfileItem(ProfileItemHolderType profileItemHolderType) {
            this.profileItemHolderType = profileItemHolderType;
            isExpanded = false;
        }
    }

    /**
     * Expands only the item at the given position and collapses every other one; for example, 2
     * leaves only VOUCHERS expanded. An out-of-range position collapses all items.
     */
    public void onGroupCollapse(int position) {
        for (int index = 0; index < passengerProfileItemList.size(); index++) {
            passengerProfileItemList.get(index).setExpanded(index == position);
        }
        performNotifyDataSetChanged();
    }

    private void performNotifyDataSetChanged() {

        // The handler is null while the decor view is not attached. The expansion flags stay
        // updated, but no rebind is posted.
        Handler handler = activity.getWindow().getDecorView().getHandler();
        if (handler == null) {
            return;
        }

        // Posting runs notifyDataSetChanged on a later turn of the view's message loop instead of
        // inside the caller's stack.
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so the RecyclerView never hands one section's
        // holder to another section.
        return position;
    }

    private void setRides() {
        if (historyViewHolder != null) {
            historyViewHolder.setRides(customerRides);
        }
    }

    private void setPreorders() {
        if (preOrdersViewHolder != null) {
            preOrdersViewHolder.setPreorders(preorderedRides);
        }
    }

    private void setVouchers() {
        if (voucherHolder != null) {
            voucherHolder.setVouchers(voucherList);
        }
    }
}
