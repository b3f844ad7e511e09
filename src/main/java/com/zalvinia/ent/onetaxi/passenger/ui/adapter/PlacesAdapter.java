/*
 * Supplies place search results to a list widget, each drawn as a street line over a city line.
 * Rows come from the places list set through updatePlaces, not from ArrayAdapter's own storage,
 * because getCount, getItem and getView all read that list. getItem gives one display string per
 * place, and getPlace returns the Place at the same position.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvinia.ent.onetaxi.core.rest.model.place.Place;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.location.activity.SelectLocationActivity;

import java.util.List;

public class PlacesAdapter extends ArrayAdapter<String> {

    private List<Place> places;
    private SelectLocationActivity context;

    public PlacesAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        // The context must be a SelectLocationActivity; any other Context makes this cast throw
        // ClassCastException.
        this.context = (SelectLocationActivity) context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PlaceHolder holder;

        LayoutInflater inflater = LayoutInflater.from(context);

        // A new row is inflated once and gets a PlaceHolder in its tag. A recycled row reuses that
        // holder, and only its text is replaced.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.places_row, parent, false);
            holder = new PlaceHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PlaceHolder) convertView.getTag();
        }

        holder.getStreetTextView().setText(places.get(position).getPrimaryAddress());
        holder.getCityTextView().setText(places.get(position).getSecondaryAddress());

        return convertView;
    }

    public void updatePlaces(List<Place> places) {
        this.places = places;
        notifyDataSetChanged();
    }

    public List<Place> getPlaces() {
        return places;
    }

    @Override
    public int getCount() {
        // Until updatePlaces supplies a non-null list, the adapter reports zero rows.
        return places == null ? 0 : places.size();
    }

    @Override
    public String getItem(int position) {
        // Joins the two address parts with a comma, e.g. "Main St 5" and "Springfield" give "Main
        // St 5, Springfield".
        return places.get(position).getPrimaryAddress() + ", " + places.get(position).getSecondaryAddress();
    }

    public Place getPlace(int position) {
        return places.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an id follows the row's position rather than the
        // place shown in it.
        return position;
    }

    static class PlaceHolder {
        @BindView(R.id.placesHolder_street)
        TextView streetTextView;

        public TextView getStreetTextView() {
            return streetTextView;
        }

        @BindView(R.id.placesHolder_city)
        TextView cityTextView;

        public TextView getCityTextView() {
            return cityTextView;
        }

        PlaceHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
