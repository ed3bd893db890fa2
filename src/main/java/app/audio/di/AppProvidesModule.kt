/*
 * Binds the app's own adapter classes to the interfaces that the audio and EPUB feature code asks
 * Dagger for. Each method takes its inputs from the graph and returns a new wrapper around them.
 * None of the methods carries a scope annotation, so Dagger calls the method again for every
 * injection point instead of sharing one instance. One binding feeds another: the UserIdentity
 * made here is also an input to the EPUB parser binding. Several constructors take their arguments
 * in a different order than the method's parameters, so check the constructor before reordering
 * anything.
 */
package app.audio.di

import android.content.Context
import app.audio.data.AudioPlaybackState
import app.audio.data.ConsumableUpdater
import app.audio.data.TimeFormatter
import app.audio.data.UserIdentity
import app.books.BookRepository
import app.cdn.CdnBypassPreference
import app.consumable.ConsumablePositionStorage
import app.consumable.storage.OfflineFiles
import app.consumable4.ConsumableDownloadManager
import app.download.UrlConfigProvider
import app.injection.wiring.AppAudioStream
import app.prefs.SubscriptionPrefs
import app.reader.prefs.ReaderPreferences
import app.settings2.AppSettingsCache
import app.subscriptions2.SubscriptionRepository
import app.wiring.AppEvroRenStorage
import app.wiring.AppOkHttpClientProvider
import app.wiring.AppEvroRenAnalytics
import app.wiring.EvroRenNavigator
import app.wiring.BookApiAdapter
import app.wiring.BookshelfConsumableAdapter
import app.wiring.DateTimeConverter
import app.wiring.DeviceAccountInfo
import app.wiring.PlayerSettingsAdapter
import app.wiring.SubscriptionStatusProvider
import app.wiring.UrlConfig
import audiostream.AudioStream
import analytics3.PlayerAnalytics
import evroren.stt.EpubMetadataParser
import book.cache.BookDetailsCacheRepository
import bookapi.BookApiModule
import com.google.gson.Gson
import com.teltelix.epub.parser.EpubFileCallback
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.consumable.IsConsumableFormatDownloadedUseCase
import com.galdemex.base.consumable.IsConsumableResourceDownloadedUseCase
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.user.UserSession
import consumable3.ConsumableRepository
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import featureflags.Flags
import navigation4.FragmentNavigator
import grit.galdemex.mod.features.bookshelf.BookshelfRepository
import grit.galdemex.mod.preference.AppAccountInfo
import streamurl.StreamURLProvider
import download.success.OkHttpClientProvider
import feature.flags.FeatureToggles
import kotlinx.coroutines.CoroutineDispatcher
import network.BookApi
import network.UrlProvider
import store.viewmodel.StoreSettings
import url.AuthenticatedUrlBuilder

/**
 * Because the module is a Kotlin object, Dagger can call these methods without first creating a
 * module instance.
 */
@Module
object AppProvidesModule {
    /**
     * The ConsumableDownloadManager parameter goes last to the constructor, after flags and the
     * user session.
     */
    @Provides
    fun provideConsumableAnalytics(
        analyticsService: AnalyticsService,
        consumableRepository: ConsumableDownloadManager,
        flags: Flags,
        userPref: UserSession
    ): PlayerAnalytics {
        return AppEvroRenAnalytics(analyticsService, flags, userPref, consumableRepository)
    }

    /**
     * This binding is also the UserIdentity that provideEpubParser receives.
     */
    @Provides
    fun provideEvroRenAccountInfo(
        appAccountInfo: AppAccountInfo,
        previewMode: PreviewModePrefs
    ): UserIdentity {
        return DeviceAccountInfo(appAccountInfo, previewMode)
    }

    @Provides
    fun provideBookshelfSource(bookshelfRepository: BookshelfRepository): ConsumableUpdater {
        return BookshelfConsumableAdapter(bookshelfRepository)
    }

