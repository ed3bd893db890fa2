package com.galdemex.useragreement.ui;

import dagger.MembersInjector;

import tracking.Analytics;

import app.network.di.UserAgreementListener;
import app.network.di.UserAgreementState;

/**
 * Each static setter writes one field directly, so those fields must stay visible to this package.
 * Calling a setter again overwrites the earlier value.
 */
public final class UserAgreementFragment_MembersInjector implements MembersInjector<UserAgreementFragment> {
  public static void injectAnalytics(UserAgreementFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectNavigator(UserAgreementFragment instance, UserAgreementListener navigator) {
    instance.navigator = navigator;
  }

  public static void injectScreenPreferences(UserAgreementFragment instance, UserAgreementState screenPreferences) {
    instance.screenPreferences = screenPreferences;
  }
}
