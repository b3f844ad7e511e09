/*
 * Builds the tutorial's pages for a FragmentPagerAdapter. Positions 0 and 1 become TutorialPage
 * fragments whose title and text come from PAGE_TEXTS, and any later position becomes
 * TutorialThree. The adapter calls getItem only when the fragment manager has no fragment for a
 * position yet, and pages keep their string ids in arguments, so restored pages show the same
 * text.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.tutorial.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.legacy.app.FragmentPagerAdapter;

import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.tutorial.fragment.TutorialThree;

/**
 * The three tutorial pages: two explaining pages, then TutorialThree whose go button opens the
 * dashboard. The activity hides the page indicator on the last page (index 2).
 */
public class TutorialFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must stay one more than the number of PAGE_TEXTS rows, because position 2, the last, is
     * TutorialThree.
     */
    private static final int FRAGMENT_COUNT = 3;
    /**
     * Each row is {title id, text id}, in the same order as newInstance's parameters.
     */
    private static final int[][] PAGE_TEXTS = {
            {R.string.TUTORIAL_TITLE1, R.string.TUTORIAL_TEXT1},
            {R.string.TUTORIAL_TITLE2, R.string.TUTORIAL_TEXT2}};

    public TutorialFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // A row added here without raising FRAGMENT_COUNT would push TutorialThree past the last
        // position, and it would never be shown.
        if (position < PAGE_TEXTS.length) {
            return TutorialPage.newInstance(PAGE_TEXTS[position][0], PAGE_TEXTS[position][1]);
        }
        return TutorialThree.newInstance();
    }

    @Override
    public int getCount() {
        return FRAGMENT_COUNT;
    }

    /**
     * One explaining page; title and text are string ids kept in the arguments, so a page rebuilt by
     * the fragment manager shows the same texts.
     */
    public static class TutorialPage extends Fragment {

        private static final String TITLE_KEY = "TITLE_KEY";
        private static final String TEXT_KEY = "TEXT_KEY";

        static TutorialPage newInstance(int titleId, int textId) {
            TutorialPage page = new TutorialPage();
            Bundle args = new Bundle();
            args.putInt(TITLE_KEY, titleId);
            args.putInt(TEXT_KEY, textId);
            page.setArguments(args);
            return page;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.passenger_tutorial_page, container, false);
            ((TextView) view.findViewById(R.id.passengerTutorialPage_title)).setText(getArguments().getInt(TITLE_KEY));
            ((TextView) view.findViewById(R.id.passengerTutorialPage_text)).setText(getArguments().getInt(TEXT_KEY));
            return view;
        }
    }
}
