/*
 * Fills the fragment's feedbackPresenter field from a Provider. This is how the application
 * component's inject call supplies the presenter. Each injectMembers call asks the provider again,
 * so whether the fragment gets a shared or a fresh presenter depends on that provider.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.pager;

import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.FeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CockpitNegativeFeedbackOpinionFragment_MembersInjector implements MembersInjector<CockpitNegativeFeedbackOpinionFragment> {
  private final Provider<FeedbackPresenter> feedbackPresenterProvider;

  public CockpitNegativeFeedbackOpinionFragment_MembersInjector(Provider<FeedbackPresenter> feedbackPresenterProvider) {
    this.feedbackPresenterProvider = feedbackPresenterProvider;
  }

  public static MembersInjector<CockpitNegativeFeedbackOpinionFragment> create(Provider<FeedbackPresenter> feedbackPresenterProvider) {
    return new CockpitNegativeFeedbackOpinionFragment_MembersInjector(feedbackPresenterProvider);
  }

  @Override
  public void injectMembers(CockpitNegativeFeedbackOpinionFragment instance) {
    // A null instance fails here with a message that names the cause, instead of failing later on
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.feedbackPresenter = feedbackPresenterProvider.get();
  }

  /**
   * A static way to set the single field without an injector object. It has no null check, so a
   * null instance fails on the assignment.
   */
  public static void injectFeedbackPresenter(
      CockpitNegativeFeedbackOpinionFragment instance,
      Provider<FeedbackPresenter> feedbackPresenterProvider) {
    instance.feedbackPresenter = feedbackPresenterProvider.get();
  }
}
