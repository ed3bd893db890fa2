package com.galdemex.enthusiast.faq;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class EnthusiastProgramFAQViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return getViewModelClassName();
  }

  public static String getViewModelClassName() {
    // get() only delegates here. The module's name passes through ClassNameEncoder on each call.
    return ClassNameEncoder.encode(EnthusiastProgramFAQViewModelNameModule.provideViewModelClassName());
  }
}
