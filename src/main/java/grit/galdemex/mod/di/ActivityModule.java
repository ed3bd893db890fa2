/*
 * Dagger module that turns the bound Activity into activity-level bindings: the AppCompatActivity
 * and MainActivity views of it, plus a selection listener built on the MainActivity.
 */
package grit.galdemex.mod.di;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.audio.di.AudioAndEpubNavigator;
import consumable.navigation.ConsumableSelectionListener;
import dagger.Provides;

import grit.galdemex.mod.MainActivity;

@dagger.Module
abstract class ActivityModule {

  @Provides
  static AppCompatActivity provideAppCompatActivity(Activity activity) {
    // This is a cast, not a conversion, so any other activity type fails here with
    // ClassCastException.
    return (AppCompatActivity) activity;
  }

  @Provides
  static MainActivity provideMainActivity(Activity activity) {
    return (MainActivity) activity;
  }

  @Provides
  static ConsumableSelectionListener provideConsumableSelectionListener(MainActivity activity) {
    return new AudioAndEpubNavigator(activity);
  }
}
