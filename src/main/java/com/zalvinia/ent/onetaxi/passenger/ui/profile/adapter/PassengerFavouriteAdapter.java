/*
 * Loads the current user's favourites once, at construction, into a private list and serves
 * ListView rows from it. Rows reuse convert views through a ViewHolder stored as the view's tag,
 * and the address line is hidden when it is blank. remove is the only change to the data: it
 * deletes the entry from the list and from Realm, refreshes the list view, then asks the Holder to
 * resize the list to the new row count.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.realm.favourite.service.FavouriteRealmService;
import com.zalvinia.ent.onetaxi.core.rest.model.favourite.Favourite;
import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * ListView adapter over the current user's favourites in Realm, for the profile's swipe list.
 * Removing one deletes it from Realm and asks the holder to resize the list.
 */
public class PassengerFavouriteAdapter extends BaseAdapter {

    /**
     * Implemented by the screen that shows the list; it is told to resize after each removal.
     */
    public interface Holder {
        void resizeList();
    }

    /**
     * Set by the application component inside the constructor, before the first query runs.
     */
    @Inject FavouriteRealmService favouriteRealmService;
    @Inject ViewManager viewManager;

    private Application application;
    private Holder holder;
    private List<Favourite> favourites;

    public PassengerFavouriteAdapter(Application application, Holder holder) {
        this.application = application;
        this.holder = holder;
        ((PassengerApplication) application).getApplicationComponent().inject(this);
        // A null result becomes an empty list, and copying into an ArrayList gives a list that
        // remove can change.
        List<Favourite> stored = favouriteRealmService.findByCustomerId(Preferences.getCurrentUserId());
        this.favourites = stored != null ? new ArrayList<>(stored) : new ArrayList<Favourite>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Favourite favourite = favourites.get(position);
        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder as its tag, so the views need no new
        // lookup.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(application).inflate(R.layout.profile_favourite_holder, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.icon.setImageResource(favourite.getIcon());
        viewHolder.name.setText(favourite.getName());
        String address = favourite.getInlineAddress();
        viewHolder.address.setText(address);
        // Blank covers null, empty and whitespace-only text. The view is set to gone so the row
        // collapses, and it is shown again on a recycled row that had hidden it.
        if (StringUtils.isBlank(address)) {
            viewManager.goneView(viewHolder.address);
        } else {
            viewManager.showView(viewHolder.address);
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return favourites.size();
    }

    @Override
    public Object getItem(int position) {
        return favourites.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The favourite's id doubles as the row id.
        return favourites.get(position).getId();
    }

    public void remove(int position) {
        // The list entry is removed first, and the Realm delete uses its id and customer id. For
        // example, removing position 1 of three favourites leaves two, so getCount returns 2.
        Favourite favourite = favourites.remove(position);
        favouriteRealmService.remove(favourite.getId(), favourite.getCustomerId());
        notifyDataSetChanged();
        // resizeList runs after notifyDataSetChanged, so the list already reflects the smaller
        // count.
        holder.resizeList();
    }

    /**
     * Holds the views of one row and is created once for each newly inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.profileFavouriteHolder_icon)
        ImageView icon;
        @BindView(R.id.profileFavouriteHolder_name)
        TextView name;
        @BindView(R.id.profileFavouriteHolder_address)
        TextView address;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
