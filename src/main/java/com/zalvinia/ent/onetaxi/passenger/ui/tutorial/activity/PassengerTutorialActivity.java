/*
 * Shows a full-screen tutorial as swipeable pages. A fragment pager adapter feeds a ViewPager, and
 * a CirclePageIndicator shows the current page. Views are bound through ButterKnife in
 * injectActivity. That must run after the content view is set and before the pager or indicator is
 * touched. The indicator hides when the page at index 2 is selected and shows again on any other
 * page. Both the close button and the back press end the activity.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.tutorial.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.tutorial.adapter.TutorialFragmentPagerAdapter;
import com.viewpagerindicator.CirclePageIndicator;

public class PassengerTutorialActivity extends BaseActivity {

    TutorialFragmentPagerAdapter tutorialFragmentPagerAdapter;

    @BindView(R.id.passengerTutorial_viewPager)
    ViewPager viewPager;

    @BindView(R.id.passengerTutorial_viewPagerIndicator)
    CirclePageIndicator circlePageIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFullscreenContentView(R.layout.passenger_tutorial_activity);
        // Binding needs the layout already set; after this call viewPager and circlePageIndicator
        // are non-null.
        injectActivity();

        //init view pager and circle page indicator
        tutorialFragmentPagerAdapter = new TutorialFragmentPagerAdapter(getFragmentManager());
        viewPager.setAdapter(tutorialFragmentPagerAdapter);
        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // while swiping.
        viewPager.setOffscreenPageLimit(2);

        //init viewPager indicator + change listener
        circlePageIndicator.setViewPager(viewPager);
        circlePageIndicator.setFillColor(ContextCompat.getColor(this, R.color.white));
        circlePageIndicator.setStrokeColor(ContextCompat.getColor(this, R.color.white));

        // Set on the indicator after setViewPager, so page changes drive both the indicator and
        // this listener.
        circlePageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // the indicator is hidden on the last page
                if(position == 2){
                    // Index 2 is treated as the final page, so this number must change if the
                    // adapter's page count changes.
                    circlePageIndicator.setVisibility(View.INVISIBLE);
                } else {
                    circlePageIndicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);
    }

    @OnClick(R.id.passengerTutorial_closeBtn)
    void onCloseBtnClick(){
        // Tied to the close button through the generated binding's debounced click listener.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
