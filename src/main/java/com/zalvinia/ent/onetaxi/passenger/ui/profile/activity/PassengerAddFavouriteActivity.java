/*
 * A screen where a passenger saves a place as a favourite, with a name and an icon. onCreate binds
 * the views and injected services, builds the shared `favourite` from the Address passed in the
 * intent, sets up the icon pager and opens the name editor. The name flips between a label and an
 * editor through `viewManager`. Committing an edit copies the editor text into the label, and only
 * the label text is saved. Pager selection writes the chosen icon into `favourite`. Saving writes
 * to Realm, shows a confirmation dialog, and on dismissal returns to the dashboard.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.zalvinia.ent.onetaxi.core.common.utils.ResourcesUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.WindowUtils;
import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.realm.favourite.service.FavouriteRealmService;
import com.zalvinia.ent.onetaxi.core.rest.model.favourite.Favourite;
import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.core.ui.dialog.BaseDialogFragment;
import com.zalvinia.ent.onetaxi.core.ui.dialog.InformationDialogFragment;
import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.domain.favourite.FavouriteIconEnum;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.common.viewpager.DashboardViewPager;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.AllFavouriteAdapter;

import eightbitlab.com.blurview.BlurView;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class PassengerAddFavouriteActivity extends BaseActivity {

    @BindView(R.id.passengerAddFavourite_favouriteName)
    TextView favouriteName;

    @BindView(R.id.passengerAddFavourite_favouriteAddress)
    TextView favouriteAddress;

    @BindView(R.id.passengerAddFavourite_favouriteNameEdit)
    EditText favouriteNameEdit;

    @BindView(R.id.passengerAddFavourite_saveFavourite)
    GoButton saveBtn;

    @BindView(R.id.passengerAddFavourite_iconPager)
    DashboardViewPager favouriteIconPager;

    @BindView(R.id.passengerAddFavourite_blurHolder)
    ImageView blurHolder;

    @BindView(R.id.passengerAddFavourite_blurRoot)
    FrameLayout blurRoot;

    @BindView(R.id.passengerAddFavourite_blurView)
    BlurView blurView;

    @Inject
    ViewManager viewManager;

    @Inject
    FavouriteRealmService favouritesRealmService;
    /**
     * Kept as a field because FavouritePageListener reads its icon list on every page change.
     */
    private AllFavouriteAdapter favouriteAdapter;

    /**
     * Stays null when the intent has no extras; every method that touches it then skips its work,
     * so save does nothing.
     */
    private Favourite favourite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passenger_add_favourite_activity);

        // Must run first: every later step uses ButterKnife-bound views or the injected
        // viewManager.
        injectActivity();
        // Runs before initView so that initCurrentIcon already has a favourite to give the default
        // icon to.
        initLocation();
        initView();
        focusOnFavouriteNameEditText();
        setUpBlurView(blurView, blurRoot, blurHolder);
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);

        ((PassengerApplication)getApplication())
                .getApplicationComponent()
                .inject(this);
    }

    /**
     * The Address arrives as a Parcelable extra keyed "FAVOURITE_PLACE"; its inline form is shown
     * in the address label.
     */
    private void initLocation() {
        if (getIntent().getExtras() != null) {
            Address address = getIntent().getParcelableExtra("FAVOURITE_PLACE");
            favourite = new Favourite(address);
            favouriteAddress.setText(favourite.getInlineAddress());
        }
    }

    private void initView() {
        favouriteAdapter = new AllFavouriteAdapter(getActivity());
        favouriteIconPager.setAdapter(favouriteAdapter);
        initCurrentIcon(favouriteAdapter);
        // The listener is added after initCurrentIcon, so the starting selection is highlighted by
        // hand there and not through onPageSelected.
        favouriteIconPager.addOnPageChangeListener(new FavouritePageListener());
        // Tapping outside the editor commits the name only if the editor is showing and not empty;
        // otherwise the tap changes nothing.
        setOnTouchOutsideViewCallback(favouriteNameEdit, new OnTouchOutsideViewCallback() {
            @Override
            public void onTouchOutside(View view, MotionEvent event) {
                if (StringUtils.isEmpty(favouriteNameEdit.getText().toString())) {
                    return;
                }
                if (favouriteNameEdit.getVisibility() == View.VISIBLE) {
                    updateFavouriteName();
                }
            }
        });
    }

    /**
     * Starts on the middle icon: 5 icons gives position 5 / 2 = 2, and 4 icons also gives 2. The
     * same position indexes FavouriteIconEnum.values(), so adapter icons and enum constants must
     * line up in order and the adapter must not have more entries.
     */
    private void initCurrentIcon(AllFavouriteAdapter favouriteAdapter) {
        int position = favouriteAdapter.getCount() / 2;
        favouriteIconPager.setCurrentItem(position);
        ImageView imageView = (ImageView) favouriteAdapter.getIcons().get(position);
        imageView.setColorFilter(ResourcesUtils.getColor(R.color.black));
        if (favourite != null) {
            favourite.setIcon(FavouriteIconEnum.values()[position].getDrawable());
        }
    }

    @OnClick(R.id.passengerAddFavourite_closeBtn)
    void closeBtnClick() {
        finish();
    }

    /**
     * The name comes from the label, not the editor, so text that was typed but never committed
     * (by the Done action or an outside tap) is not saved.
     */
    @OnClick(R.id.passengerAddFavourite_saveFavourite)
    public void addFavourite() {
        if (favourite != null) {
            favourite.setName(favouriteName.getText().toString());
            favourite.setCustomerId(Preferences.getCurrentUserId());
            // Add-or-update means saving the same object again overwrites it rather than making a
            // duplicate.
            favouritesRealmService.addOrUpdateObject(favourite);

            InformationDialogFragment informationDialogFragment = InformationDialogFragment.newInstance(getString(R.string.NEW_FAVOURITE_ALERT, favourite.getName()));
            informationDialogFragment.setOnDismissCallback(new BaseDialogFragment.OnDismissCallback() {
                @Override
                public void onDialogDismiss() {
                    Intent intent = new Intent(getActivity(), PassengerDashboardActivity.class);
                    // REORDER_TO_FRONT brings an existing dashboard instance forward rather than
                    // stacking a new one; this screen then finishes itself.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                }
            });
            informationDialogFragment.show(getFragmentManager(), "InformationDialog");

        }
    }

    /**
     * Tapping the name label opens the editor and raises the keyboard.
     */
    @OnClick(R.id.passengerAddFavourite_favouriteName)
    public void editFavouriteNameClick() {
        focusOnFavouriteNameEditText();
        WindowUtils.showKeyboard(getActivity(), favouriteNameEdit);
    }

    private void focusOnFavouriteNameEditText() {
        // Shows the editor in place of the label; updateFavouriteName passes the same two views in
        // the opposite order to switch back.
        viewManager.replaceViews(favouriteName, favouriteNameEdit);
        favouriteNameEdit.requestFocus();
    }

    /**
     * An empty name returns false and stays in edit mode. Any other action commits the name, but
     * only IME_ACTION_DONE is reported as consumed, so actions such as Next still get their
     * default handling.
     */
    @OnEditorAction(R.id.passengerAddFavourite_favouriteNameEdit)
    boolean onFavouriteEditNameActionDone(int actionId) {
        if (StringUtils.isEmpty(favouriteNameEdit.getText().toString())) {
            return false;
        }

        updateFavouriteName();

        return actionId == EditorInfo.IME_ACTION_DONE;
    }

    /**
     * Switches back to the label, hides the keyboard, then copies the editor text into the label
     * that addFavourite reads.
     */
    private void updateFavouriteName() {
        viewManager.replaceViews(favouriteNameEdit, favouriteName);
        WindowUtils.hideKeyboard(getActivity(), favouriteNameEdit);
        favouriteName.setText(favouriteNameEdit.getText().toString());
    }


    /**
     * Keeps the icon highlight and the favourite's icon in step with the pager.
     */
    private class FavouritePageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Every icon is reset to gray first, so only the newly selected one ends up black.
            for (int i = 0; i < favouriteAdapter.getCount(); i++) {
                ImageView imageView = (ImageView) favouriteAdapter.getIcons().get(i);
                imageView.setColorFilter(ResourcesUtils.getColor(R.color.go_gray));
            }

            ImageView imageView = (ImageView) favouriteAdapter.getIcons().get(position);
            imageView.setColorFilter(ResourcesUtils.getColor(R.color.black));

            if (favourite != null) {
                // The icon is chosen by position in FavouriteIconEnum, as in initCurrentIcon.
                favourite.setIcon(FavouriteIconEnum.values()[position].getDrawable());
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

}
