package com.galdemex.feature.diagnostics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get recomputes the null-checked name on every call; nothing is cached.
 */
public final class DiagnosticsViewModelNameProvider implements Provider {
   public static String getViewModelClassName() {
      return Preconditions.checkNotNullFromProvides(DiagnosticsViewModelNameModule.provideViewModelClassName());
   }

   @Override
   public String get() {
      return getViewModelClassName();
   }
}
