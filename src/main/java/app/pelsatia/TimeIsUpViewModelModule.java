package app.pelsatia;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.subscriptions.ui.upgrade.TimeIsUpViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TimeIsUpViewModelModule {

  private TimeIsUpViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(TimeIsUpViewModel viewModel);
}
