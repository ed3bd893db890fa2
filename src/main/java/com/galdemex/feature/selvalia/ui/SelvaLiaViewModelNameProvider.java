package com.galdemex.feature.selvalia.ui;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class SelvaLiaViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return getViewModelClassName();
  }

  public static String getViewModelClassName() {
    // get() only delegates here. The module's name passes through ClassNameEncoder on each call.
    return ClassNameEncoder.encode(SelvaLiaViewModelNameModule.provideViewModelClassName());
  }
}
