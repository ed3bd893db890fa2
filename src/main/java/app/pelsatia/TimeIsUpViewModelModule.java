/*
 * Binds TimeIsUpViewModel into Hilt's view-model map under its fully qualified class name,
 * matching the string in TimeIsUpViewModelNameModule.
 */
package app.pelsatia;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.subscriptions.ui.upgrade.TimeIsUpViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class TimeIsUpViewModelModule {

  private TimeIsUpViewModelModule() {}

  @IntoMap
  @StringKey("com.galdemex.base.subscriptions.ui.upgrade.TimeIsUpViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(TimeIsUpViewModel viewModel);
}
