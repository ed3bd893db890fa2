/*
 * Binds PelsaTiaViewModel into Hilt's view-model map under its fully qualified class name, the
 * same string PelsaTiaViewModelNameModule puts in the key set.
 */
package app.pelsatia;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.subscriptions.ui.upgrade.PelsaTiaViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class PelsaTiaViewModelModule {

  private PelsaTiaViewModelModule() {}

  @IntoMap
  @StringKey("com.galdemex.base.subscriptions.ui.upgrade.PelsaTiaViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(PelsaTiaViewModel viewModel);
}
