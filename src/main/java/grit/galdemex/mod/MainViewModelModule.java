/*
 * Registers MainViewModel in Hilt's ViewModel map so the factory can create it by class name.
 */
package grit.galdemex.mod;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class MainViewModelModule {

	private MainViewModelModule() {

	}

	/**
	 * The key string matches MainViewModelKeyModule's entry.
	 */
	@IntoMap
	@StringKey("grit.galdemex.mod.MainViewModel")
	@HiltViewModelMap
	@Binds
	public abstract ViewModel bindViewModel(MainViewModel viewModel);
}
