/*
 * Produces the ConsumableSelectionListener by calling ActivityModule's static method, which wraps
 * the MainActivity in a new AudioAndEpubNavigator; a null return throws NullPointerException.
 */
package grit.galdemex.mod.di;

import consumable.navigation.ConsumableSelectionListener;
import grit.galdemex.mod.MainActivity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ConsumableSelectionListenerProvider implements Provider {
  public static ConsumableSelectionListener provideConsumableSelectionListener(MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideConsumableSelectionListener(activity));
  }
}
