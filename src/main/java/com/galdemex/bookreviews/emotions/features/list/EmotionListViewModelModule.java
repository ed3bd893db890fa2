package com.galdemex.bookreviews.emotions.features.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds EmotionListViewModel wherever a ViewModel is requested. The private constructor blocks
 * instances.
 */
@Module
public abstract class EmotionListViewModelModule {
  private EmotionListViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindEmotionListViewModel(
      EmotionListViewModel viewModel);
}
