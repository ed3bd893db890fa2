package com.galdemex.feature.deadend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Private constructor: the abstract module is neither built nor subclassed.
 */
@Module
public abstract class SubscriptionDeadEndViewModelModule {
  private SubscriptionDeadEndViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindViewModel(SubscriptionDeadEndViewModel viewmodel);
}
