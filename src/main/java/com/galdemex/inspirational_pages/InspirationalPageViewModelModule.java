package com.galdemex.inspirational_pages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds InspirationalPageViewModel as ViewModel; the private constructor prevents instantiation.
 */
@Module
public abstract class InspirationalPageViewModelModule {
   private InspirationalPageViewModelModule() {
   }

   @Binds
   public abstract ViewModel bindViewModel(InspirationalPageViewModel viewModel);
}
