/*
 * Dagger providers for process-wide objects, built from the Application and from each other. They
 * cover the Application as the Context, the default SharedPreferences, system services, Play Core
 * managers and Retrofit APIs. Repositories and trackers for consumption, purchases, books and
 * languages are built from these. Singleton-scoped objects such as AppExecutors and the network
 * component are shared by every dependent, and several providers rely on that. Unscoped ones are
 * rebuilt at each injection.
 */
package grit.galdemex.mod.di

import activebook.BookPlayingRepository
import alphabeticindex.usecase.AlphabeticIndexUseCase
import alphabeticindex.usecase.InsertAlphabeticIndexUseCaseApiM
import alphabeticindex.usecase.InsertAlphabeticIndexUseCaseApiN
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.os.Build
import app.books.BookRepository
import app.bookshelf2.BookshelfStore
import app.consumable.ConsumablePositionStorage
import app.bramenix.EpubEncryptedStorage
import app.consumable2.LanguageTagsDao
import app.consumable4.ConsumableDownloadManager
import app.consumption.ConsumptionApi
import app.consumption.sync.AccountInfo2
import app.consumption.sync.ConsumptionSyncer
import app.consumption.sync.ConsumptionTracker
import app.consumption2.ConsumptionSyncAction
import app.consumption.sync.PositionRepository
import app.crypto2.CipherStreamFactory
import app.device.AppDeviceInfo
import app.device.info.DeviceInfo
import app.filters.LanguageFilterBuilder
import app.language.LanguageRepositoryImpl
import app.network2.NetworkStateCheck
import app.preferences2.getDefaultPreferences
import app.prefs.SubscriptionPrefs
import app.prefs.observer.PrefKeyProvider
import app.purchase.BusyState
import app.purchase.PurchaseStore
import app.purchase.SubscriptionExpiredState
import app.subscription2.RefreshSubscriptionUseCase
import app.subscriptions2.SubscriptionRepository
import app.wiring.DownloadValidationAdapter
import auth.Session
import bookshelf3.BookShelfActionStore
import com.galdemex.base.analytics.provider.FirebaseAnalyticsProvider
import com.galdemex.base.database.galdemex.Database
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.preferences.language.LanguageSettings
import com.galdemex.base.util.user.UserSession
import com.galdemex.consumption.data.PeriodDao
import com.galdemex.consumption.data.PositionDao
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import concurrent.executors.AppExecutors
import connectivity.NetworkStateMonitor
import dagger.Module
import dagger.Provides
import download.BookRemover
import download.DownloadStates
import download.validation.ValidateConsumable
import featureflags.Flags
import grit.galdemex.mod.features.bookshelf.BookshelfApi
import grit.galdemex.mod.features.bookshelf.BookshelfRepository
import grit.galdemex.mod.features.bookshelf.BookshelfSyncFull
import grit.galdemex.mod.features.bookshelf.BookshelfSyncLight
import grit.galdemex.mod.preference.AppAccountInfo
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import mylibrary.status.LibraryListRepository
import network.connectivity.InternalNetworkStateComponent
import network.connectivity.NetworkStateComponent
import promobanner.SubscriptionAvailabilityRepository
import retrofit2.Retrofit
import store.viewmodel.StoreSettings
import subscription.api.SubscriptionApi
import validation.DownloadValidator

/**
 * The application-wide objects that are built from the Application and its Context.
 */
@Module
abstract class ProvidersModule {
    companion object {
        /**
         * Every Context in the graph is the Application, so objects that keep it live as long as
         * the process rather than an activity.
         */
        @Provides
        fun provideContext(application: Application): Context = application

        /**
         * One SharedPreferences serves the app, and AppProvidesModule's preference wrappers all
         * read this instance.
         */
        @Provides
        @Singleton
        fun provideSharedPreferences(applicationContext: Context): SharedPreferences =
            applicationContext.getDefaultPreferences()

        /**
         * getSystemService(Class) is available from API 23, and this one manager is what
         * provideConnectivity hands to NetworkStateMonitor.
         */
        @Provides
        @Singleton
        fun provideConnectivityManager(application: Application): ConnectivityManager =
            application.getSystemService(ConnectivityManager::class.java)

        /**
         * One scope for the whole process; a failing child does not cancel the others. Not a
         * binding: app.interest.AppProvidersModule already binds the app's CoroutineScope.
         */
        fun provideCoroutineScope(application: Application): CoroutineScope =
            CoroutineScope(SupervisorJob() + Dispatchers.Default)

        /**
         * The provider is unscoped, so each dependent gets its own SimpleDateFormat, which matters
         * because that class is not thread-safe. The pattern gives local time with milliseconds
         * and a numeric zone offset, such as T14:05:09.123+0100 after the date, and Locale.US
         * keeps the digits ASCII whatever the device language.
         */
        @Provides
        @Named("defaultDateTime")
        fun provideDateFormat(): SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)

