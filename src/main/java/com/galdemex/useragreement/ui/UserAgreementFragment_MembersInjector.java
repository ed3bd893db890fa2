/*
 * Holds static setters that each assign one dependency straight onto a non-private field of a
 * UserAgreementFragment, while injectMembers itself leaves the instance alone. To fill the fields,
 * a caller has to invoke the three setters, and because each touches only its own field, their
 * order does not matter.
 */
package com.galdemex.useragreement.ui;

import dagger.MembersInjector;

import analytics.UserAgreementAnalytics;

import app.network.di.UserAgreementListener;
import app.network.di.UserAgreementState;

public final class UserAgreementFragment_MembersInjector implements MembersInjector<UserAgreementFragment> {
  /**
   * Leaves the instance untouched; the fields are set through the static setters below.
   */
  @Override
  public void injectMembers(UserAgreementFragment instance) {
  }

  /**
   * There is no null check, so passing null clears the field, and a later call replaces the
   * earlier value.
   */
  public static void injectAnalytics(UserAgreementFragment instance, UserAgreementAnalytics analytics) {
    instance.userAgreementAnalytics = analytics;
  }

  public static void injectNavigator(UserAgreementFragment instance, UserAgreementListener navigator) {
    instance.userAgreementNavigator = navigator;
  }

  public static void injectScreenPreferences(UserAgreementFragment instance, UserAgreementState screenPreferences) {
    instance.userAgreementScreenPreferences = screenPreferences;
  }
}
