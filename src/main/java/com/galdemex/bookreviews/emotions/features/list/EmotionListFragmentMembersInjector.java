/*
 * Holds the setter that puts a BookFormatDialogCallbacks into an EmotionListFragment's
 * reviewsEmotionsNavigation field, assigning the argument as given with no null check.
 */
package com.galdemex.bookreviews.emotions.features.list;

import dagger.MembersInjector;

import app.formats.BookFormatDialogCallbacks;

public final class EmotionListFragmentMembersInjector implements MembersInjector<EmotionListFragment> {
  // Injection goes through the static method below.
  @Override
  public void injectMembers(EmotionListFragment instance) {
  }

  public static void injectViewModelFactory(EmotionListFragment fragment, BookFormatDialogCallbacks viewModelFactory) {
    fragment.reviewsEmotionsNavigation = viewModelFactory;
  }
}
