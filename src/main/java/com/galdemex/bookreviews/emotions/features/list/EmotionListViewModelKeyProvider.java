package com.galdemex.bookreviews.emotions.features.list;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EmotionListViewModelKeyProvider implements Provider<String> {
  /**
   * The key is the null-checked name string, so it changes whenever that name changes.
   */
  public static String emotionListViewModelKey() {
    return Preconditions.checkNotNullFromProvides(EmotionListViewModelNameModule.provideEmotionListViewModelName());
  }

  @Override
  public String get() {
    return emotionListViewModelKey();
  }
}
