/*
 * Pairs with ProfileReviewsViewModelModule, whose map key is this same class-name string. If the
 * two strings differ, this set entry names no view model bound in the map.
 */
package com.galdemex.profile.main.reviews;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Supplies the class name of ProfileReviewsViewModel into the HiltViewModelMap.KeySet set.
 */
@Module
public final class ProfileReviewsViewModelClassNameModule {

	private ProfileReviewsViewModelClassNameModule() {}

	@IntoSet
	@HiltViewModelMap.KeySet
	@Provides
	public static String provideClassName() {
		return "com.galdemex.profile.main.reviews.ProfileReviewsViewModel";
	}
}
