/*
 * Dagger subcomponent that injects an AppAudioService using the audio player and coroutine
 * modules; its factory binds the service instance into the graph so those modules can depend on
 * it.
 */
package grit.galdemex.mod.di;

import com.galdemex.evroren.prototype.AppAudioService;

import app.audio.di.AudioPlayerModule;
import app.di.CoroutineModule;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { AudioPlayerModule.class, CoroutineModule.class })
public interface AudioServiceSubcomponent extends AndroidInjector<AppAudioService> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AppAudioService> {
    @Override
    AndroidInjector<AppAudioService> create(@BindsInstance AppAudioService instance);
  }

}
