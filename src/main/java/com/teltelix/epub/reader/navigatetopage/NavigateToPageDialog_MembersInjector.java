/*
 * Fills NavigateToPageDialog's injected tracker. injectMembers takes a value from the provider on
 * each call. It then writes that value into the package-private pageJumpTracker field through the
 * static helper, which can also be called directly.
 */
package com.teltelix.epub.reader.navigatetopage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigateToPageDialog_MembersInjector implements MembersInjector<NavigateToPageDialog> {
  private final Provider<NavigateToPageTracker> pageJumpTrackerProvider;

  public NavigateToPageDialog_MembersInjector(Provider<NavigateToPageTracker> pageJumpTrackerProvider) {
    this.pageJumpTrackerProvider = pageJumpTrackerProvider;
  }

  @Override
  public void injectMembers(NavigateToPageDialog instance) {
    injectPageJumpTracker(instance, pageJumpTrackerProvider.get());
  }

  public static void injectPageJumpTracker(NavigateToPageDialog instance,
      NavigateToPageTracker pageJumpTracker) {
    instance.pageJumpTracker = pageJumpTracker;
  }
}
