package com.galdemex.inspirational_pages;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get recomputes the null-checked name on every call; nothing is cached or stored.
 */
public final class InspirationalPageViewModelNameProvider implements Provider {
   public static String getViewModelClassName() {
      return Preconditions.checkNotNullFromProvides(InspirationalPageViewModelNameModule.provideViewModelClassName());
   }

   @Override
   public String get() {
      return getViewModelClassName();
   }
}