    /**
     * The dispatcher is the fifth parameter but goes last to AppEvroRenStorage, after both
     * download use cases.
     */
    @Provides
    fun provideDownloadRepository(
        database: BookRepository,
        offlineFiles: OfflineFiles,
        bookDetailsCacheRepository: BookDetailsCacheRepository,
        appAccountInfo: AppAccountInfo,
        coroutineDispatcher: CoroutineDispatcher,
        positionStorage: ConsumablePositionStorage,
        userPref: UserSession,
        isConsumableFormatDownloadedUseCase: IsConsumableFormatDownloadedUseCase,
        isResourceDownloadedUseCase: IsConsumableResourceDownloadedUseCase,
    ): ConsumableRepository {
        return AppEvroRenStorage(
            database,
            offlineFiles,
            bookDetailsCacheRepository,
            appAccountInfo,
            positionStorage,
            userPref,
            isConsumableFormatDownloadedUseCase,
            isResourceDownloadedUseCase,
            coroutineDispatcher,
        )
    }

    /**
     * The navigator's only input is the StoreSettings instance, whatever the parameter is called.
     */
    @Provides
    fun provideFragmentNavigator(firebaseRemoteConfigRepository: StoreSettings): FragmentNavigator {
        return EvroRenNavigator(firebaseRemoteConfigRepository)
    }

    @Provides
    fun provideAudioPlaybackState(settings: AppSettingsCache): AudioPlaybackState {
        return PlayerSettingsAdapter(settings)
    }

    /**
     * UrlConfig takes the UrlProvider first and the AuthenticatedUrlBuilder second, which is the
     * reverse of the parameter order.
     */
    @Provides
    fun provideUrlConfigProvider(
        globalUrlParameters: AuthenticatedUrlBuilder,
        urLs: UrlProvider,
        flags: Flags
    ): UrlConfigProvider {
        return UrlConfig(urLs, globalUrlParameters, flags)
    }

    /**
     * Each request builds a new ReaderPreferences straight from the Context.
     */
    @Provides
    fun provideReaderPreferences(context: Context): ReaderPreferences {
        return ReaderPreferences(context)
    }

    @Provides
    fun provideOkHttpClientProvider(okHttpClient: OkHttpClient): OkHttpClientProvider {
        return AppOkHttpClientProvider(okHttpClient)
    }

    /**
     * DateTimeConverter needs nothing from the graph.
     */
    @Provides
    fun provideTimeFormatter(): TimeFormatter {
        return DateTimeConverter()
    }

    @Provides
    fun provideEpubParser(
        context: Context,
        gson: Gson,
        evroRenAccountInfo: UserIdentity
    ): EpubFileCallback {
        // evroRenAccountInfo is the UserIdentity bound by provideEvroRenAccountInfo above.
        return EpubMetadataParser(context, gson, evroRenAccountInfo)
    }

    /**
     * All four inputs go to AppAudioStream in the same order as the parameters.
     */
    @Provides
    fun provideStreamUrlProvider(
        globalUrlParameters: AuthenticatedUrlBuilder,
        flags: Flags,
        streamURLProvider: StreamURLProvider,
        streamURLPreferences: CdnBypassPreference
    ): AudioStream {
        return AppAudioStream(
            globalUrlParameters,
            flags,
            streamURLProvider,
            streamURLPreferences,
        )
    }

    @Provides
    fun provideSubscriptionProvider(
        subscriptionRepository: SubscriptionRepository,
        subscriptionsPref: SubscriptionPrefs
    ): FeatureToggles {
        // The subscription repository and its preferences are combined into one FeatureToggles
        // source.
        return SubscriptionStatusProvider(subscriptionRepository, subscriptionsPref)
    }

    @Provides
    fun provideBookApiWrapper(bookApi: BookApi): BookApiModule {
        return BookApiAdapter(bookApi)
    }
}
