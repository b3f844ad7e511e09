/*
 * Feeds fleet names to a RecyclerView. onCreateViewHolder inflates a row and binds its TextView,
 * onBindViewHolder puts the name at that position into a localized string, and getItemCount
 * reports the list size. update only swaps the list and sends no change notification, so rows
 * already on screen change only when the adapter is notified elsewhere.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvinia.ent.onetaxi.passenger.R;

import java.util.ArrayList;
import java.util.List;

public class PassengerProfileVoucherFleetsAdapter extends RecyclerView.Adapter<PassengerProfileVoucherFleetsAdapter.ViewHolder> {

    private Activity activity;
    private List<String> fleetNames;


    /**
     * The list starts empty, so no rows appear before update is called.
     */
    public PassengerProfileVoucherFleetsAdapter(Activity activity) {
        this.activity = activity;
        this.fleetNames = new ArrayList<>();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_holder_voucher_details_fleet_names)
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the row
        // still gets parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_voucher_details_fleets, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String fleetName = fleetNames.get(position);
        // The name is passed as a format argument to voucher_detail_fleet_name, not shown as it
        // is.
        holder.title.setText(activity.getString(R.string.voucher_detail_fleet_name, fleetName));
    }

    @Override
    public int getItemCount() {
        return fleetNames.size();
    }

    public void update(List<String> fleetNames) {
        // A null list makes getItemCount throw at the next layout.
        this.fleetNames = fleetNames;
    }
}
