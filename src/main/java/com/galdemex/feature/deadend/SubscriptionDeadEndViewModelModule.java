/*
 * Registers the dead-end view model in Hilt's view model map, keyed by its fully qualified class
 * name.
 */
package com.galdemex.feature.deadend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class SubscriptionDeadEndViewModelModule {
  private SubscriptionDeadEndViewModelModule() {
  }

  /**
   * Must match the string that the dead-end name module contributes.
   */
  @IntoMap
  @StringKey("com.galdemex.feature.deadend.SubscriptionDeadEndViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(SubscriptionDeadEndViewModel viewmodel);
}
