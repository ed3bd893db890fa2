package com.galdemex.feature.diagnostics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds DiagnosticsViewModel as ViewModel; the private constructor prevents instantiation.
 */
@Module
public abstract class DiagnosticsViewModelModule {
   private DiagnosticsViewModelModule() {
   }

   @Binds
   public abstract ViewModel bindViewModel(DiagnosticsViewModel viewModel);
}
