/*
 * Dagger module that binds the activebook interfaces to this package's classes: PlayerControls to
 * ConsumablePlayerAdapter, ConsumableScope to ConsumableCoroutineHolder and ActiveBookPrefs to
 * AppActiveBookPref. Each provider just constructs its class from dependencies that Dagger
 * supplies. None of the providers carries a scope annotation, so Dagger creates a new instance for
 * every injection.
 */
package velrotra

import android.content.Context
import activebook2.AudioServiceController
import activebook.ActiveBookPrefs
import activebook.ConsumableScope
import activebook.PlayerControls
import app.consumable4.ConsumableDownloadManager
import app.preferences.AppPreferences
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
internal object ConsumableModule {

    @Provides
    fun provideConsumablePlayerService(serviceInjector: AudioServiceController): PlayerControls {
        return ConsumablePlayerAdapter(serviceInjector)
    }

    @Provides
    fun provideConsumableScope(coroutineScope: CoroutineScope): ConsumableScope {
        return ConsumableCoroutineHolder(coroutineScope)
    }

    @Provides
    fun provideActiveBookPreferences(
        context: Context,
        observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
        consumableRepository: ConsumableDownloadManager,
        appPreferences: AppPreferences
    ): ActiveBookPrefs {
        // Arguments follow the constructor order: context, use case, download manager,
        // preferences.
        return AppActiveBookPref(
            context,
            observeActiveConsumableUseCase,
            consumableRepository,
            appPreferences
        )
    }
}
