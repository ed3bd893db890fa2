package grit.galdemex.mod.di

import com.galdemex.evroren.prototype.AppAudioService
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * AndroidInjectionModule declares the dagger.android injector maps, so they resolve even when
 * empty. AppAudioService injects itself through that map (its onCreate asks the application's
 * androidInjector()), so its subcomponent's factory is registered here under its class.
 */
@Module(
    includes = [
        AndroidInjectionModule::class
    ],
    subcomponents = [AudioServiceSubcomponent::class]
)
interface InjectionModule {
    @Binds
    @IntoMap
    @ClassKey(AppAudioService::class)
    fun bindAudioServiceInjectorFactory(factory: AudioServiceSubcomponent.Factory): AndroidInjector.Factory<*>
}
