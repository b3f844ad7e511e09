/*
 * Profile row for the favourites section: a swipeable list nested in the profile's
 * MultiLevelRecyclerView and backed by a PassengerFavouriteAdapter. The constructor registers the
 * layout and title with the base holder and wires the list's empty view, parent list and
 * swipe-left menu. It then creates the adapter, passing this holder as the adapter's Holder.
 * Swiping a row left reveals one clear item, whose click removes that row from the adapter.
 * resizeList sets the list height from the item count.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerFavouriteAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerProfileAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.view.MultiLevelRecyclerView;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.view.NestedSwipedListView;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;

public class PassengerFavouritesDetailsHolder extends PassengerHolder implements PassengerFavouriteAdapter.Holder {

    @BindView(R.id.passengerProfile_favouritesLayout)
    LinearLayout favouritesLayout;
    @BindView(R.id.passengerProfile_emptyView)
    View emptyView;
    @BindView(R.id.passengerProfile_favouritesList)
    NestedSwipedListView favouritesListView;
    @BindView(R.id.passengerProfile_topSeparator)
    View topSeparatorView;
    @BindView(R.id.passengerProfile_favouritesTitle)
    TextView titleTextView;

    /**
     * Application context, which the swipe menu creator reads whenever it builds a row's menu.
     */
    private Context context;

    private PassengerFavouriteAdapter passengerFavouriteAdapter;

    @OnClick({R.id.passengerProfile_favouritesTitle, R.id.passengerProfile_favouritesBtnCollapse})
    void onLayoutClick() { this.toggleLayout(4); }

    /**
     * The creator runs only when the list builds a menu, which happens after the constructor has
     * set context, even though this field initialiser runs first.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void create(SwipeMenu swipeMenu) {
            SwipeMenuItem clearItem = new SwipeMenuItem(context);
            // Alpha 0 makes the background fully transparent, so only the clear icon shows; 150 is
            // the item's width in pixels.
            clearItem.setBackground(new ColorDrawable(Color.argb(0, 255, 255, 255)));
            clearItem.setWidth(150);
            clearItem.setIcon(R.drawable.places_ic_clear);
            swipeMenu.addMenuItem(clearItem);
        }
    };

    public PassengerFavouritesDetailsHolder(PassengerProfileAdapter parent, View itemView, Application application, Activity activity, MultiLevelRecyclerView listsView) {
        super(itemView);
        // The bound views are dereferenced here and in the list setup, so they must already be set
        // when super returns.
        setLayouts(favouritesLayout, titleTextView);

        this.passengerProfileAdapter = parent;
        this.context = application.getApplicationContext();

        setUpFavouritesListView(listsView);
        initFavourites(application);
    }

    private void setUpFavouritesListView(MultiLevelRecyclerView listsView) {
        favouritesListView.setEmptyView(emptyView);
        favouritesListView.setParentListView(listsView);
        favouritesListView.setMenuCreator(swipeMenuCreator);
        favouritesListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The menu has only one item, so index 0 is the clear action and position is the
                // swiped row.
                switch (index) {
                    case 0:
                        passengerFavouriteAdapter.remove(position);
                        break;
                }
                // Returning false lets the swipe list close the menu after the click.
                return false;
            }
        });
        favouritesListView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
    }

    @Override
    public void resizeList() {
        // Three cases. With no favourites, the separator is hidden and the list height is left
        // alone. With 1 to 4 favourites, each row gets 170 px, so 3 favourites give 510. With 5 or
        // more, the height is capped at 800 px.
        if (passengerFavouriteAdapter.getCount() == 0) {
            topSeparatorView.setVisibility(View.GONE);
        } else if (passengerFavouriteAdapter.getCount() < 5) {
            favouritesListView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, passengerFavouriteAdapter.getCount() * 170));
        } else {
            favouritesListView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800));
        }
        // The outer layout is reset to fill its parent in every case.
        favouritesLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void initFavourites(Application application) {
        passengerFavouriteAdapter = new PassengerFavouriteAdapter(application, this);
        favouritesListView.setAdapter(passengerFavouriteAdapter);
        // Sizes the list once for the adapter's initial count; any later sizing goes through
        // resizeList, which the adapter can reach through its Holder.
        resizeList();
    }

}
