/*
 * Static setters write each dependency directly into a field of BooksWithDownloadStateFragment, so
 * those fields must be visible within this package. The method names do not match the fields they
 * fill: injectAnalytics sets consumableRepository and injectViewModelFactory sets
 * bottomControllerInsetter, so pair them by parameter type. Calling injectMembers on an instance
 * throws UnsupportedOperationException, and only the static methods assign anything.
 */
package com.galdemex.offlinebooks.ui;

import com.galdemex.base.util.PreviewModePrefs;

import dagger.MembersInjector;

import app.bottom.BottomInsetHandler;
import app.consumable4.ConsumableLoader;
import app.purchase.PurchaseStateListener;
import explore.actions.ExploreItemActions;

public final class BooksWithDownloadStateFragmentMembersInjector implements MembersInjector<BooksWithDownloadStateFragment> {
   public static void injectAnalytics(BooksWithDownloadStateFragment fragment, ConsumableLoader consumableRepository) {
      fragment.consumableRepository = consumableRepository;
   }

   public static void injectMessageBus(BooksWithDownloadStateFragment fragment, PurchaseStateListener subscriptionUi) {
      fragment.subscriptionUi = subscriptionUi;
   }

   public static void injectNavigator(BooksWithDownloadStateFragment fragment, ExploreItemActions offlineBooksNavigation) {
      fragment.offlineBooksNavigation = offlineBooksNavigation;
   }

   public static void injectUserPreferences(BooksWithDownloadStateFragment fragment, PreviewModePrefs previewMode) {
      fragment.previewMode = previewMode;
   }

   public static void injectViewModelFactory(BooksWithDownloadStateFragment fragment, BottomInsetHandler bottomControllerInsetter) {
      fragment.bottomControllerInsetter = bottomControllerInsetter;
   }

   @Override
   public void injectMembers(BooksWithDownloadStateFragment instance) {
      throw new UnsupportedOperationException();
   }
}
