package com.galdemex.bookreviews.emotions.features.list;

import dagger.Module;
import dagger.Provides;

@Module
public final class EmotionListViewModelNameModule {
  private EmotionListViewModelNameModule() {
  }

  @Provides
  public static String provideEmotionListViewModelName() {
    // Equals EmotionListViewModel's qualified name, so it must be updated if that class moves or
    // is renamed.
    return "com.galdemex.bookreviews.emotions.features.list.EmotionListViewModel";
  }
}
