package app.sync.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.evroren.storytelui.player.syncPosition.PositionSyncViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ViewModelBindingModule {
  private ViewModelBindingModule() {}

  /**
   * Binds PositionSyncViewModel as the ViewModel. The private constructor keeps the module from
   * being instantiated.
   */
  @Binds
  public abstract ViewModel bindViewModel(PositionSyncViewModel viewModel);
}
