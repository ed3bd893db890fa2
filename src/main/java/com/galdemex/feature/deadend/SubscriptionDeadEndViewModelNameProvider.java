package com.galdemex.feature.deadend;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class SubscriptionDeadEndViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return getViewModelClassName();
  }

  public static String getViewModelClassName() {
    // get() only delegates here. The module's name passes through ClassNameEncoder on each call.
    return ClassNameEncoder.encode(SubscriptionDeadEndViewModelNameModule.provideViewModelClassName());
  }
}