        /**
         * The key of SyncAndSleepPreferences.sleepTimerInit, the one hasTimeRemaining reads: the
         * auto sleep timer stops while a sleep timer is set.
         */
        @Provides
        fun providePrefKeyProvider(): PrefKeyProvider = object : PrefKeyProvider {
            override fun getKey(): String = "SLEEPTIMER_INIT_TIME_IN_SEC"
        }

        /**
         * Joins consumable validation with the download states behind the DownloadValidator
         * interface, rebuilt at each injection.
         */
        @Provides
        fun provideDownloadValidator(
            validateConsumable: ValidateConsumable,
            downloader: DownloadStates,
        ): DownloadValidator = DownloadValidationAdapter(validateConsumable, downloader)

        /**
         * One subscription-expired state for the process.
         */
        @Provides
        @Singleton
        fun provideBusyState(): BusyState = SubscriptionExpiredState()

        /**
         * Flags 0 asks only for the basic package fields, such as the version name and code, and
         * the lookup runs again at each injection.
         */
        @Provides
        fun providePackageInfo(context: Context): PackageInfo =
            context.packageManager.getPackageInfo(context.packageName, 0)

        /**
         * AppExecutors is a singleton so every dependent shares the same diskIOExecutor, and the
         * ordering of position saves before sends holds only because of this.
         */
        @Provides
        @Singleton
        fun provideAppExecutors(): AppExecutors = AppExecutors()

        /**
         * One ReviewManager serves the process, built by Play Core's factory from the application
         * Context.
         */
        @Provides
        @Singleton
        fun provideReviewManager(context: Context): ReviewManager = ReviewManagerFactory.create(context)

        /**
         * One AppUpdateManager serves the process, built by Play Core's factory from the
         * application Context.
         */
        @Provides
        @Singleton
        fun provideAppUpdateManager(context: Context): AppUpdateManager = AppUpdateManagerFactory.create(context)

        /**
         * The signed-in user is read through the UserSession preferences.
         */
        @Provides
        fun provideUser(util: UserSession): Session = util

        /**
         * Session here is the UserSession bound by provideUser, so AppAccountInfo reads the same
         * signed-in user as the rest of the graph.
         */
        @Provides
        fun provideAppAccountInfo(user: Session): AppAccountInfo = AppAccountInfo(user)

        /**
         * Built from the application Context and the UserSession, as a new instance at each
         * injection.
         */
        @Provides
        fun provideUtil(context: Context, session: UserSession): PreviewModePrefs =
            PreviewModePrefs(context, session)

        /**
         * Device details combine the Context, the Firebase analytics provider and the user
         * session, in a new AppDeviceInfo at each injection.
         */
        @Provides
        fun provideDeviceInfo(
            context: Context,
            firebase: FirebaseAnalyticsProvider,
            session: UserSession,
        ): DeviceInfo = AppDeviceInfo(context, firebase, session)

