/*
 * A tip picker whose four options work like a radio group: only the chosen option shows a drawable
 * on its right, and the option's value goes to an optional TipView listener. At creation the views
 * are bound and injected, then the option that matches the current ride's tip is preselected
 * through TipType's index, falling back to the first option. Clicks reach selectButton through
 * tipClick, which ButterKnife wires up.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.common.utils.ResourcesUtils;
import com.zalvinia.ent.onetaxi.core.ui.common.TipTextView;
import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.enums.TipType;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CockpitTipFragment extends Fragment {

    /**
     * Receives the getValue() string of each option as it is selected.
     */
    public interface TipView {
        void updateTip(String value);
    }

    @BindView(R.id.cocpitTip_layout)
    LinearLayout tipLayout;

    @BindView(R.id.tip_option_1)
    TipTextView tip0;
    @BindView(R.id.tip_option_2)
    TipTextView tip3;
    @BindView(R.id.tip_option_3)
    TipTextView tip5;
    @BindView(R.id.tip_option_4)
    TipTextView tip10;

    @Inject
    RideManager rideManager;
    @Inject
    ViewManager viewManager;

    private List<TipTextView> radioButtons;

    private TipView tipView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = injectFragment(inflater, container);
        // The list order sets the index mapping: index 0 is tip_option_1 and index 3 is
        // tip_option_4. TipType.getIndexFor has to use the same order.
        radioButtons = Arrays.asList(tip0, tip3, tip5, tip10);

        // If setTipView was called before the view was created, the listener also gets the
        // preselected value here.
        selectButton(radioButtons.get(getSelectedButtonIndex()));

        return rootView;
    }

    private View injectFragment(LayoutInflater inflater, ViewGroup viewGroup) {
        View rootView = inflater.inflate(R.layout.cockpit_tip_fragment, viewGroup, false);

        ButterKnife.bind(this, rootView);
        ((PassengerApplication) getActivity().getApplication()).getApplicationComponent().inject(this);

        return rootView;
    }

    @OnClick({R.id.tip_option_1, R.id.tip_option_2, R.id.tip_option_3, R.id.tip_option_4})
    public void tipClick(TipTextView button) {
        selectButton(button);
    }

    public void selectButton(TipTextView button) {
        // Clearing every option first means only one option is marked afterwards.
        for (TipTextView tipButton : radioButtons) {
            tipButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // With no listener set, the selection only changes the drawable.
        if (tipView != null) {
            tipView.updateTip(button.getValue());
        }
        // The third argument is the right-hand drawable slot, so the marker appears to the right
        // of the chosen option's text.
        button.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesUtils.getDrawable(R.drawable.radio_button_inactive), null);
    }

    private int getSelectedButtonIndex() {

        // When there is no ride, the first option is selected.
        if (rideManager != null && rideManager.getRide() != null) {
            int index = TipType.getIndexFor(rideManager.getRide().getTip());

            // An index of 4 or more is outside the four options and falls back to index 0.
            if (index < radioButtons.size()) {
                return index;
            }
        }
        return 0;
    }

    /**
     * This may be called before or after the view exists. It only affects selections made from
     * then on.
     */
    public void setTipView(TipView tipView) {
        this.tipView = tipView;
    }
}
