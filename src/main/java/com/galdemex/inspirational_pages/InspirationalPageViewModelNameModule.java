/*
 * Adds InspirationalPageViewModel's full class name to Hilt's view-model key set; it must equal
 * the map key in InspirationalPageViewModelModule.
 */
package com.galdemex.inspirational_pages;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class InspirationalPageViewModelNameModule {
   private InspirationalPageViewModelNameModule() {
   }

   @IntoSet
   @HiltViewModelMap.KeySet
   @Provides
   public static String provideViewModelClassName() {
      return "com.galdemex.inspirational_pages.InspirationalPageViewModel";
   }
}
