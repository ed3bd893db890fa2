/*
 * Hilt module that binds PositionSyncViewModel into the view-model map under its fully qualified
 * class name. That key string has to equal the name ViewModelNameModule adds to the key set.
 */
package app.sync.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.evroren.storytelui.player.syncPosition.PositionSyncViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class ViewModelBindingModule {
  private ViewModelBindingModule() {}

  @IntoMap
  @StringKey("com.galdemex.evroren.storytelui.player.syncPosition.PositionSyncViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(PositionSyncViewModel viewModel);
}
