/*
 * Binds InspirationalPageViewModel into Hilt's view-model map under its full class name. That is
 * the same string InspirationalPageViewModelNameModule adds to the key set, and the two must
 * match.
 */
package com.galdemex.inspirational_pages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class InspirationalPageViewModelModule {
   private InspirationalPageViewModelModule() {
   }

   @IntoMap
   @StringKey("com.galdemex.inspirational_pages.InspirationalPageViewModel")
   @HiltViewModelMap
   @Binds
   public abstract ViewModel bindViewModel(InspirationalPageViewModel viewModel);
}
