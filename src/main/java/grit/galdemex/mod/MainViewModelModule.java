package grit.galdemex.mod;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MainViewModelModule {

	private MainViewModelModule() {

	}

	@Binds
	public abstract ViewModel bindViewModel(MainViewModel viewModel);
}
