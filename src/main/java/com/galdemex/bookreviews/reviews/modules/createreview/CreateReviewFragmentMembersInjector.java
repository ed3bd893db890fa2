/*
 * Assigns a BookFormatDialogCallbacks to a CreateReviewFragment's reviewsEmotionsNavigation field
 * through injectViewModelFactory; the argument is stored as given, so a null passes through
 * unchanged.
 */
package com.galdemex.bookreviews.reviews.modules.createreview;

import dagger.MembersInjector;

import app.formats.BookFormatDialogCallbacks;

public final class CreateReviewFragmentMembersInjector implements MembersInjector<CreateReviewFragment> {
  // Injection goes through the static method below.
  @Override
  public void injectMembers(CreateReviewFragment instance) {
  }

  public static void injectViewModelFactory(CreateReviewFragment fragment, BookFormatDialogCallbacks viewModelFactory) {
    fragment.reviewsEmotionsNavigation = viewModelFactory;
  }
}
