package brareto;

import androidx.lifecycle.ViewModel;

import com.galdemex.evroren.brareto.BrareToViewModel;

import dagger.Binds;
import dagger.Module;

@Module
abstract public class BrareToBindingModule {
  private BrareToBindingModule() {
  }

  /**
   * Binds the ViewModel type to BrareToViewModel; no instance is created here.
   */
  @Binds
  abstract public ViewModel bind(BrareToViewModel implementation);
}
