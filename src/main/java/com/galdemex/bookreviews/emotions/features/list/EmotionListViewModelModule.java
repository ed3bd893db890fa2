/*
 * Binds EmotionListViewModel into Hilt's ViewModel map under its fully qualified class name. Hilt
 * looks the ViewModel up by this key, so it must match the string EmotionListViewModelNameModule
 * adds to the key set.
 */
package com.galdemex.bookreviews.emotions.features.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class EmotionListViewModelModule {
  private EmotionListViewModelModule() {
  }

  @IntoMap
  @StringKey("com.galdemex.bookreviews.emotions.features.list.EmotionListViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindEmotionListViewModel(
      EmotionListViewModel viewModel);
}
