package com.galdemex.feature.deadend;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SubscriptionDeadEndViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return getViewModelClassName();
  }

  public static String getViewModelClassName() {
    // get() only delegates here. The module's name passes through Preconditions.checkNotNullFromProvides on each call.
    return Preconditions.checkNotNullFromProvides(SubscriptionDeadEndViewModelNameModule.provideViewModelClassName());
  }
}
