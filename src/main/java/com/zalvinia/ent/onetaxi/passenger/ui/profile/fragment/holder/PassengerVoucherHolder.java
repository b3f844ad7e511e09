/*
 * Binds the voucher block of the passenger profile list. The block is collapsible and holds a
 * title, a nested voucher list, an empty placeholder and an add button. The constructor connects
 * the list to its own PassengerProfileVoucherAdapter, and callers then push data through
 * setVouchers, which refreshes the adapter, the separator and the block height. Tapping a voucher
 * opens its details screen with the voucher parcelled into the intent. Tapping add returns to the
 * dashboard and closes the current activity.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerVoucherDetailsActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerProfileAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerProfileVoucherAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.listener.PassengerProfileListListener;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.view.MultiLevelRecyclerView;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.view.NestedListView;

import java.util.List;

import org.parceler.Parcels;

public class PassengerVoucherHolder extends PassengerRidesDetailsHolder {

    @BindView(R.id.passengerProfile_voucherLayout)
    LinearLayout voucherLayout;

    @BindView(R.id.passengerProfile_voucherTitle)
    TextView titleTextView;

    @BindView(R.id.passengerProfile_voucherTopSeparator)
    View topSeparatorView;

    @BindView(R.id.passengerProfile_vouchersEmptyView)
    View emptyView;

    @BindView(R.id.passengerProfile_voucherList)
    NestedListView voucherListView;

    private Activity activity;
    private PassengerProfileVoucherAdapter passengerProfileVoucherAdapter;

    @OnClick({R.id.passengerProfile_voucherBtnCollapse, R.id.passengerProfile_voucherTitle})
    void onCollapseClick() {
        // Both the collapse button and the title are routed here, so tapping either one toggles
        // the block.
        toggleLayout(2);
    }

    @OnClick(R.id.passengerProfile_addVoucherBtn)
    void onClickAddVoucher() {
        Intent intent = new Intent(activity, PassengerDashboardActivity.class);
        intent.putExtra("com.zalvinia.ent.onetaxi.passenger.VOUCHERS_ADD_NEW_SCROLL_TO_VOUCHERS", true);
        // REORDER_TO_FRONT brings an existing dashboard instance forward instead of stacking a new
        // one, and finish() then drops this screen so that back does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
        activity.finish();
    }

    public PassengerVoucherHolder(PassengerProfileAdapter passengerProfileAdapter, View view, Activity activity, MultiLevelRecyclerView parentListView) {
        super(view);
        // Reads voucherLayout and titleTextView right after super(view), so these fields must
        // already be bound by the time the superclass constructor returns.
        setLayouts(voucherLayout, titleTextView);
        this.passengerProfileAdapter = passengerProfileAdapter;
        this.activity = activity;
        setupVouchers(parentListView);
    }

    private void setupVouchers(MultiLevelRecyclerView parentListView) {
        this.passengerProfileVoucherAdapter = new PassengerProfileVoucherAdapter(activity);
        // AdapterView shows emptyView instead of the list while the adapter has no items, so an
        // empty voucher list displays the placeholder rather than a blank area.
        voucherListView.setEmptyView(emptyView);
        voucherListView.setParentListView(parentListView);
        voucherListView.setAdapter(passengerProfileVoucherAdapter);
        voucherListView.setOnTouchListener(new PassengerProfileListListener());
        voucherListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, PassengerVoucherDetailsActivity.class);
                // The voucher is looked up by the clicked position at click time and wrapped with
                // Parceler under the VOUCHER_DETAILS key, which the details activity must read
                // back with the same key.
                intent.putExtra("VOUCHER_DETAILS", Parcels.wrap(passengerProfileVoucherAdapter.getItem(position)));
                activity.startActivity(intent);
            }
        });
    }

    public void setVouchers(List<Voucher> vouchers) {
        passengerProfileVoucherAdapter.updateVouchers(vouchers);
        // Count is read after updateVouchers so the separator follows the new list: zero vouchers
        // hides it with GONE, which also frees its space, and one or more vouchers show it.
        topSeparatorView.setVisibility(passengerProfileVoucherAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
        // Runs after the adapter update so that the inherited height calculation sees the new
        // items.
        setLayoutHeight(passengerProfileVoucherAdapter, voucherListView, voucherLayout);
    }
}
