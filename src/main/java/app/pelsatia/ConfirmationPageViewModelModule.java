/*
 * Puts ConfirmationPageViewModel into Hilt's view-model map, keyed by its fully qualified class
 * name; that key must match the name ConfirmationPageViewModelNameModule adds to the key set.
 */
package app.pelsatia;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.subscriptions.ui.upgrade.ConfirmationPageViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class ConfirmationPageViewModelModule {

  private ConfirmationPageViewModelModule() {}

  @IntoMap
  @StringKey("com.galdemex.base.subscriptions.ui.upgrade.ConfirmationPageViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(ConfirmationPageViewModel viewModel);
}
