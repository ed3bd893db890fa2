package start

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.service.media.MediaBrowserService
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.galdemex.audioplayer.service.AudioService
import app.urlconfig.DomainConfig
import com.galdemex.base.database.galdemex.AppDatabase
import com.galdemex.base.database.galdemex.Database
import com.galdemex.evroren.prototype.AppAudioService
import com.braze.Braze
import com.google.android.exoplayer2.offline.DownloadService
import com.facebook.login.LoginManager
import com.google.firebase.FirebaseApp
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.DoubleCheck
import grit.galdemex.mod.GaldemexApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import network.UrlProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs
import stubs.backend.BackendStub
import java.io.File
import java.lang.reflect.Modifier
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The program's host for the start and the job tests (a JUnit rule): the backend stand-in on this
 * machine, which the app's own domain setting points at, and the launcher activity started from
 * the manifest as Android would.
 */
class Host : ExternalResource() {

    lateinit var backend: BackendStub

    /** The Play Store's billing service (unpaid unless a test pays), once [installPlay] has put it on the device. */
    lateinit var play: PlayBillingService
    private lateinit var controller: ActivityController<Activity>

    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The activity [launch] started. */
    val activity: Activity get() = controller.get()

    override fun before() {
        // Android names the app's process after its package; WorkManager runs work only there
        app.applicationInfo.processName = app.packageName
        backend = BackendStub.start(443)
        trustBackendInUrlConnections()
        AndroidKeyStoreStandIn.install()
        AdvertisingIdService.install(app) // Play services' advertising-id service, which the attribution SDK asks
        onWifi()
        DomainConfig(app).updateDomainUrl(HOST)
        UrlProvider.setDomain(HOST)
        System.setProperty("firebase.remoteconfig.host", HOST) // the Remote Config stand-in's server
        bindService(AppAudioService::class.java, MediaBrowserService.SERVICE_INTERFACE)
        createInitProviders()
        restartMainThreadStatics()
    }

