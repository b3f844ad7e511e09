/*
 * Backs a list view of preordered rides, sorted so the latest start time comes first. Each row
 * shows the fleet icon, the formatted start time, the partner name and the sum of price and tip.
 * setPreorderedRides replaces the list, sorts it in place and notifies observers. getView then
 * reads that sorted list by position and reuses row views through the holder stored in each view's
 * tag.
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
import com.zalvinia.ent.onetaxi.core.rest.model.preorder.PreorderedRide;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.fleet.utils.FleetIconUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PassengerPreorderAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount is 0 until data is set. After setPreorderedRides it is the
     * caller's own list object, which the sort reorders in place, so the list must be mutable.
     */
    private List<PreorderedRide> preorderedRides;
    private Context context;

    public PassengerPreorderAdapter(Context context) {
        this.context = context;
        preorderedRides = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return preorderedRides.size();
    }

    @Override
    public Object getItem(int position) {
        return preorderedRides.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the row's place in the sorted list, not a
        // particular ride.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PreorderedRide preorderedRide = preorderedRides.get(position);

        PassengerRideAdapter.ViewHolder viewHolder;
        if (convertView != null) {
            // Reused rows already carry the holder that the branch below stored with setTag.
            viewHolder = (PassengerRideAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.profile_history_holder, parent, false);
            viewHolder = new PassengerRideAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        viewHolder.image.setImageResource(FleetIconUtils.getReceiptIcons(preorderedRide.getFleetType()));
        viewHolder.date.setText(getDate(preorderedRide.getStartTime()));
        // A null or empty partner shows as a blank line instead of the text "null".
        viewHolder.company.setText(StringUtils.defaultIfEmpty(preorderedRide.getPartner(), ""));
        // The amount shown is price plus tip added before formatting; for example, a price of 12
        // with a tip of 2 is formatted as 14.
        viewHolder.price.setText(parent.getContext().getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithoutComma(preorderedRide.getPrice() + preorderedRide.getTip())));
        return convertView;
    }

    /**
     * A null list makes the sort fail before any notification is sent.
     */
    public void setPreorderedRides(List<PreorderedRide> preorderedRides) {
        this.preorderedRides = preorderedRides;
        sortRidesByDate();
        notifyDataSetChanged();
    }

    private void sortRidesByDate() {
        // The comparator returns 1 when the left start time is before the right one, which puts
        // later rides first. Identical strings return 0, and every other case returns -1.
        Collections.sort(preorderedRides, new Comparator<PreorderedRide>() {
            @Override
            public int compare(PreorderedRide leftObject, PreorderedRide rightObject) {
                String leftDate = leftObject.getStartTime();
                String rightDate = rightObject.getStartTime();
                if (DateUtils.isDateBefore(leftDate, rightDate)) {
                    return 1;
                }
                if (leftDate.equals(rightDate)) {
                    return 0;
                }
                return -1;
            }
        });
    }


    private String getDate(String dateString) {
        // Pattern: two-digit day, month and year separated by dots, then the 24-hour time,
        // formatted in the default time zone.
        return DateFormatUtils.formatDateWithDefaultTimeZone(dateString, "dd.MM.yy, HH:mm");
    }

    /**
     * Binds six row views by id in its constructor; the ids match those looked up for rows of this
     * layout.
     */
    static class ViewHolder {
        @BindView(R.id.passenger_profile_layout)
        View layout;
        @BindView(R.id.passenger_profile_history_image)
        ImageView image;
        @BindView(R.id.passenger_profile_history_date)
        TextView date;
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
