/*
 * Offers sharing after a good rating: a Facebook Like button tied to a page, a Facebook share
 * dialog in web mode, and a Twitter compose screen. Both share paths carry the SOCIAL_SHARE_TEXT
 * string. onCreateView binds the views and sets the Like button's target, and each click handler
 * builds its share content only when tapped.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.pager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.framework.BaseFragment;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.LikeView;
import com.facebook.share.widget.ShareDialog;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

public class CockpitPositiveFeedbackOpinionFragment extends BaseFragment {
    @BindView(R.id.cockpitShare_fbLike)
    LikeView fbLikeButton;

    @OnClick(R.id.cockpitShare_fbShare)
    void onFbShareView() {
        ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                .setContentDescription(
                        getString(R.string.SOCIAL_SHARE_TEXT))
                .setContentUrl(Uri.parse("http://ride-service.example"))
                .build();
        // The dialog is built on the fragment rather than the activity, so its result is delivered
        // through this fragment's onActivityResult.
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.show(shareLinkContent, ShareDialog.Mode.WEB);
    }

    @OnClick(R.id.cockpitShare_twitterShare)
    void onTwitterShareView() {
        // The composer is started from the activity, so getActivity must be non-null when the
        // button is tapped.
        TweetComposer.Builder builder = new TweetComposer.Builder(getActivity())
                .text(getString(R.string.SOCIAL_SHARE_TEXT));
        builder.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.cockpit_positive_feedback_opinion_fragment, container, false);
        ButterKnife.bind(this, view);

        // This has to follow bind, which assigns fbLikeButton. With the PAGE type, the given id is
        // read as a page id.
        fbLikeButton.setObjectIdAndType("FACEBOOK_PAGE_ID", LikeView.ObjectType.PAGE);

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
