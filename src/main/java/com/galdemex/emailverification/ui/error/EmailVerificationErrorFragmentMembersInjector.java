/*
 * Sets the error fragment's dependencies through static helpers: injectViewModelFactory assigns
 * analytics and injectRepository assigns navigator. injectMembers does nothing, so a caller must
 * call both helpers for the fragment to have its fields set.
 */
package com.galdemex.emailverification.ui.error;

import dagger.MembersInjector;

import emailverification2.EmailVerificationAnalytics;
import di.service.BackNavigator;

public final class EmailVerificationErrorFragmentMembersInjector implements MembersInjector<EmailVerificationErrorFragment> {
  /**
   * Leaves the instance untouched; the fields are set through the static setters below.
   */
  @Override
  public void injectMembers(EmailVerificationErrorFragment instance) {
  }

  public static void injectViewModelFactory(EmailVerificationErrorFragment instance,
      EmailVerificationAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectRepository(EmailVerificationErrorFragment instance, BackNavigator navigator) {
    instance.navigator = navigator;
  }
}
