/*
 * Binds QuaroViaDialogFragmentViewModel into Hilt's view-model map under its fully qualified class
 * name, the same string QuaroViaViewModelNameModule adds to the key set.
 */
package app.quarovia;

import androidx.lifecycle.ViewModel;

import com.galdemex.evroren.storytelui.newsleeptimerdone.QuaroViaDialogFragmentViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class QuaroViaViewModelModule {

  private QuaroViaViewModelModule() {}

  @IntoMap
  @StringKey("com.galdemex.evroren.storytelui.newsleeptimerdone.QuaroViaDialogFragmentViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(QuaroViaDialogFragmentViewModel viewModel);
}
