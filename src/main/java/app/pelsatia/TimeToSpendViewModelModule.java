package app.pelsatia;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.subscriptions.ui.upgrade.TimeToSpendViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TimeToSpendViewModelModule {

  private TimeToSpendViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(TimeToSpendViewModel viewModel);
}
