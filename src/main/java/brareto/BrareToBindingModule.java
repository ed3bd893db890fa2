/*
 * Registers BrareToViewModel in Hilt's ViewModel map under its fully qualified class name, the
 * same string that BrareToNameModule adds to the key set.
 */
package brareto;

import androidx.lifecycle.ViewModel;

import com.galdemex.evroren.brareto.BrareToViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
abstract public class BrareToBindingModule {
  /**
   * The private constructor means Dagger only reads the module's abstract binding.
   */
  private BrareToBindingModule() {
  }

  /**
   * Binds the ViewModel type to BrareToViewModel; no instance is created here.
   */
  @IntoMap
  @StringKey("com.galdemex.evroren.brareto.BrareToViewModel")
  @HiltViewModelMap
  @Binds
  abstract public ViewModel bind(BrareToViewModel implementation);
}
