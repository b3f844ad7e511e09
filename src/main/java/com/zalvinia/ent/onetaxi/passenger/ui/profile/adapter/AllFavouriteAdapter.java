/*
 * ViewPager adapter whose pages are ImageViews built in advance, one per favourite icon and each
 * tinted gray. instantiateItem adds the prebuilt view for a position to the container and returns
 * that view as the page key. destroyItem removes it again, and isViewFromObject matches pages by
 * identity.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.zalvinia.ent.onetaxi.core.common.utils.ResourcesUtils;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.domain.favourite.FavouriteIconEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages every favourite icon, one per FavouriteIconEnum value in enum order, so a page position is
 * also the icon's enum index. The icon views are built up front, so the caller can tint them
 * before the pager has laid out any page.
 */
public class AllFavouriteAdapter extends PagerAdapter {

    /**
     * The list is filled once in the constructor, and its index follows the order of
     * FavouriteIconEnum.values().
     */
    private List<View> icons = new ArrayList<>();

    public AllFavouriteAdapter(Activity activity) {
        for (FavouriteIconEnum favouriteIcon : FavouriteIconEnum.values()) {
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(favouriteIcon.getDrawable());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Every icon starts gray; getIcons exposes the views so their tint can be changed
            // later.
            imageView.setColorFilter(ResourcesUtils.getColor(R.color.go_gray));
            icons.add(imageView);
        }
    }

    /**
     * Returns the live list, not a copy, so changes to these views show in the pager.
     */
    public List<View> getIcons() {
        return icons;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view instance is used every time this position is created, so destroyItem must
        // have removed it before it is added again.
        View icon = icons.get(position);
        container.addView(icon);
        return icon;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return icons.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the page view itself.
        return view == object;
    }
}