    /**
     * Tests share one JVM, where the main thread's Choreographer and Compose's main dispatcher are
     * made once: the clock starts again each test (the Choreographer would skip every frame older
     * than the last test's), and a dispatch posted to the last test's looper, which Robolectric
     * emptied, leaves the dispatcher waiting for it for good: post it anew.
     */
    private fun restartMainThreadStatics() {
        field(Choreographer::class.java, "mLastFrameTimeNanos").setLong(Choreographer.getInstance(), 0)
        val compose = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        synchronized(field(AndroidUiDispatcher::class.java, "lock").get(compose)!!) {
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) field(AndroidUiDispatcher::class.java, flag).setBoolean(compose, false)
        }
        compose.dispatch(EmptyCoroutineContext, Runnable {})
        AndroidUiDispatcher::class.java.getMethod("postFrameCallback\$ui", Choreographer.FrameCallback::class.java).invoke(compose, Choreographer.FrameCallback {})
    }

    /**
     * The stand-in's certificate is in the JVM's trust store, which OkHttp reads; Android's
     * HttpsURLConnection (ExoPlayer's HTTP source) here takes Conscrypt's own, so hand it the same.
     */
    private fun trustBackendInUrlConnections() {
        val store = KeyStore.getInstance("PKCS12")
        File(backend.trustStorePath()).inputStream().use { store.load(it, backend.trustStorePassword().toCharArray()) }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }.socketFactory)
    }

    /**
     * Android creates the manifest's content providers at start, Robolectric does not: create the
     * SDKs' initialisers (Firebase's, Facebook's); the app's file provider works without an instance.
     */
    private fun createInitProviders() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            ?.filter { it.name.endsWith("InitProvider") }
            ?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
    }

    override fun after() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        cancelAppScopes()
        backend.stop()
        // Android ends the process with the app; here the next test's application would meet this one's named Firebase apps
        FirebaseApp.clearInstancesForTest()
        LoginManager.getInstance().logOut() // and the Facebook SDK's session, which it keeps in memory
        clearStatics()
    }

    /**
     * Android starts each app in a new process; tests share one JVM, where static singletons bound
     * to this test's application and files would serve the next test: the app's database, WorkManager,
     * Braze's, ExoPlayer's download helpers and started services, the Play Store's update offer, and the DataStores (the app's and Firebase's) that preferencesDataStore keeps in static delegates.
     */
    private fun clearStatics() {
        field(AppDatabase::class.java, "INSTANCE").run { (get(null) as AppDatabase?)?.close(); set(null, null) }
        for (name in listOf("instance", "appDatabase")) field(Database::class.java, name).set(null, null)
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) field(WorkManagerImpl::class.java, name).set(null, null)
        Braze.Companion.javaClass.getMethod("clearInstance\$android_sdk_base_release").invoke(Braze.Companion) // and its coroutines
        DownloadService.clearDownloadManagerHelpers() // ExoPlayer's, one a service class, bound to this test's download manager
        Screen.started.clear() // and the started services that hold them
        AudioService.setServiceActive(false) // whether the next audio service starts playing
        ShadowAppUpdateManagerFactory.reset() // and the Play Store's update offer, which Robolectric does not reset
        for (holder in DATASTORE_HOLDERS) Class.forName(holder).declaredFields.filter { Modifier.isStatic(it.modifiers) }.forEach { f ->
            val delegate = f.apply { isAccessible = true }.get(null)
            if (delegate?.javaClass?.simpleName == "PreferenceDataStoreSingletonDelegate") field(delegate.javaClass, "INSTANCE").set(delegate, null)
        }
    }

    /**
     * Android ends the process with the app, and its coroutines with it; here the app's scopes would
     * go on, and a late request of this test's user, answered 401 by the next test's backend, would
     * log that test's user out through the static event bus.
     */
    private fun cancelAppScopes() {
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
        val singletons = component.javaClass.declaredFields.map { field(component.javaClass, it.name).get(component) }
            .filterIsInstance<DoubleCheck<*>>().map { field(DoubleCheck::class.java, "instance").get(it) }
        (singletons + (app as GaldemexApplication).applicationScope).filterIsInstance<CoroutineScope>().forEach { it.cancel() }
    }

    private fun field(cls: Class<*>, name: String) = cls.getDeclaredField(name).apply { isAccessible = true }

    /**
     * Robolectric answers bindService with no binder; Android would create the service and hand
     * its binder to the client that binds that intent (the audio service's, to the activity's
     * MediaBrowser), so do that.
     */
    private fun bindService(cls: Class<out Service>, action: String?) {
        val intent = Intent(action).setClass(app, cls)
        val binder = Robolectric.buildService(cls, intent).create().get().onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, cls), binder)
    }

    /** A device on Wi-Fi with free storage (Robolectric's active network is mobile data, which counts as metered, and its disks report no space). */
    fun onWifi() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000)
    }

    /** Robolectric's active network has no capabilities; Android's connected network is a Wi-Fi one, has INTERNET and is validated. */
    fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // WorkManager runs CONNECTED work only on a validated network (API 26 on), as Android's is
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Puts the Play Store's billing service on the device, before the app is launched. */
    fun installPlay() {
        play = PlayBillingService.install(app, backend)
    }

    /** Launches the launcher activity (or [intent]) as Android would and returns what the user sees. */
    fun launch(intent: Intent? = null): Screen {
        val start = intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(start.component!!.className) as Class<Activity>
        // an activity the app finished (as the login intent does) is gone before the user starts the app again
        if (::controller.isInitialized && controller.get().isFinishing) controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(cls, start).setup()
        return Screen { controller.get() }.also { it.waitFor(1500) }
    }

    companion object {
        const val HOST = "localhost"

        private val DATASTORE_HOLDERS = listOf("app.preferences.AppPreferences", "app.preferences.admin.AdminPreferences",
            "app.prefs.ProductsDataStoreKtKt", "com.example.feature_shake_feedback.SendFeedbackRepositoryImplKt",
            "featureflags.ControlPanelDataStoreKt", "mylibrary2.MyLibraryPrefsKt", "promobanner.SubscriptionPreferencesKt",
            "com.google.firebase.sessions.SessionDatastoreImpl", "com.google.firebase.sessions.settings.SessionsSettings")

        /**
         * The app keeps the asset host of its URLs (HostRewriteInterceptor); its name resolves to
         * this machine as the configured domain does, and the listening service's to the backend
         * stand-in's broker beside it (127.0.0.2); so do Facebook's Graph API host and the diagnostics
         * page's IP-lookup service, which the backend stand-in answers. Set before the application is
         * made: the JVM reads it when it first resolves a name.
         */
        init {
            if (System.getProperty("jdk.net.hosts.file") == null) {
                val hosts = File.createTempFile("hosts", "").apply { deleteOnExit() }
                hosts.writeText("127.0.0.1 localhost\n127.0.0.1 api.bookassets.example\n127.0.0.2 ws.bookstream.example\n127.0.0.1 graph.facebook.com\n127.0.0.1 ipinfo.example\n")
                System.setProperty("jdk.net.hosts.file", hosts.path)
            }
        }

        /**
         * Crashlytics passes an uncaught exception on to the default handler, or ends the JVM when
         * there is none (Android's own handler ends the app): print the crash instead. Call it
         * from the test class's @BeforeClass, before the application is made.
         */
        fun reportCrashes() {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.println("CRASH in $thread")
                e.printStackTrace()
            }
        }
    }
}
