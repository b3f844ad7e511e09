/*
 * Shows a searchable list of FAQ entries. On creation it binds views, injects the presenter,
 * builds the list adapter, asks the presenter for entries and sets up the blur background. The
 * presenter answers through onGetFaq, which toggles the empty view and fills the adapter.
 * Searching, from the button or the keyboard action, filters the adapter by the typed text, or
 * restores the full list when the field is empty.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.faq.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.zalvinia.ent.onetaxi.core.common.utils.WindowUtils;
import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.itemInfo.InfoItem;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.faq.adapter.PassengerFaqListAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.faq.presenter.PassengerFaqPresenter;

import eightbitlab.com.blurview.BlurView;

import java.util.List;

import javax.inject.Inject;

public class PassengerFaqActivity extends BaseActivity implements PassengerFaqPresenter.View {

	@BindView(R.id.passengerFaq_search_text) EditText searchEditText;
	@BindView(R.id.passengerFaq_emptyView) View emptyView;
	@BindView(R.id.passengerFaq_faqList) RecyclerView faqListRecyclerView;
	@BindView(R.id.passengerFaq_blurView) BlurView blurView;
	@BindView(R.id.passengerFaq_blurRoot) FrameLayout blurRoot;
	@BindView(R.id.passengerFaq_blurHolder) ImageView blurHolder;

	@Inject PassengerFaqPresenter passengerFaqPresenter;

	private PassengerFaqListAdapter faqListAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.passenger_faq_activity);
		// Views must be bound and the presenter's view set before the list is built and data is
		// requested, since both later steps use them.
		injectActivity();
		// onGetFaq calls into faqListAdapter, so the adapter must exist before getFaq is called.
		setUpExpandableList();
		passengerFaqPresenter.getFaq();
		setUpBlurView(blurView, blurRoot, blurHolder);
	}

	@OnClick(R.id.passengerFaq_closeBtn) void onCloseBtnClick() {
		finish();
	}

	@Override public void injectActivity() {
		ButterKnife.bind(this);
		((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
		passengerFaqPresenter.setView(this);
	}

	@Override public void onGetFaq(List<InfoItem> faq) {
		// The empty view reflects only the fetched list; a search that matches nothing leaves it
		// as it was.
		if (faq.isEmpty()) emptyView.setVisibility(View.VISIBLE);
		else emptyView.setVisibility(View.GONE);
		faqListAdapter.updateFaq(faq);
	}

	@Override public void handleResponseError(RestResponseError responseError) {
		super.handleResponseError(responseError);
	}

	private void setUpExpandableList() {
		faqListAdapter = new PassengerFaqListAdapter(this);
		faqListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		faqListRecyclerView.setAdapter(faqListAdapter);
		faqListRecyclerView.setFocusable(false);
	}

	private void startSearching() {
		// An empty field (length 0) restores every entry; any other text, even a single space,
		// filters by that text.
		if (searchEditText.length() == 0) faqListAdapter.showAll();
		else faqListAdapter.findFaq(searchEditText.getText().toString());
		WindowUtils.hideKeyboard(this, searchEditText);
	}

	@OnClick(R.id.passengerFaq_searchBtn) void onSearchBtnClick() {
		startSearching();
	}

	@OnEditorAction(R.id.passengerFaq_search_text) boolean onSearchTextAction() {
		startSearching();
		// Returning true tells the text view that the editor action was handled.
		return true;
	}
}
