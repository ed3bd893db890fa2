/*
 * Dagger module that binds the app's wiring classes to the interfaces other modules inject. No
 * provider carries a scope annotation, so Dagger calls it again for each request. Most providers
 * construct a new object around their injected dependencies. provideBookSource and
 * provideBookRemover instead return the injected object itself under another interface. The same
 * AnalyticsEventLogger class backs both EventLogger and AnalyticsService2, but each binding
 * creates its own instance around the shared AnalyticsService.
 */
package app.injection.wiring

import analytics3.EventLogger
import app.books.BookRepository
import app.consumable.storage.OfflineFiles
import app.crypto.EncryptedFileStore
import app.download3.DownloadSourceFactory
import app.intent.PendingIntentFactory
import book.cache.BookDetailsCacheRepository
import books.BookDao
import app.screens.FragmentScreenNames
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.analytics.FragmentScreenNamesProvider
import download.BookRemover
import download.ConsumableDownloader
import dagger.Module
import datasource.BookSource
import dagger.Provides
import featureflags.Flags
import player.extractor.ExtractorProvider
import settings.source.SettingsProvider
import storage.FileProvider2
import subscription.analytics.AnalyticsService2

@Module
object AppProvidesModule {

    @Provides
    fun provideAnalyticsEventLogger(
        analyticsService: AnalyticsService
    ): EventLogger = AnalyticsEventLogger(analyticsService)

    @Provides
    fun provideSubscriptionAnalytics(
        analyticsService: AnalyticsService
    ): AnalyticsService2 = AnalyticsEventLogger(analyticsService)

    @Provides
    fun provideAudioPlayerComponent(): ExtractorProvider = PlaybackExtractorsProvider()

    @Provides
    fun provideOfflineBookDirectory(offlineFiles: OfflineFiles): FileProvider2 =
        OfflineBookDirectoryProvider(
            offlineFiles
        )

    @Provides
    fun provideFragmentScreenNamesProvider(settingsProvider: SettingsProvider): FragmentScreenNamesProvider =
        FragmentScreenNames(settingsProvider)

    /**
     * The cache repository is returned as is, so it must itself implement BookSource. Consumers of
     * BookSource and BookDao therefore reach the same cache.
     */
    @Provides
    fun provideBookSource(bookDetailsCacheRepository: BookDetailsCacheRepository): BookSource =
        bookDetailsCacheRepository

    @Provides
    fun provideLaunchIntentProvider(flags: Flags): PendingIntentFactory = LaunchIntentProvider(flags)

    /**
     * The BookDao implementation combines the repository for list and state queries with the
     * details cache for single-book lookups.
     */
    @Provides
    fun provideBookDataSource(
        database: BookRepository,
        bookDetailsCacheRepository: BookDetailsCacheRepository
    ): BookDao = LocalBookDataSource(database, bookDetailsCacheRepository)

    @Provides
    fun provideEncryptedDataSourceProvider(playBackCrypto: EncryptedFileStore): DownloadSourceFactory =
        EncryptedDataSourceProvider(
            playBackCrypto
        )

    /**
     * The injected BookRemover is handed out unchanged as the ConsumableDownloader binding, so
     * that interface must be one of its supertypes.
     */
    @Provides
    fun provideBookRemover(bookRemover: BookRemover): ConsumableDownloader =
        bookRemover
}
