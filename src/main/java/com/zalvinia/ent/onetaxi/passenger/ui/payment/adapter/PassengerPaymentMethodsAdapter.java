/*
 * Shows a passenger's saved credit cards as RecyclerView rows sorted by alias. Each row has a type
 * logo, a name formatted from the last digits, and a marker image chosen by comparing the card id
 * with the favourite id. Data arrives through update, which sorts and copies the cards and then
 * sets the favourite id, or through updateFavouriteCreditCardId alone. Both paths end in
 * notifyDataSetChanged. Row clicks go to the ClickPaymentMethodListener given at construction.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvinia.ent.onetaxi.core.common.utils.CreditCardTypeUtils;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;
import com.zalvinia.ent.onetaxi.passenger.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PassengerPaymentMethodsAdapter extends RecyclerView.Adapter<PassengerPaymentMethodsAdapter.CardsViewHolder> {

    public interface ClickPaymentMethodListener {
        void onPaymentMethodClick(CreditCard creditCard);
    }

    private List<CreditCard> creditCards;
    private ClickPaymentMethodListener listener;
    /**
     * Compared with equals against each card id in onBindViewHolder to pick the marker image.
     */
    private String favouriteCreditCardId;

    public PassengerPaymentMethodsAdapter(ClickPaymentMethodListener listener) {
        this.listener = listener;
        this.creditCards = new ArrayList<>();
        this.favouriteCreditCardId = "";
    }

    @Override
    public CardsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.passenger_dashboard_payment_method_item, parent, false);
        // The parent's context is kept in the holder so onBindViewHolder can format the name
        // string.
        return new CardsViewHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(CardsViewHolder holder, int position) {
        final CreditCard creditCard = creditCards.get(position);
        // A null or empty type skips setImageResource, so the view keeps whatever logo it already
        // shows.
        if (creditCard.getType() != null && creditCard.getType().length() > 0) {
            holder.logoImageView.setImageResource(CreditCardTypeUtils.getTypeLogo(creditCard.getType()));
        }
        holder.nameTextView.setText(holder.context.getString(R.string.staredCreditCardFormat, creditCard.getLastDigits()));
        // A card whose id is null or differs from favouriteCreditCardId gets resource 0, which
        // clears the image. Only the card with a matching id shows the drawable.
        holder.isDefaultImageView.setImageResource(
                creditCard.getId() != null && creditCard.getId().equals(this.favouriteCreditCardId) ? R.drawable.radio_button_inactive : 0);
        // The listener is read at click time and skipped when null. The card passed on is the one
        // bound at this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PassengerPaymentMethodsAdapter.this.listener != null) {
                    PassengerPaymentMethodsAdapter.this.listener.onPaymentMethodClick(creditCard);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.creditCards.size();
    }

    public void update(List<CreditCard> cards, String favouriteCreditCardId) {
        // Collections.sort reorders the caller's list itself by String.compareTo on aliases, so
        // the order is case-sensitive. The sorted list is then copied, so later adds or removals
        // on the caller's list leave the shown rows unchanged.
        Collections.sort(cards, new Comparator<CreditCard>() {
            @Override
            public int compare(CreditCard o1, CreditCard o2) {
                return o1.getAlias().compareTo(o2.getAlias());
            }
        });

        this.creditCards = new ArrayList<>(cards);
        // Going through updateFavouriteCreditCardId means a card update and a favourite change
        // share one notifyDataSetChanged.
        updateFavouriteCreditCardId(favouriteCreditCardId);
    }

    public void updateFavouriteCreditCardId(String favouriteCreditCardId) {
        this.favouriteCreditCardId = favouriteCreditCardId;
        notifyDataSetChanged();
    }

    static class CardsViewHolder extends RecyclerView.ViewHolder {

        public Context context;

        @BindView(R.id.passengerDashboardPaymentMethodItem_logo)
        ImageView logoImageView;
        @BindView(R.id.passengerDashboardPaymentMethodItem_name)
        TextView nameTextView;
        @BindView(R.id.passengerDashboardPaymentMethodItem_isDefault)
        ImageView isDefaultImageView;

        CardsViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }
    }
}
