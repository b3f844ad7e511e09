/*
 * Lists a passenger's rides, newest first, through a BaseAdapter. setRides stores the given list,
 * sorts it by order time and notifies observers, and getView fills a reused or newly inflated row
 * with the fleet icon, formatted order time, partner name, and either the total price or a
 * cancelled marker. Each row keeps its ViewHolder as its tag, so that holder is inflated and bound
 * once per row view and read back from convertView on later calls. Item ids are plain positions.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvinia.ent.onetaxi.core.common.utils.DateFormatUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.DateUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.NumberUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.VoucherValueUtils;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.fleet.utils.FleetIconUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PassengerRideAdapter extends BaseAdapter {


    private List<CustomerRide> rides;
    private Context context;

    public PassengerRideAdapter(Context context) {
        this.context = context;
        // The list starts empty, so getCount returns 0 until setRides is called.
        this.rides = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return rides.size();
    }

    @Override
    public Object getItem(int position) {
        return rides.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomerRide ride = rides.get(position);
        ViewHolder holder;
        if (convertView != null) {
            // A reused view always has a ViewHolder tag, because the else branch sets one on every
            // row it inflates.
            holder = (ViewHolder) convertView.getTag();
        } else {

            convertView = LayoutInflater.from(context).inflate(R.layout.profile_history_holder, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.image.setImageResource(FleetIconUtils.getReceiptIcons(ride.getFleetType()));
        holder.date.setText(getDate(ride.getOrderedAt()));
        // defaultIfEmpty turns a null or empty partner into an empty string, so a reused row is
        // cleared instead of keeping the previous ride's company.
        holder.company.setText(StringUtils.defaultIfEmpty(ride.getPartner(), ""));
        // The shown amount is the fare combined with the voucher value and tip by getTotalPrice,
        // and it is formatted without a comma before going into AMOUNT_PRICE.
        holder.price.setText(parent.getContext().getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithoutComma(getTotalPrice(ride))));
        // These two lines always give opposite visibilities: a nonzero cancellation value shows
        // the cancelled marker and hides the price, and zero does the reverse.
        holder.cancelledView.setVisibility(ride.getCancellationValue() != 0 ? View.VISIBLE : View.GONE);
        holder.price.setVisibility(ride.getCancellationValue() != 0 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    public void setRides(List<CustomerRide> rides) {
        // The caller's list is sorted in place, so its order changes too, and a null list makes
        // the sort throw.
        this.rides = rides;
        sortRidesByDate();
        notifyDataSetChanged();
    }

    private void sortRidesByDate() {
        // The comparator returns 1 when o1 was ordered before o2, so an earlier ride sorts after a
        // later one and the newest ride ends up at position 0; equal time strings return 0.
        Collections.sort(rides, new Comparator<CustomerRide>() {
            @Override
            public int compare(CustomerRide o1, CustomerRide o2) {
                String date1 = o1.getOrderedAt();
                String date2 = o2.getOrderedAt();
                if (DateUtils.isDateBefore(date1, date2)) {
                    return 1;
                } else if (date1.equals(date2)) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }

    private String getDate(String orderedAt) {
        // The order time is shown as two-digit day, month and year, then hours and minutes on a
        // 24-hour clock, in the default time zone.
        return DateFormatUtils.formatDateWithDefaultTimeZone(orderedAt,
                "dd.MM.yy, HH:mm");
    }

    private double getTotalPrice(CustomerRide ride) {
        // The price, voucher value and tip are passed on unchanged; how they combine is decided by
        // VoucherValueUtils.
        return VoucherValueUtils.getFarePriceWithVoucherValue(ride.getPrice(), ride.getVoucherValue(), ride.getTip());
    }

    static class ViewHolder {

        @BindView(R.id.passenger_profile_layout)
        View layout;
        @BindView(R.id.passenger_profile_history_image)
        ImageView image;
        @BindView(R.id.passenger_profile_history_date)
        TextView date;
        @BindView(R.id.passenger_profile_history_cancelled)
        View cancelledView;
        @BindView(R.id.passenger_profile_history_price)
        TextView price;
        @BindView(R.id.passenger_profile_history_company)
        TextView company;
        @BindView(R.id.passenger_profile_history_first_line)
        View firstLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
