/*
 * Adds DiagnosticsViewModel's full class name to Hilt's view-model key set; the string must stay
 * identical to the map key in DiagnosticsViewModelModule.
 */
package com.galdemex.feature.diagnostics;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class DiagnosticsViewModelNameModule {
   private DiagnosticsViewModelNameModule() {
   }

   @IntoSet
   @HiltViewModelMap.KeySet
   @Provides
   public static String provideViewModelClassName() {
      return "com.galdemex.feature.diagnostics.DiagnosticsViewModel";
   }
}
