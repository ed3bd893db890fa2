/*
 * Puts PreviewAccountViewModel into Hilt's ViewModel map, keyed by its fully qualified class name;
 * PreviewAccountNameModule adds the same string to the key set.
 */
package ixdenia;

import androidx.lifecycle.ViewModel;

import com.galdemex.authentication.ui.preview.PreviewAccountViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
abstract public class PreviewAccountBindingModule {
  private PreviewAccountBindingModule() {
  }

  @IntoMap
  @StringKey("com.galdemex.authentication.ui.preview.PreviewAccountViewModel")
  @HiltViewModelMap
  @Binds
  abstract public ViewModel bind(PreviewAccountViewModel implementation);
}
