/*
 * Binds ProfileReviewsViewModel as a ViewModel in Hilt's view-model map under its class name,
 * which is the key that ProfileReviewsViewModelClassNameModule also adds to the key set.
 */
package com.galdemex.profile.main.reviews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class ProfileReviewsViewModelModule {

	private ProfileReviewsViewModelModule() {}

	@IntoMap
	@StringKey("com.galdemex.profile.main.reviews.ProfileReviewsViewModel")
	@HiltViewModelMap
	@Binds
	public abstract ViewModel bindProfileReviewsViewModel(ProfileReviewsViewModel viewModel);
}
