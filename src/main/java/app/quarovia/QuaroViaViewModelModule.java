package app.quarovia;

import androidx.lifecycle.ViewModel;

import com.galdemex.evroren.storytelui.newsleeptimerdone.QuaroViaDialogFragmentViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuaroViaViewModelModule {

  private QuaroViaViewModelModule() {}

  /**
   * Lets callers ask for a plain ViewModel and get the sleep-timer-done view model.
   */
  @Binds
  public abstract ViewModel bindViewModel(QuaroViaDialogFragmentViewModel viewModel);
}
