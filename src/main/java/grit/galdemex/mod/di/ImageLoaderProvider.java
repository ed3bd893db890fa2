/*
 * Creates a Coil ImageLoader from a Context via AppProvidesModule, rejecting a null result.
 */
package grit.galdemex.mod.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ImageLoaderProvider implements Provider {
  public static coil.ImageLoader provideInstance(Context context) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideImageLoader(context));
  }
}
