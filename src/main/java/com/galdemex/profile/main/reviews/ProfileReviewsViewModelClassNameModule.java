package com.galdemex.profile.main.reviews;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the class name of ProfileReviewsViewModel as an unqualified String binding.
 */
@Module
public final class ProfileReviewsViewModelClassNameModule {

	private ProfileReviewsViewModelClassNameModule() {}

	@Provides
	public static String provideClassName() {
		// This must equal the fully qualified name of ProfileReviewsViewModel in this package.
		// Moving or renaming that class without updating the literal breaks the match.
		return "com.galdemex.profile.main.reviews.ProfileReviewsViewModel";
	}
}
