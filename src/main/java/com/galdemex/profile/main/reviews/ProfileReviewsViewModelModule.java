package com.galdemex.profile.main.reviews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProfileReviewsViewModelModule {

	private ProfileReviewsViewModelModule() {}

	/**
	 * This binds plain ViewModel with no qualifier or map key. Installing it beside another module
	 * that also binds plain ViewModel in the same component is a duplicate-binding error.
	 */
	@Binds
	public abstract ViewModel bindProfileReviewsViewModel(ProfileReviewsViewModel viewModel);
}
