/*
 * Exposes the class-name string as a Provider. Both get and resolveClassName return the value of
 * provideClassName after checkNotNullFromProvides rejects null.
 */
package com.galdemex.profile.main.reviews;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ProfileReviewsViewModelClassNameProvider implements Provider<String> {
	public static String resolveClassName() {
		return Preconditions.checkNotNullFromProvides(ProfileReviewsViewModelClassNameModule.provideClassName());
	}

	@Override
	public String get() {
		return resolveClassName();
	}
}
