/*
 * Sets the analytics field of an existing EditProfileViewModel from the wrapped provider and
 * assigns nothing else. It is separate from ProfileInfoFactory, which builds the view model
 * without analytics.
 */
package app.profile;

import profile3.ProfileAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFieldInjector implements MembersInjector<EditProfileViewModel> {
  private final Provider<ProfileAnalytics> analyticsProvider;

  public ProfileFieldInjector(Provider<ProfileAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static void injectField(
      EditProfileViewModel editProfileViewModel, ProfileAnalytics analytics) {
    editProfileViewModel.analytics = analytics;
  }

  @Override
  public void injectMembers(final EditProfileViewModel instance) {
    injectField(instance, analyticsProvider.get());
  }
}
