package app.pelsatia;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.subscriptions.ui.upgrade.PelsaTiaViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PelsaTiaViewModelModule {

  private PelsaTiaViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(PelsaTiaViewModel viewModel);
}
