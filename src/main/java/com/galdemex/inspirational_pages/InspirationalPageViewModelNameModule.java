package com.galdemex.inspirational_pages;

import dagger.Module;
import dagger.Provides;

@Module
public final class InspirationalPageViewModelNameModule {
   private InspirationalPageViewModelNameModule() {
   }

   @Provides
   public static String provideViewModelClassName() {
      // Must equal the view model's fully qualified name; renaming or moving the class breaks it.
      return "com.galdemex.inspirational_pages.InspirationalPageViewModel";
   }
}
