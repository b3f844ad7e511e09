/*
 * Reads a Parceler-wrapped Voucher from the launching intent and fills a read-only details screen
 * from it. onCreate sets the layout, binds the views and injects, then hands the voucher to
 * initView. initView sets the texts, the validity colour and the picture, and builds a vertical
 * list of fleet names. Without a voucher the screen keeps its layout defaults.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.common.utils.DateFormatUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.NumberUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.PictureUtils;
import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerProfileVoucherFleetsAdapter;

import java.util.ArrayList;

import org.parceler.Parcels;

/**
 * Details of one profile voucher (extra VOUCHER_DETAILS): picture, name, description, value,
 * validity and the fleets it can be used with.
 */
public class PassengerVoucherDetailsActivity extends BaseActivity {

    @BindView(R.id.passengerVoucherDetails_icon)
    ImageView voucherIcon;
    @BindView(R.id.passengerVoucherDetails_name)
    TextView name;
    @BindView(R.id.passengerVoucherDetails_description)
    TextView description;
    @BindView(R.id.passengerVoucherDetails_value)
    TextView value;
    @BindView(R.id.passengerVoucherDetails_validUntil)
    TextView validUntil;
    @BindView(R.id.passengerVoucherDetails_fleets)
    RecyclerView fleetsRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passenger_voucher_details_activity);
        injectActivity();
        // Parcels.unwrap turns the parcelable extra back into a Voucher; the key must match the
        // one the caller used.
        Voucher voucher = Parcels.unwrap(getIntent().getParcelableExtra("VOUCHER_DETAILS"));
        // A missing voucher leaves the views unfilled instead of failing on the getters.
        if (voucher != null) {
            initView(voucher);
        }
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
    }

    private void initView(Voucher voucher) {
        // The picture is loaded by id through PictureUtils, with dark_gray passed as the default
        // background colour.
        PictureUtils.loadPictureWithDefaultBackgroundColor(this, voucherIcon, voucher.getPictureId(), R.color.dark_gray);
        name.setText(voucher.getName());
        description.setText(voucher.getDescription());
        // The value is formatted with a price suffix first and then inserted into the
        // VOUCHER_PRICE_VALUE string.
        value.setText(getString(R.string.VOUCHER_PRICE_VALUE, NumberUtils.getFormattedPriceWithSuffix(voucher.getValue())));
        // Same rule as the profile list: a used voucher shows "not valid" in red instead of its date.
        validUntil.setText(voucher.isUsed() ? getString(R.string.VOUCHER_NOT_VALID)
                : getString(R.string.VOUCHER_VALID_UNTIL, DateFormatUtils.formatDateWithDefaultTimeZone(voucher.getValidUntil(), "dd.MM.yy")));
        // The colour uses the same isUsed test as the text: red for a used voucher, green
        // otherwise.
        validUntil.setTextColor(ContextCompat.getColor(this, voucher.isUsed() ? R.color.go_red : R.color.go_green));

        PassengerProfileVoucherFleetsAdapter fleetsAdapter = new PassengerProfileVoucherFleetsAdapter(this);
        // A null fleet list becomes an empty one, so the adapter always receives a list.
        fleetsAdapter.update(voucher.getFleetNames() != null ? voucher.getFleetNames() : new ArrayList<String>());
        // A RecyclerView shows nothing without a layout manager; LinearLayoutManager stacks the
        // fleet names vertically.
        fleetsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        fleetsRecyclerView.setAdapter(fleetsAdapter);
    }

    @OnClick(R.id.passengerVoucherDetails_closeBtn)
    void closeBtnClick() {
        finish();
    }
}
