/*
 * Contributes the dead-end view model's class name to Hilt's key set; it must equal the map key in
 * the view model module.
 */
package com.galdemex.feature.deadend;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class SubscriptionDeadEndViewModelNameModule {
  private SubscriptionDeadEndViewModelNameModule() {
  }

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideViewModelClassName() {
    return "com.galdemex.feature.deadend.SubscriptionDeadEndViewModel";
  }
}
