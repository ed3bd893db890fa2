package download;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.download.OfflineBooksViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OfflineBooksViewModelModule {

  private OfflineBooksViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(OfflineBooksViewModel viewModel);
}
