/*
 * Binds TimeToSpendViewModel into Hilt's view-model map under its fully qualified class name,
 * which must equal the string in TimeToSpendViewModelNameModule.
 */
package app.pelsatia;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.subscriptions.ui.upgrade.TimeToSpendViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class TimeToSpendViewModelModule {

  private TimeToSpendViewModelModule() {}

  @IntoMap
  @StringKey("com.galdemex.base.subscriptions.ui.upgrade.TimeToSpendViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(TimeToSpendViewModel viewModel);
}