        /**
         * A singleton, so all observers share one monitor; its filter matches the
         * ConnectivityManager.CONNECTIVITY_ACTION broadcast.
         */
        @Provides
        @Singleton
        fun provideConnectivity(connectivityManager: ConnectivityManager): NetworkStateMonitor =
            NetworkStateMonitor(connectivityManager, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        /**
         * This is the single component that AppProvidesModule's NetworkStateHolder wraps, and the
         * string is the name it is constructed with.
         */
        @Provides
        @Singleton
        fun provideNetworkStateComponent(
            context: Context,
            ocelotNetworkChecker: NetworkStateCheck,
        ): NetworkStateComponent =
            InternalNetworkStateComponent(context, "NetworkStateComponent", ocelotNetworkChecker)

        /**
         * LanguageFilterBuilder takes the session first and the language repository second, the
         * reverse of this provider's parameters.
         */
        @Provides
        fun provideLanguageFilterBuilder(
            storage: LanguageRepositoryImpl,
            userSession: UserSession,
        ): LanguageFilterBuilder = LanguageFilterBuilder(userSession, storage)

        /**
         * Retrofit generates the implementation of the SubscriptionApi interface, which is built
         * once and shared.
         */
        @Provides
        @Singleton
        fun provideSubscriptionApi(retrofit: Retrofit): SubscriptionApi =
            retrofit.create(SubscriptionApi::class.java)

        /**
         * The encrypted EPUB storage also serves as the cipher stream factory that StorageModule's
         * FileStorage routes every file stream through, so reads and writes use this session's
         * keys.
         */
        @Provides
        fun provideCipherStreamFactory(
            session: UserSession,
            immutableContext: Context,
            featureFlags: Flags,
        ): CipherStreamFactory = EpubEncryptedStorage(session, immutableContext, featureFlags)

        /**
         * Period writes run one at a time on the disk executor.
         */
        @Provides
        fun provideConsumption(
            deviceInfo: DeviceInfo,
            periodDao: PeriodDao,
            executors: AppExecutors,
        ): ConsumptionTracker = ConsumptionTracker(deviceInfo, periodDao, executors.diskIOExecutor)

        /**
         * Saving and sending share the single disk executor, so a save runs before the send
         * queued after it.
         */
        @Provides
        fun providePositionRepository(
            consumptionApi: ConsumptionApi,
            positionDao: PositionDao,
            executors: AppExecutors,
            accountInfo: AccountInfo2,
            deviceInfo: DeviceInfo,
            featureFlags: Flags,
        ): PositionRepository =
            PositionRepository(consumptionApi, positionDao, executors.diskIOExecutor, accountInfo, deviceInfo)

        /**
         * Uploads the unsent periods for ConsumptionSyncWorker, up to 5 batches of 50 a sync.
         */
        @Provides
        fun provideConsumptionSyncer(
            consumptionApi: ConsumptionApi,
            periodDao: PeriodDao,
            executors: AppExecutors,
            accountInfo: AccountInfo2,
        ): ConsumptionSyncer = ConsumptionSyncer(consumptionApi, periodDao, executors.diskIOExecutor, 50, 5, accountInfo)

        /** What ConsumptionSyncWorker runs after a successful upload: the subscription status is refreshed. */
        @Provides
        fun provideConsumptionSyncAction(subscriptionRepository: SubscriptionRepository): ConsumptionSyncAction =
            RefreshSubscriptionUseCase(subscriptionRepository)

        /**
         * The legacy book table, read through the Database singleton; position storage and the
         * session are not used by it.
         */
        @Provides
        @Singleton
        fun provideBookRepository(
            applicationContext: Context,
            positionStorage: ConsumablePositionStorage,
            userSession: UserSession,
            featureFlags: Flags,
        ): BookRepository = BookshelfStore(Database.getInstance(applicationContext), featureFlags)

        /**
         * The alphabetic index of titles and authors; android.icu's AlphabeticIndex needs API 24.
         */
        @Provides
        fun provideLanguage(
            languageTagsDao: LanguageTagsDao,
            languageSettings: LanguageSettings,
        ): AlphabeticIndexUseCase =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // This branch runs on API 24 and up; the two implementations take languageSettings
                // and languageTagsDao in opposite orders.
                InsertAlphabeticIndexUseCaseApiN(languageSettings, languageTagsDao)
            } else {
                // This fallback runs on API 23 and below, where android.icu is not available.
                InsertAlphabeticIndexUseCaseApiM(languageTagsDao, languageSettings)
            }

        /**
         * Purchases are answered by SubscriptionAvailabilityRepository from the store settings,
         * subscription preferences and user session, rebuilt at each injection.
         */
        @Provides
        fun providePurchaseStore(
            applicationContext: Context,
            storesDao: StoreSettings,
            subscriptionPrefs: SubscriptionPrefs,
            userSession: UserSession,
        ): PurchaseStore =
            SubscriptionAvailabilityRepository(applicationContext, storesDao, subscriptionPrefs, userSession)

        /**
         * The legacy bookshelf repository; accountInfo is not used by it. Not a binding: the
         * repository's @Inject constructor already binds it.
         */
        fun provideBookshelf(
            bookshelfSyncFull: BookshelfSyncFull,
            bookshelfSyncLight: BookshelfSyncLight,
            accountInfo: AccountInfo2,
            userSession: UserSession,
            bookShelfActionStore: BookShelfActionStore,
            bookRepository: BookRepository,
            bookRemover: BookRemover,
            bookshelfApi: BookshelfApi,
            activeBookManager: BookPlayingRepository,
            flags: Flags,
            ioDispatcher: CoroutineDispatcher,
            myLibraryAssembly: LibraryListRepository,
            galdemexDownloadManager: ConsumableDownloadManager,
        ): BookshelfRepository = BookshelfRepository(
            bookshelfSyncFull, bookshelfSyncLight, userSession, bookShelfActionStore, bookRepository,
            bookshelfApi, activeBookManager, flags, bookRemover, ioDispatcher, myLibraryAssembly,
            galdemexDownloadManager,
        )
    }
}
