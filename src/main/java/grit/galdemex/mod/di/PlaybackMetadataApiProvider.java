package grit.galdemex.mod.di;

import app.download2.PlaybackMetadataApi;
import retrofit2.Retrofit;
import util.ClassNameEncoder;

import javax.inject.Provider;

public abstract class PlaybackMetadataApiProvider implements Provider {
  /**
   * The PlaybackMetadataApi comes from the module method named provideConsumableApi.
   */
  public static PlaybackMetadataApi provideService(Retrofit retrofit) {
    return ClassNameEncoder.checkNotNull(NetworkModule.INSTANCE.provideConsumableApi(retrofit));
  }
}
