/*
 * Static setters assign InterestPickerProgressFragment's navigator, analytics, previewMode and
 * progressHandler fields directly; the generic injectMembers entry cannot be used.
 */
package com.galdemex.interestpicker.interestpickerprogress;

import app.activity.ActivityCallbacks;

import com.galdemex.base.util.PreviewModePrefs;

import dagger.MembersInjector;

import lifecycle.ActivityLifecycleListener;

import theme.DarkModeController;

public final class InterestPickerProgressFragment_MembersInjector implements MembersInjector<InterestPickerProgressFragment> {
  // Injection goes through the static helpers below.
  @Override
  public void injectMembers(InterestPickerProgressFragment instance) {
    // Fails on every call, so a caller that holds this only as a MembersInjector cannot inject
    // through it.
    throw new UnsupportedOperationException();
  }

  public static void injectNavigator(InterestPickerProgressFragment instance,
      ActivityCallbacks navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(InterestPickerProgressFragment instance,
      ActivityLifecycleListener analytics) {
    instance.analytics = analytics;
  }

  public static void injectPreviewMode(InterestPickerProgressFragment instance,
      PreviewModePrefs previewMode) {
    instance.previewMode = previewMode;
  }

  /**
   * The field progressHandler receives a DarkModeController and analytics receives an
   * ActivityLifecycleListener, so wire these setters by type, not name.
   */
  public static void injectProgressHandler(InterestPickerProgressFragment instance,
      DarkModeController progressHandler) {
    instance.progressHandler = progressHandler;
  }
}
