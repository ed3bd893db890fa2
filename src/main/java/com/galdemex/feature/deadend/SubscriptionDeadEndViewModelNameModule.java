package com.galdemex.feature.deadend;

import dagger.Module;
import dagger.Provides;

@Module
public final class SubscriptionDeadEndViewModelNameModule {
  private SubscriptionDeadEndViewModelNameModule() {
  }

  @Provides
  public static String provideViewModelClassName() {
    // Literal fully qualified name, so moving the view model needs this changed.
    return "com.galdemex.feature.deadend.SubscriptionDeadEndViewModel";
  }
}
