package grit.galdemex.mod.di

import android.content.Context
import android.content.SharedPreferences
import coil.ImageLoader
import com.galdemex.base.analytics.provider.AdjustPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Bindings the app's own classes share, built from the Context or the shared preferences.
 */
@Module
object AppProvidesModule {
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    fun provideAdjustPreferences(prefs: SharedPreferences): AdjustPreferences = AdjustPreferences(prefs)

    /**
     * One loader for the app, so every image shares its memory and disk caches.
     */
    @Provides
    @Singleton
    fun provideImageLoader(context: Context): ImageLoader = ImageLoader(context)
}
