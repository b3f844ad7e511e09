/*
 * Shows a list of vouchers through a BaseAdapter: updateVouchers replaces the list and notifies
 * observers, and getView fills one row per voucher with its name, formatted value, validity text
 * and colour, and picture. Rows are reused. A new row is inflated once, gets a ViewHolder whose
 * fields ButterKnife binds, and keeps that holder as its tag, so later getView calls read the
 * holder back from convertView. Item positions double as item ids.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvinia.ent.onetaxi.core.common.utils.DateFormatUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.NumberUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.PictureUtils;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher;
import com.zalvinia.ent.onetaxi.passenger.R;

import java.util.ArrayList;
import java.util.List;

public class PassengerProfileVoucherAdapter extends BaseAdapter {

    private Activity activity;
    private List<Voucher> voucherList;

    /**
     * The list starts empty, so getCount returns 0 until the first updateVouchers call.
     */
    public PassengerProfileVoucherAdapter(Activity activity) {
        this.activity = activity;
        this.voucherList = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Voucher voucher = voucherList.get(position);
        ViewHolder holder;
        // A reused view always carries a ViewHolder tag, because the else branch sets one on every
        // row it inflates.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {

            // attachToRoot is false, so the row takes layout params from parent but is not added
            // to it; the list attaches it itself.
            convertView = LayoutInflater.from(activity).inflate(R.layout.profile_voucher_holder, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.title.setText(voucher.getName());
        holder.price.setText(activity.getString(R.string.VOUCHER_PRICE_VALUE,
                NumberUtils.getFormattedPriceWithSuffix(voucher.getValue())));

        // A used voucher shows the not-valid text; any other voucher shows its validUntil
        // formatted as two-digit day, month and year inside the valid-until string.
        String expiryDateText = voucher.isUsed() ?
                activity.getString(R.string.VOUCHER_NOT_VALID) :
                activity.getString(R.string.VOUCHER_VALID_UNTIL,
                        DateFormatUtils.formatDateWithDefaultTimeZone(voucher.getValidUntil(),
                                "dd.MM.yy"));
        holder.expiryDate.setText(expiryDateText);
        // The colour is set on every bind, not only at inflation, so a reused row never keeps the
        // red or green of the voucher it showed before.
        holder.expiryDate.setTextColor(ContextCompat.getColor(activity,
                voucher.isUsed() ? R.color.go_red : R.color.go_green));

        PictureUtils.loadPictureWithDefaultBackgroundColor(activity,
                holder.voucherIcon,
                voucher.getPictureId(),
                R.color.dark_gray);

        return convertView;
    }

    @Override
    public int getCount() {
        return voucherList.size();
    }

    @Override
    public Object getItem(int position) {
        return voucherList.get(position);
    }

    public void updateVouchers(List<Voucher> voucherList) {
        // The passed list reference is kept as it is; a null list makes getCount throw on the next
        // layout.
        this.voucherList = voucherList;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not follow a voucher when the list is replaced.
        return position;
    }

    static class ViewHolder {

        @BindView(R.id.image_view_profile_voucher_holder_icon)
        ImageView voucherIcon;

        @BindView(R.id.text_view_profile_voucher_holder_title)
        TextView title;
        @BindView(R.id.text_view_profile_voucher_holder_price)
        TextView price;
        @BindView(R.id.text_view_profile_voucher_holder_expiry_date)
        TextView expiryDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
