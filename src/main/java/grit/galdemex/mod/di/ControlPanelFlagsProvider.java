/*
 * Creates ControlPanelFlags from a Context through AppProvidesModule; a null result throws
 * NullPointerException.
 */
package grit.galdemex.mod.di;

import android.content.Context;

import featureflags.ControlPanelFlags;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ControlPanelFlagsProvider implements Provider {
  public static ControlPanelFlags provideInstance(Context context) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideControlPanelFlags(context));
  }
}
