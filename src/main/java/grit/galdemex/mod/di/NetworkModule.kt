/*
 * Dagger module that builds the app's networking stack: one Gson, a main OkHttpClient with a disk
 * cache, timeouts and a chain of interceptors, and a Retrofit on that client from which most API
 * services are created. A second client and Retrofit pair, qualified by EXOPLAYER, points at
 * UrlProvider.gwenUrl and carries only the host rewrite interceptor; only GwenApi is created from
 * it. provideUrls configures the shared UrlProvider object. Because provideRetrofit and
 * provideHostSelectionInterceptor take UrlProvider as a parameter, Dagger runs provideUrls before
 * either of them reads it. Both Retrofits reach their client through a Lazy-backed call factory,
 * so neither client is built until the first request.
 */
package grit.galdemex.mod.di

import app.preferences.admin.AdminPreferences
import android.content.Context
import badges.api.BadgeTokenApi as BadgeApi
import badges.api.BadgePathApi as GwenApi
import bookmarks.ui.BookmarksApi
import bookshelf.BookshelfAPI
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import cloudflare.CloudFlareConfigImpl
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.galdemex.base.models.SLBook
import com.galdemex.base.util.BookJsonParser
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.user.UserSession
import com.galdemex.consumption.data.GsonExclusionStrategy
import com.galdemex.enthusiast.EnthusiastApi as EnthusiastProgramApi
import com.galdemex.inspirational_pages.network.contentBlocksTypeAdapter
import app.comments.CommentApi
import app.download2.PlaybackMetadataApi as ConsumableApi
import app.bookdetails2.BookDetailsApi as VelleNexApi
import bookshelf2.BookshelfApi as ConsumableListSyncApi
import retrofit2.converter.gson.GsonConverterFactory
import dagger.Lazy
import dagger.Module
import dagger.Provides
import app.device.info.DeviceInfo
import featureflags.FeatureFlagApi as FeatureFlagsApi
import app.filters.LanguageFilterBuilder
import app.goals.api.GoalApi as DrareTraService
import grit.galdemex.mod.features.bookshelf.BookshelfApi as BookshelfSyncApi
import app.network.interceptor.AuthTokenInterceptor
import app.network.interceptor.DeviceParamsInterceptor
import app.network.interceptor.LogoutUnauthorizedUserInterceptor
import app.network.interceptor.RequestParamsInterceptor
import app.network.interceptor.createFilterInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import app.language.LanguageRepositoryImpl
import network.BookApi as BookAPI
import network.NextBookApi as BookApiv2
import network.CloudFlareConfig
import network.HostRewriteInterceptor
import network.BookListApi as ListAPI
import network.UrlProvider
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import repository.BookshelfRepository
import retrofit2.Retrofit
import review2.ReviewService as ReviewApi
import app.search2.SearchApi as SearchAPI
import file.download.FileDownloadService as ShareGaldemexApi
import verticallist2.VerticalListApi as SmartListAPI
import statsapi.StatsApi as MyStatsService
import app.store.StoreProductApi as StoreProductsService
import app.store.StoreApi as StoresWebService
import timber.log.Timber
import app.urlconfig.DomainConfig
import api.YearlyReviewService as RenriVelService

@Module
object NetworkModule {

    /** Qualifies the second OkHttpClient and the Retrofit built on it (gwenUrl), apart from the main ones. */
    const val EXOPLAYER = "exoplayer"

    /**
     * Mutates and returns the UrlProvider object itself rather than a new instance. Each setter
     * takes the DomainConfig value, which falls back to a default when no override is set.
     */
    @Provides
    @Singleton
    fun provideUrls(debugPrefs: DomainConfig) = UrlProvider.apply {
        setDomain(debugPrefs.domainUrlOrDefault)
        setAssetDomain(debugPrefs.myStatsDomainOrDefault)
        setStreamDomain(debugPrefs.renriVelUrlOrDefault)
    }

    /**
     * Like the other one-line providers below that take the unqualified Retrofit, this service
     * shares the main client's cache, interceptors, Gson and RxJava2 adapter.
     */
    @Provides
    @Singleton
    fun provideManualBookmarksApi(retrofit: Retrofit) = retrofit.create(BookmarksApi::class.java)

    /**
     * Shared by both Retrofits. SLBook bodies go through BookJsonParser, not reflection. Dates
     * must match the pattern exactly, e.g. "2021-03-04T10:15:30", with no zone or fraction part.
     * Fields matched by GsonExclusionStrategy are skipped in both directions.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson =
        GsonBuilder()
            .registerTypeAdapter(SLBook::class.java, BookJsonParser())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .setExclusionStrategies(GsonExclusionStrategy())
            .registerTypeAdapterFactory(contentBlocksTypeAdapter())
            .create()

    @Provides
    @Singleton
    fun provideDrareTraService(retrofit: Retrofit) =
        retrofit.create(DrareTraService::class.java)

    /**
     * The repository wraps the BookshelfAPI from provideBookshelfApi, so its calls use the main
     * client.
     */
    @Provides
    @Singleton
    fun provideBookshelfRepository(
        bookshelfAPI: BookshelfAPI
    ) = BookshelfRepository(bookshelfAPI = bookshelfAPI)

