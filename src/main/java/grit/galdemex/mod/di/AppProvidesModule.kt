/*
 * Dagger providers for app-level helpers, mostly thin wrappers built from the Context or from the
 * SharedPreferences singleton of ProvidersModule. Providers marked @Singleton give one instance
 * per component, and the rest are called again at each injection.
 */
package grit.galdemex.mod.di

import android.content.Context
import android.content.SharedPreferences
import app.language.LanguageRepository
import app.language.LanguageRepositoryImpl
import app.network2.NetworkStateCheck
import app.network2.NetworkStateHolder
import app.onboarding.OnboardingPrefs
import auth.Session
import auth.UserIdProvider
import coil.ImageLoader
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.galdemex.base.analytics.provider.AdjustPreferences
import com.galdemex.base.util.preferences.language.LanguageSettings
import dagger.Module
import dagger.Provides
import featureflags.ControlPanelFlags
import grit.galdemex.mod.preference.AppAccountInfo
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import network.connectivity.NetworkStateComponent

/**
 * Bindings the app's own classes share, built from the Context or the shared preferences.
 */
@Module
object AppProvidesModule {
    /**
     * The provider is unscoped, but Dispatchers.IO is itself one shared dispatcher, so every
     * injection gets the same thread pool.
     */
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Each injection gets a new wrapper, but all of them read the same SharedPreferences
     * singleton.
     */
    @Provides
    fun provideAdjustPreferences(prefs: SharedPreferences): AdjustPreferences = AdjustPreferences(prefs)

    /**
     * One loader for the app, so every image shares its memory and disk caches.
     */
    @Provides
    @Singleton
    fun provideImageLoader(context: Context): ImageLoader = ImageLoader(context)

    /**
     * The user id comes from the injected Session, which ProvidersModule binds to UserSession.
     */
    @Provides
    fun provideUserIdProvider(session: Session): UserIdProvider = AppAccountInfo(session)

    @Provides
    fun provideOnboardingPrefs(prefs: SharedPreferences): OnboardingPrefs = OnboardingPrefs(prefs)

    /**
     * jacksonObjectMapper registers the Kotlin module, so Kotlin classes deserialize through their
     * constructors and default values, and one mapper is reused by every dependent.
     */
    @Provides
    @Singleton
    fun provideObjectMapper(): ObjectMapper = jacksonObjectMapper()

    /**
     * One holder for the app, over the single NetworkStateComponent.
     */
    @Provides
    @Singleton
    fun provideNetworkStateHolder(
        context: Context,
        networkStateCheck: NetworkStateCheck,
        networkStateComponent: NetworkStateComponent,
    ): NetworkStateHolder = NetworkStateHolder(networkStateComponent, networkStateCheck)

    @Provides
    fun provideControlPanelFlags(context: Context): ControlPanelFlags = ControlPanelFlags(context)

    @Provides
    fun provideLanguageRepository(context: Context, settings: LanguageSettings): LanguageRepository =
        LanguageRepositoryImpl(context, settings)
}
