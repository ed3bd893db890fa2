/*
 * Sets the injected fields of LanguagePickerFragment with one static method per field, each simply
 * assigning the given value. injectMembers always throws, so callers must use the static setters.
 * The fields being assigned have to be visible within this package.
 */
package com.galdemex.languages.ui.picker;

import android.content.SharedPreferences;

import app.activity.ActivityCallbacks;
import app.bottom.BottomInsetHandler;
import language.picker.LanguagePickerAnalytics;
import lifecycle.ActivityLifecycleListener;
import store.viewmodel.StoreSettings;
import com.galdemex.base.util.PreviewModePrefs;

import dagger.MembersInjector;

public final class LanguagePickerFragment_MembersInjector implements MembersInjector<LanguagePickerFragment> {
  @Override
  public void injectMembers(LanguagePickerFragment instance) {
    // Members are injected through the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectBottomControllerInsetter(
      LanguagePickerFragment instance, BottomInsetHandler bottomControllerInsetter) {
    // No null check: a null argument is stored as it is.
    instance.bottomControllerInsetter = bottomControllerInsetter;
  }

  public static void injectLanguageAnalytics(LanguagePickerFragment instance,
      LanguagePickerAnalytics languageAnalytics) {
    instance.languageAnalytics = languageAnalytics;
  }

  public static void injectFirebaseRemoteConfigRepository(LanguagePickerFragment instance,
      StoreSettings firebaseRemoteConfigRepository) {
    instance.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
  }

  public static void injectMainAppNavigator(LanguagePickerFragment instance,
      ActivityLifecycleListener mainAppNavigator) {
    instance.mainAppNavigator = mainAppNavigator;
  }

  public static void injectInterestPickerNavigator(LanguagePickerFragment instance,
      ActivityCallbacks interestPickerNavigator) {
    instance.interestPickerNavigator = interestPickerNavigator;
  }

  public static void injectSharedPreferences(LanguagePickerFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPreviewMode(LanguagePickerFragment instance, PreviewModePrefs previewMode) {
    instance.previewMode = previewMode;
  }
}
