package grit.galdemex.mod;

import androidx.lifecycle.d1_2;

import dagger.Binds;

@dagger.Module
public abstract class MainViewModelModule {

	private MainViewModelModule() {

	}

	@Binds
	public abstract d1_2 bindViewModel(MainViewModel viewModel);
}
