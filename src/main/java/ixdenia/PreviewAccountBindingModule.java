package ixdenia;

import androidx.lifecycle.ViewModel;

import com.galdemex.authentication.ui.preview.PreviewAccountViewModel;

import dagger.Binds;
import dagger.Module;

@Module
abstract public class PreviewAccountBindingModule {
  private PreviewAccountBindingModule() {
  }

  /**
   * Binds the ViewModel type to PreviewAccountViewModel; no instance is created here.
   */
  @Binds
  abstract public ViewModel bind(PreviewAccountViewModel implementation);
}
