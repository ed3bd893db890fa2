/*
 * Provides one app-wide FirebaseRemoteConfig, built from injected settings. If Firebase was not
 * started yet, the first access throws IllegalStateException, so the default app is initialized
 * with the given Context and the access is tried again. The settings provider currently yields
 * library defaults.
 */
package di.remoteconfig

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.initialize
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig

@Module
class RemoteConfigModule {
    @Provides
    @Singleton
    fun provideRemoteConfig(
        context: Context,
        remoteConfigSettings: FirebaseRemoteConfigSettings,
    ): FirebaseRemoteConfig {
        val remoteConfig = try {
            Firebase.remoteConfig
        } catch (e: IllegalStateException) {
            Firebase.initialize(context)
            Firebase.remoteConfig
        }
        // The returned task is not awaited, so the instance is handed out while the settings may
        // still be applying.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        return remoteConfig
    }

    @Provides
    @Singleton
    fun provideRemoteConfigSettings(): FirebaseRemoteConfigSettings {
        // No builder options are set, so every setting keeps the Remote Config library default.
        return FirebaseRemoteConfigSettings.Builder().build()
    }
}
