/*
 * Supplies a pager of three feedback fragments: positive opinion at position 0, the main feedback
 * page at 1 and negative opinion at 2. The driver name and click callback are held by the adapter.
 * They are passed only to the page at position 1, when getItem creates it. Both setters therefore
 * need to run before that page is created, or it gets nulls.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.adapter;

import android.app.Fragment;
import android.app.FragmentManager;

import androidx.legacy.app.FragmentPagerAdapter;

import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.pager.CockpitMainFeedbackOpinionFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.pager.CockpitNegativeFeedbackOpinionFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.pager.CockpitPositiveFeedbackOpinionFragment;

public class CockpitPagerAdapter extends FragmentPagerAdapter {

  private static final int FRAGMENT_COUNT = 3;
  private static final int POSITIVE_OPINION_FRAGMENT = 0;
  private static final int FEEDBACK_FRAGMENT = 1;
  private static final int NEGATIVE_OPINION_FRAGMENT = 2;
  private FeedbackButtonClickCallback feedbackButtonClickCallback;
  private String driverName;

  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }

  public void setFeedbackButtonClickCallback(
      FeedbackButtonClickCallback feedbackButtonClickCallback) {
    this.feedbackButtonClickCallback = feedbackButtonClickCallback;
  }

  public CockpitPagerAdapter(FragmentManager childFragmentManager) {
    super(childFragmentManager);
  }

  @Override
  public Fragment getItem(int position) {
    switch (position) {
      case POSITIVE_OPINION_FRAGMENT:
        return new CockpitPositiveFeedbackOpinionFragment();
      case FEEDBACK_FRAGMENT:
        CockpitMainFeedbackOpinionFragment cockpitMainFeedbackOpinionFragment =
            CockpitMainFeedbackOpinionFragment.newInstance(driverName);
        // The callback is null if setFeedbackButtonClickCallback was never called.
        cockpitMainFeedbackOpinionFragment.setFeedbackButtonClickCallback(feedbackButtonClickCallback);
        return cockpitMainFeedbackOpinionFragment;
      case NEGATIVE_OPINION_FRAGMENT:
        return new CockpitNegativeFeedbackOpinionFragment();
    }

    // Any position outside 0 to 2 falls back to a main feedback page built without the driver name
    // or the callback.
    return new CockpitMainFeedbackOpinionFragment();
  }

  @Override
  public int getCount() {
    return FRAGMENT_COUNT;
  }

  /**
   * Supplied by the caller and handed only to the page at position 1.
   */
  public interface FeedbackButtonClickCallback {
    void onPositiveBtnClick();

    void onNegativeBtnClick();
  }
}
