/*
 * Pages through the fleets available to a passenger in a dashboard ViewPager and keeps the
 * activity's fleet name, type, go button and no-fleets notice in step with the page shown.
 * updateData swaps in a new AvailableFleets result and refreshes those activity views and the
 * active flags. It then notifies the pager and jumps to the featured fleet, unless the user has
 * changed pages by hand. Each page shows either a time value or a phone icon, and only the fleet
 * flagged active is drawn fully opaque.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.fleet;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType;
import com.zalvinia.ent.onetaxi.core.common.utils.NumberUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.TranslationUtils;
import com.zalvinia.ent.onetaxi.core.rest.model.fleet.AvailableFleets;
import com.zalvinia.ent.onetaxi.core.rest.model.fleet.Fleet;
import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.common.viewpager.DashboardViewPager;
import com.zalvinia.ent.onetaxi.passenger.ui.fleet.utils.FleetIconUtils;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class FleetPagerAdapter extends PagerAdapter {

    private Activity activity;
    private List<Fleet> fleets;
    /**
     * The featured fleet id from the last updateData; setDefaultFleet selects the page whose fleet
     * id equals it.
     */
    private String defaultFleetId;

    private DashboardViewPager viewPager;

    public Activity getActivity() {
        return activity;
    }

    public List<Fleet> getFleets() {
        return fleets;
    }

    public void setFleetPagerManualChanged(boolean fleetPagerManualChanged) {
        this.fleetPagerManualChanged = fleetPagerManualChanged;
    }

    /**
     * Once this is set to true, setDefaultFleet stops moving the pager, so later data refreshes
     * keep the page the user chose.
     */
    private boolean fleetPagerManualChanged;

    public FleetPagerAdapter(DashboardViewPager viewPager, List<Fleet> fleets, Activity activity) {
        this.viewPager = viewPager;
        this.fleets = fleets;
        this.activity = activity;

        fleetPagerManualChanged = false;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);

        // The page is inflated without attaching it, then added explicitly below. The view itself
        // is returned as the page key, which isViewFromObject compares by identity and destroyItem
        // casts back.
        View item = layoutInflater.inflate(R.layout.fleet_holder, container, false);
        FleetViewHolder holder = new FleetViewHolder(item);

        Fleet fleet = fleets.get(position);
        Double fleetTime = fleet.getTime();
        // No time means the fleet is reached by phone, so the time views hide and the phone icon
        // shows instead.
        if (fleetTime == null) {
            holder.fleetTimeTextView.setVisibility(View.GONE);
            holder.fleetTimeLabelTextView.setVisibility(View.GONE);
            holder.fleetPhoneIcon.setVisibility(View.VISIBLE);
            holder.fleetTimeTextView.setText("");
        } else {
            holder.fleetTimeTextView.setVisibility(View.VISIBLE);
            holder.fleetTimeLabelTextView.setVisibility(View.VISIBLE);
            holder.fleetPhoneIcon.setVisibility(View.GONE);
            holder.fleetTimeTextView.setText(NumberUtils.getDotSeparatedValue(fleetTime, 0));
        }
        holder.fleetIconImageView.setImageResource(FleetIconUtils.getFleetIcons(fleet.getType()));

        // Active fleets draw at full opacity and the others at 20%, where 51 is 0.2 of the 255
        // image-alpha scale, so text and icons fade alike.
        if (fleet.isActive()) {
            updateFleetDetailsViewAlpha(holder, 1.0f, 255);
        } else {
            updateFleetDetailsViewAlpha(holder, 0.2f, 51);
        }

        container.addView(item);

        return item;
    }

    private void updateFleetDetailsViewAlpha(FleetViewHolder holder, float alpha, int imageAlpha) {

        holder.fleetTimeTextView.setAlpha(alpha);
        holder.fleetTimeLabelTextView.setAlpha(alpha);

        // setImageAlpha takes 0 to 255 and needs API level 16 (JELLY_BEAN); below that level the
        // icons are left fully opaque.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            holder.fleetIconImageView.setImageAlpha(imageAlpha);
            holder.fleetPhoneIcon.setImageAlpha(imageAlpha);
        } else {
            holder.fleetIconImageView.setAlpha(1.0f);
            holder.fleetPhoneIcon.setAlpha(1.0f);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        return fleets != null ? fleets.size() : 0;
    }

    public void updateData(AvailableFleets availableFleets) {
        defaultFleetId = availableFleets.getFeaturedFleetId();

        fleets = availableFleets.getFoundFleets();
        // CollectionUtils.isEmpty treats null and empty alike, so both cases show the no-fleets
        // notice and clear the name fields.
        if (!CollectionUtils.isEmpty(fleets)) {
            // These read the pager's current item before notifyDataSetChanged, and before
            // setDefaultFleet may move it, so they reflect the page selected at call time.
            updateFleetName();
            updateFleetIcons();
            setNoFleetsAvailableVisibility(View.GONE);
        } else {
            removeFleetName();
            setNoFleetsAvailableVisibility(View.VISIBLE);
        }

        notifyDataSetChanged();
        setDefaultFleet();
    }

    private void setDefaultFleet() {
        if (fleetPagerManualChanged) {
            return;
        }

        // A linear scan finds the first fleet whose id equals the featured id; if none matches,
        // the pager stays where it is. Passing false to setCurrentItem jumps without animation.
        for (int i = 0; i < fleets.size(); ++i) {
            Fleet fleet = fleets.get(i);
            if (fleet.getId().equals(defaultFleetId)) {
                viewPager.setCurrentItem(i, false);
                break;
            }
        }
    }

    public void updateFleetName() {
        TextView fleetNameView = activity.findViewById(R.id.passengerMain_fleetName);
        TextView fleetTypeView = activity.findViewById(R.id.passengerMain_fleetType);
        TextView fleetTypePhoneView = activity.findViewById(R.id.passengerMain_fleetTypePhone);
        GoButton button = activity.findViewById(R.id.passengerDashboard_goBtn);
        // Returns early when the current index is past the end of the list, for example index 3
        // with two fleets after a refresh, or when any of the four activity views is absent.
        if (viewPager.getCurrentItem() >= fleets.size() || fleetNameView == null || fleetTypeView == null || fleetTypePhoneView == null || button == null) {
            return;
        }

        Fleet fleet = fleets.get(viewPager.getCurrentItem());
        fleetNameView.setText(fleet.getName());

        // Finds the enum entry with the same numeric value as the fleet's type and shows its
        // label; a null type clears the field instead. If no entry matches, the previous text
        // stays.
        for (FleetType fleetType : FleetType.getTypes()) {
            FleetType type = fleet.getType();
            if (type == null) {
                fleetTypeView.setText("");
            } else if (fleetType.getValue() == type.getValue()) {
                fleetTypeView.setText(getFleetTypeLabel(fleetType));
            }
        }

        // Phone-only fleets show their phone number on the go button in place of the go caption.
        if (fleet.getTime() == null) {
            fleetTypeView.setVisibility(View.GONE);
            fleetTypePhoneView.setVisibility(View.VISIBLE);
            button.setText(fleet.getPhoneNumber());
        } else {
            fleetTypeView.setVisibility(View.VISIBLE);
            fleetTypePhoneView.setVisibility(View.GONE);
            button.setText(activity.getString(R.string.HOMESCREEN_GO_BUTTON));
        }
    }

    public void updateFleetIcons() {
        // When the current index is in range, exactly one fleet, the one at that index, ends up
        // active; otherwise none does.
        for (int i = 0; i < fleets.size(); ++i) {
            Fleet fleet = fleets.get(i);
            fleet.setActive(viewPager.getCurrentItem() == i);
        }
    }

    /**
     * The null checks let this run on layouts that lack some of these views; the phone label is
     * hidden rather than cleared.
     */
    private void removeFleetName() {
        TextView fleetNameView = activity.findViewById(R.id.passengerMain_fleetName);
        TextView fleetTypeView = activity.findViewById(R.id.passengerMain_fleetType);
        TextView fleetTypePhoneView = activity.findViewById(R.id.passengerMain_fleetTypePhone);

        if (fleetNameView != null) {
            fleetNameView.setText("");
        }
        if (fleetTypeView != null) {
            fleetTypeView.setText("");
        }
        if (fleetTypePhoneView != null) {
            fleetTypePhoneView.setVisibility(View.GONE);
        }
    }

    private void setNoFleetsAvailableVisibility(int visibility) {
        ImageView imageView = activity.findViewById(R.id.passengerMain_noFleetsAvailableIcon);
        TextView textView = activity.findViewById(R.id.passengerMain_noFleetsAvailableText);
        if (imageView != null && textView != null) {
            imageView.setVisibility(visibility);
            textView.setVisibility(visibility);
        }
    }

    private String getFleetTypeLabel(FleetType fleetType) {
        // A positive id is taken as a found translated string resource; otherwise the enum's own
        // label is the fallback.
        int id = TranslationUtils.getIdentifierString(activity, getFleetTypeKey(fleetType));
        if (id > 0) {
            return activity.getString(id);
        } else {
            return fleetType.getLabel();
        }
    }

    private String getFleetTypeKey(FleetType fleetType) {
        // A type printing as sedan yields the key FLEET_TYPE_SEDAN.
        return "FLEET_TYPE_" + fleetType.toString().toUpperCase();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as gone, so each notifyDataSetChanged discards and re-instantiates
        // all pages and picks up the new active flags instead of reusing stale views.
        return POSITION_NONE;
    }


    /**
     * Inner classes
     */
    class FleetViewHolder {

        @BindView(R.id.fleetHolder_fleetTimeValue)
        TextView fleetTimeTextView;

        @BindView(R.id.fleetHolder_fleetTimeLabel)
        TextView fleetTimeLabelTextView;

        @BindView(R.id.fleetHolder_fleetIcon)
        ImageView fleetIconImageView;

        @BindView(R.id.fleetHolder_fleetPhoneIcon)
        ImageView fleetPhoneIcon;

        /**
         * Fills the four annotated fields from the inflated page view; instantiateItem uses them
         * right after construction.
         */
        FleetViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
