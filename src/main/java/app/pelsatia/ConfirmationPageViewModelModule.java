package app.pelsatia;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.subscriptions.ui.upgrade.ConfirmationPageViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ConfirmationPageViewModelModule {

  private ConfirmationPageViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(ConfirmationPageViewModel viewModel);
}
