/*
 * Binds DiagnosticsViewModel into Hilt's view-model map, keyed by its full class name; that key
 * matches the string DiagnosticsViewModelNameModule provides.
 */
package com.galdemex.feature.diagnostics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class DiagnosticsViewModelModule {
   private DiagnosticsViewModelModule() {
   }

   @IntoMap
   @StringKey("com.galdemex.feature.diagnostics.DiagnosticsViewModel")
   @HiltViewModelMap
   @Binds
   public abstract ViewModel bindViewModel(DiagnosticsViewModel viewModel);
}
