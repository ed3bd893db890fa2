/*
 * Adds EmotionListViewModel's class name to Hilt's ViewModel key set, so Hilt's factory builds
 * that class; EmotionListViewModelKeyProvider returns this same value.
 */
package com.galdemex.bookreviews.emotions.features.list;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class EmotionListViewModelNameModule {
  private EmotionListViewModelNameModule() {
  }

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideEmotionListViewModelName() {
    return "com.galdemex.bookreviews.emotions.features.list.EmotionListViewModel";
  }
}
