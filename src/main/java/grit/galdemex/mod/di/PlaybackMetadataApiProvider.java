/*
 * Creates PlaybackMetadataApi from Retrofit via NetworkModule's provideConsumableApi; a null
 * return throws NullPointerException.
 */
package grit.galdemex.mod.di;

import app.download2.PlaybackMetadataApi;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PlaybackMetadataApiProvider implements Provider {
  public static PlaybackMetadataApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConsumableApi(retrofit));
  }
}
