/*
 * Dagger module that binds the store-layer interfaces. It binds StoreSettings to
 * AppFirebaseRemoteConfigRepository and binds the product and store repositories to adapters
 * around their concrete implementations.
 */
package app.di.stores

import android.content.SharedPreferences
import app.remoteconfig.RemoteConfigRepository
import app.store.StoreApi
import app.urlconfig.DomainConfig
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import featureflags.FlagRepository
import featureflags.Flags
import javax.inject.Singleton
import store.products.StoreProductsRepository as StoreProductGroupsRepository
import store.products.StoresRepository
import store.viewmodel.StoreProductsRepository
import store.viewmodel.StoreRepository
import store.viewmodel.StoreSettings

@Module
object StoresModule {
    @Singleton
    @Provides
    fun provideRemoteConfigRepository(
        firebaseRemoteConfigRepository: RemoteConfigRepository,
        flags: Flags,
        flagsRepository: FlagRepository
    ): StoreSettings {
        // Singleton, so the StoreSettings passed into provideStoresRepository below is the same
        // instance the rest of the component receives.
        return AppFirebaseRemoteConfigRepository(firebaseRemoteConfigRepository, flags, flagsRepository)
    }

    /**
     * Unscoped, so each injection wraps the repository in a new adapter.
     */
    @Provides
    fun provideProductGroupsRepository(repository: StoreProductGroupsRepository): StoreProductsRepository {
        return StoreProductGroupsRepositoryAdapter(repository)
    }

    @Singleton
    @Provides
    fun provideStoresRepository(
        storesWebService: StoreApi,
        sharedPreferences: SharedPreferences,
        firebaseRemoteConfigRepository: StoreSettings,
        gson: Gson,
        debugPrefs: DomainConfig
    ): StoreRepository {
        // The concrete StoresRepository is built here instead of being injected, and this instance
        // is reachable only through the returned adapter; the adapter is a singleton, so there is
        // one per component.
        val storesRepository =  StoresRepository(storesWebService, sharedPreferences, firebaseRemoteConfigRepository, gson, debugPrefs)
        return StoresRepositoryAdapter(storesRepository)
    }
}