    /**
     * The base URL is read once here, so later changes to UrlProvider do not alter it. The
     * OkHttpClient is passed as Lazy and wrapped in AppCallFactory, so building Retrofit does not
     * force the client and its many dependencies to be built.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttp: Lazy<OkHttpClient>, gson: Gson, urls: UrlProvider): Retrofit =
        Retrofit.Builder()
            .baseUrl(urls.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .callFactory(AppCallFactory(okHttp))
            .build()

    @Provides
    @Singleton
    fun provideSearchApi(retrofit: Retrofit) =
        retrofit.create(SearchAPI::class.java)

    @Provides
    @Singleton
    fun provideShareGaldemexApi(retrofit: Retrofit) =
        retrofit.create(ShareGaldemexApi::class.java)

    @Provides
    @Singleton
    fun provideSmartListApi(retrofit: Retrofit) =
        retrofit.create(SmartListAPI::class.java)

    @Provides
    @Singleton
    fun provideRenriVelService(retrofit: Retrofit) =
        retrofit.create(RenriVelService::class.java)

    @Provides
    @Singleton
    fun provideBadgeApi(retrofit: Retrofit) = retrofit.create(BadgeApi::class.java)

    @Provides
    @Singleton
    fun provideBookApi(retrofit: Retrofit) = retrofit.create(BookAPI::class.java)

    @Provides
    @Singleton
    fun provideVelleNexApi(retrofit: Retrofit): VelleNexApi =
        retrofit.create(VelleNexApi::class.java)

    @Provides
    @Singleton
    fun provideBookshelfApi(retrofit: Retrofit): BookshelfAPI =
        retrofit.create(BookshelfAPI::class.java)

    @Singleton
    @Provides
    fun provideBookshelfSyncApi(retrofit: Retrofit): BookshelfSyncApi =
        retrofit.create(BookshelfSyncApi::class.java)

    /**
     * Uses the EXOPLAYER Retrofit, so these calls skip the main client's cache, headers and auth
     * interceptors.
     */
    @Provides
    @Singleton
    fun provideGwenApi(@Named(EXOPLAYER) gwenClient: Retrofit): GwenApi =
        gwenClient.create(GwenApi::class.java)

    /**
     * A singleton, so the same instance is added to both the main and the EXOPLAYER client.
     */
    @Provides
    @Singleton
    fun provideHostSelectionInterceptor(urls: UrlProvider) =
        HostRewriteInterceptor(urls)

    @Provides
    @Singleton
    fun provideListApi(retrofit: Retrofit): ListAPI =
        retrofit.create(ListAPI::class.java)

    /**
     * Responses are cached under cacheDir/http up to 10 * 1024 * 1024 = 10,485,760 bytes. Connect
     * and read both time out after 30 seconds. addInterceptor and interceptors().add both append
     * to the same list of application interceptors. They therefore run in the order written: user
     * agent, host rewrite, request params, logout, filter, device params, auth token, then URL
     * check.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        context: Context,
        userPreferencesRepository: LanguageFilterBuilder,
        hostSelectionInterceptor: HostRewriteInterceptor,
        previewMode: PreviewModePrefs,
        languageRepository: LanguageRepositoryImpl,
        cloudFlareParameters: CloudFlareConfig,
        applicationCoroutineScope: CoroutineScope,
        userPref: UserSession,
        adminPreferences: AdminPreferences,
        deviceInfo: DeviceInfo,
    ): OkHttpClient =
        OkHttpClient.Builder()
            .cache(
                Cache(
                    File(
                        context.cacheDir,
                        "http"
                    ),
                    10L * 1024 * 1024         // 10 MB
                )
            )
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS).also {
                it.addInterceptor(UserAgentInterceptor(deviceInfo))
                it.addInterceptor(hostSelectionInterceptor)
                it.interceptors().add(
                    RequestParamsInterceptor(
                        previewMode,
                        userPreferencesRepository,
                        languageRepository,
                        cloudFlareParameters,
                        deviceInfo.appVersion,
                    )
                )
                it.interceptors().add(
                    LogoutUnauthorizedUserInterceptor(previewMode, applicationCoroutineScope)
                )
                it.interceptors().add(
                    createFilterInterceptor(userPreferencesRepository)
                )
                it.interceptors().add(
                    DeviceParamsInterceptor(userPref, deviceInfo)
                )
                it.interceptors().add(
                    AuthTokenInterceptor(userPref)
                )
                // Added last, so it sees the request after every earlier interceptor has rewritten
                // it.
                it.addInterceptor(NetworkModule.UrlValidationInterceptor())
            }.build()

    /**
     * This interceptor adds the User-Agent header to each request.
     * */
    private class UserAgentInterceptor(val deviceInfo: DeviceInfo) : Interceptor {
        // Delegates to the module-level helper, since this nested class holds no logic of its own.
        override fun intercept(chain: Interceptor.Chain): Response {
            return addUserAgentHeader(deviceInfo, chain)
        }
    }

