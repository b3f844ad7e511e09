/*
 * Lists vouchers in a RecyclerView, showing only the unused ones that belong to one fleet. update
 * stores the full list and filters it at once, so displayVoucherList is always the subset that
 * positions, item count and binding read from. The selection is tracked by voucher id rather than
 * by position, so it survives refiltering. updateSelectedVoucherId and filterVoucherByFleetId
 * redraw every row. A row click only reports its voucher to the listener, which decides whether to
 * call updateSelectedVoucherId.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.voucher.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvinia.ent.onetaxi.core.common.utils.NumberUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.PictureUtils;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher;
import com.zalvinia.ent.onetaxi.passenger.R;

import java.util.ArrayList;
import java.util.List;

public class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.ViewHolder> {

    private Activity activity;
    private List<Voucher> voucherList;
    /**
     * The filtered subset of voucherList. The positions given to onBindViewHolder index this list.
     */
    private List<Voucher> displayVoucherList;
    private VoucherListener listener;
    /**
     * Null means no voucher is selected.
     */
    private String selectedVoucherId;

    public VoucherAdapter(Activity activity, VoucherListener listener) {
        this.activity = activity;
        this.listener = listener;

        voucherList = new ArrayList<>();
        displayVoucherList = new ArrayList<>();

        selectedVoucherId = null;
    }

    @Override
    public VoucherAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_voucher, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VoucherAdapter.ViewHolder holder, int position) {
        Voucher voucher = displayVoucherList.get(position);

        holder.title.setText(voucher.getName());
        holder.price.setText(activity.getString(R.string.VOUCHER_PRICE_VALUE, NumberUtils.getFormattedPriceWithSuffix(voucher.getValue())));
        // A voucher with a null id never counts as selected. Resource 0 clears the image.
        holder.selectedIcon.setImageResource((voucher.getId() != null && voucher.getId().equals(selectedVoucherId)) ? R.drawable.radio_button_inactive : 0);

        PictureUtils.loadPictureWithDefaultBackgroundColor(activity, holder.voucherIcon, voucher.getPictureId(), R.color.dark_gray);

        // A new listener is set on each bind, so a recycled row reports the voucher it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onVoucherSelect(voucher);
            }
        });
    }

    @Override
    public int getItemCount() {
        return displayVoucherList.size();
    }

    public void update(List<Voucher> voucherList, final String fleetId) {
        this.voucherList = voucherList;
        // This value is replaced right away by the filtered list built below.
        this.displayVoucherList = voucherList;

        filterVoucherByFleetId(fleetId);
    }

    public void updateSelectedVoucherId(String selectedVoucherId) {
        this.selectedVoucherId = selectedVoucherId;
        notifyDataSetChanged();
    }

    public void filterVoucherByFleetId(String fleetId) {
        displayVoucherList = new ArrayList<>();
        for(Voucher voucher : voucherList) {
            // For example, an unused voucher with fleet ids [A, B] is shown for fleetId B and
            // hidden for C.
            if(voucher.getFleetIds().contains(fleetId) && !voucher.isUsed())
                displayVoucherList.add(voucher);
        }

        notifyDataSetChanged();
    }

    /**
     * Reads displayVoucherList, so the answer reflects the most recent filter. It returns true
     * when the selected id is not among the shown vouchers, or when no shown voucher lists
     * fleetId. It returns false when nothing is selected.
     */
    public boolean shouldDeselectUnavailableVoucher(String fleetId) {
        if(selectedVoucherId == null) return false;

        List<String> voucherIds = new ArrayList<>();
        for(Voucher voucher : displayVoucherList) {
            voucherIds.add(voucher.getId());
        }

        if(!voucherIds.contains(selectedVoucherId)) return true;

        List<String> fleetIds = new ArrayList<>();
        for(Voucher voucher : displayVoucherList) {
            fleetIds.addAll(voucher.getFleetIds());
        }

        // Checks the fleets of all shown vouchers together, not only the fleets of the selected
        // one.
        return !fleetIds.contains(fleetId);
    }

    public interface VoucherListener {
        void onVoucherSelect(Voucher voucher);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_holder_voucher_title) TextView title;
        @BindView(R.id.text_view_holder_voucher_price) TextView price;
        @BindView(R.id.image_view_holder_voucher_selected) ImageView selectedIcon;
        @BindView(R.id.image_view_holder_voucher_icon) ImageView voucherIcon;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
