/*
 * Sets InterestPickerFragment's tracker and navigator fields by direct assignment, so those fields
 * must stay accessible from this package.
 */
package com.galdemex.interestpicker.interestpicker;

import app.activity.ActivityCallbacks;

import app.interests.InterestPickerAnalytics;

import dagger.MembersInjector;

public final class InterestPickerFragment_MembersInjector implements MembersInjector<InterestPickerFragment> {
  // Injection goes through the static helpers below.
  @Override
  public void injectMembers(InterestPickerFragment instance) {
    // Any call through the MembersInjector interface fails with UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  public static void injectTracker(InterestPickerFragment instance,
      InterestPickerAnalytics tracker) {
    instance.tracker = tracker;
  }

  public static void injectNavigator(InterestPickerFragment instance,
      ActivityCallbacks navigator) {
    instance.navigator = navigator;
  }
}
