/*
 * Fills ReportReviewFragment's flags field from a featureflags.Flags provider, asking the provider
 * for a value on each injectMembers call.
 */
package com.galdemex.bookreviews.reviews.modules.reportreview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportReviewFragment_MembersInjector
    implements MembersInjector<ReportReviewFragment> {
  private final Provider<featureflags.Flags> viewModelFactoryProvider;

  public ReportReviewFragment_MembersInjector(Provider<featureflags.Flags> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ReportReviewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the assignment can be made without an injector instance; the field must not be
   * private.
   */
  public static void injectViewModelFactory(ReportReviewFragment instance, featureflags.Flags viewModelFactory) {
    instance.flags = viewModelFactory;
  }
}