    /**
     * addHeader appends, not replaces, so a request that already carries a User-Agent ends up with
     * two values.
     */
    private fun addUserAgentHeader(deviceInfo: DeviceInfo, chain: Interceptor.Chain) =
        chain.run {
            proceed(request().newBuilder().addHeader("User-Agent", buildUserAgent(deviceInfo)).build())
        }

    private class UrlValidationInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return checkUrlFormat(chain)
        }
    }

    /**
     * Only logs. The RuntimeException is passed to Timber to attach a stack trace and is never
     * thrown. The request proceeds unchanged whether or not the check fails.
     */
    private fun checkUrlFormat(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toString()
        if (!url.startsWith(
                "http://"
            ) &&
            !url.startsWith(
                "https://"
            )
        )
            Timber.e(
                RuntimeException("URL is malformed $url"),
                "Url is malformed, this is the URL: $url"
            )
        return chain.proceed(chain.request())
    }


    /**
     * Built from the main Retrofit, like BookAPI above, though it is a separate service interface.
     */
    @Provides
    @Singleton
    fun provideBookApiV2(retrofit: Retrofit) = retrofit.create(BookApiv2::class.java)

    /**
     * Not scoped, so every injection point gets its own CloudFlareConfigImpl. The one given to
     * RequestParamsInterceptor is fixed when the singleton client is built.
     */
    @Provides
    fun provideCloudFlareParameters() : CloudFlareConfig = CloudFlareConfigImpl()

    @Provides
    @Singleton
    fun provideCommentApi(retrofit: Retrofit) = retrofit.create(CommentApi::class.java)

    /**
     * Both this and provideConsumableListSyncApi use the main Retrofit. Their aliased types are
     * distinct interfaces despite the similar names.
     */
    @Provides
    @Singleton
    fun provideConsumableApi(retrofit: Retrofit): ConsumableApi =
        retrofit.create(ConsumableApi::class.java)

    @Provides
    @Singleton
    fun provideConsumableListSyncApi(retrofit: Retrofit): ConsumableListSyncApi =
        retrofit.create(ConsumableListSyncApi::class.java)

    @Provides
    @Singleton
    fun provideEnthusiastProgramApi(retrofit: Retrofit) =
        retrofit.create(EnthusiastProgramApi::class.java)

    /**
     * Has no cache and keeps OkHttpClient.Builder's default timeouts. The debug log fires once,
     * when Dagger first builds this singleton, which happens on the first GwenApi call through
     * ExoplayerCallFactory.
     */
    @Provides
    @Singleton
    @Named(EXOPLAYER)
    fun provideExoplayerOkHttpClient(
        hostSelectionInterceptor: HostRewriteInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .also {
                it.addInterceptor(hostSelectionInterceptor)
                Timber.d("provideExoplayerOkHttpClient")
            }.build()

    @Provides
    @Singleton
    fun provideFeatureFlagsApi(retrofit: Retrofit) = retrofit.create(FeatureFlagsApi::class.java)

    /**
     * No call adapter factory is added, so services on this Retrofit get only Retrofit's built-in
     * return types, not RxJava2 ones. Its base URL is read from UrlProvider.gwenUrl when this is
     * built.
     */
    @Provides
    @Singleton
    @Named(EXOPLAYER)
    fun provideExoplayerRetrofit(
        @Named(EXOPLAYER) client: Lazy<OkHttpClient>,
        gson: Gson
    ) = Retrofit.Builder()
        .baseUrl(UrlProvider.gwenUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .callFactory(ExoplayerCallFactory(client))
        .build()

    /**
     * Store product, stats, review and store services all come from the main Retrofit and share
     * its Gson and interceptors.
     */
    @Provides
    @Singleton
    fun provideStoreProductsApi(retrofit: Retrofit) = retrofit.create(StoreProductsService::class.java)

    @Provides
    @Singleton
    fun provideMyStatsApi(retrofit: Retrofit) = retrofit.create(MyStatsService::class.java)

    @Provides
    @Singleton
    fun provideReviewApi(retrofit: Retrofit) = retrofit.create(ReviewApi::class.java)

    @Provides
    @Singleton
    fun provideStoresWebApi(retrofit: Retrofit) = retrofit.create(StoresWebService::class.java)

    /**
     * Calls client.get() on every request. Dagger's Lazy builds the client on the first get and
     * returns that same instance afterwards.
     */
    private class AppCallFactory(private val client: Lazy<OkHttpClient>) : Call.Factory {
        override fun newCall(request: Request): Call = client.get().newCall(request)
    }

    /**
     * Same deferral as AppCallFactory, but bound to the EXOPLAYER-qualified client. Keeping it a
     * separate class keeps the two Lazy sources apart.
     */
    private class ExoplayerCallFactory(private val client: Lazy<OkHttpClient>) : Call.Factory {
        override fun newCall(request: Request): Call = client.get().newCall(request)
    }
}
