/*
 * Binds OfflineBooksViewModel into Hilt's view-model map under its fully qualified class name,
 * matching the string in OfflineBooksViewModelNameModule.
 */
package download;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.download.OfflineBooksViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class OfflineBooksViewModelModule {

  private OfflineBooksViewModelModule() {}

  @IntoMap
  @StringKey("com.galdemex.base.download.OfflineBooksViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(OfflineBooksViewModel viewModel);
}
