/*
 * Turns device, account, locale, build and network details into titled rows for a diagnostics
 * display. getDescriptionData builds the rows that can be read at once from injected objects,
 * optionally preceded by three build-info rows. descriptionDataFlow reuses those rows and appends
 * network type, the public IP from a remote request and three values from the Firebase provider.
 * It waits on each of these in turn on the IO dispatcher, then emits one combined list. A missing
 * or failed value becomes the text Unknown, so the row is still shown.
 */
package diagnostics

import android.os.Build
import app.device.info.DeviceInfo
import app.network2.NetworkStateCheck
import auth.Session
import com.google.gson.Gson
import com.galdemex.base.analytics.provider.FirebaseAnalyticsProvider
import com.galdemex.base.util.getSystemLanguage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Diagnostics repository.
 *
 * Use the public functions to retrieve data, this will assure correct retrieval behaviour
 * e.g:
 *      firebase id - via suspend until first result
 *      fetching ip from remote service - via IO.
 */
class DiagnosticsRepository @Inject constructor(
    private val gson: Gson,
    private val buildInfo: BuildInfo,
    private val deviceInfo: DeviceInfo,
    private val userAccountInfo: Session,
    private val firebaseProvider: FirebaseAnalyticsProvider,
    private val networkStateCheck: NetworkStateCheck
) {
    /**
     * Joins the tablet flag with the screen size in dp, e.g. true, 800 and 1280 give "true
     * (800dpx1280dp)".
     */
    private fun getDeviceSizeDescription() =
        "${deviceInfo.isTablet} (${deviceInfo.screenMetadata.widthInDp}dpx" +
                "${deviceInfo.screenMetadata.heightInDp}dp)"

    private fun getNetworkType(): String {
        // Below API 23 (M) the transports are not queried at all, and a null result also falls
        // back to Unknown.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            networkStateCheck.getTransports() ?: "Unknown"
        else "Unknown"
    }

    /**
     * When the flag is false no build rows are added, so the list starts with User Id.
     */
    private fun buildInfoItems(prependBuildInfo: Boolean): List<DescriptionData> {
        return if (!prependBuildInfo) {
            emptyList()
        } else {
            listOf(
                DescriptionData("Branch name", buildInfo.branchName),
                DescriptionData("Pull Request Number", buildInfo.pullRequestNumber),
                DescriptionData("Git sha", buildInfo.gitSha)
            )
        }
    }

    private suspend fun fetchIp(): String? {
        // A new Retrofit client is built on every call, using the injected Gson for parsing the
        // response.
        val response = try {
            Retrofit.Builder()
                .baseUrl("https://ipinfo.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(IpInfoService::class.java)
                .fetchIpInfo()
        } catch (exception: Exception) {
            // Any exception from the request is logged at debug level only, and null tells the
            // caller to show Unknown.
            Timber.d(exception)
            return null
        }

        return try {
            val body = response.body()
            // An unsuccessful HTTP status or an empty body both yield null rather than an error.
            if (response.isSuccessful && body != null) body.ip else null
        } catch (exception: Exception) {
            Timber.d(exception)
            null
        }
    }

    private suspend fun fetchFirebaseId(): String {
        // first() suspends until the flow emits and throws if it completes empty; an emitted null
        // becomes Unknown.
        return firebaseProvider.customerIdFlow.first() ?: "Unknown"
    }

    private suspend fun fetchFirebaseInstallationId(): String {
        return firebaseProvider.getAttributionFlow().firstOrNull() ?: "Unknown"
    }

    /**
     * Reads userIdFlow; firstOrNull also returns null for an empty flow, shown as Unknown.
     */
    private suspend fun fetchFirebaseRegistrationToken(): String {
        return firebaseProvider.userIdFlow.firstOrNull() ?: "Unknown"
    }

    /**
     * Return description data as flow, data is fetched on IO.
     *
     * Any network / blocking data will be collected into the flow.
     */
    fun descriptionDataFlow(prependBuildInfo: Boolean = false): Flow<List<DescriptionData>> =
        flow {
            // Each suspend call runs only after the previous one finishes, so the slowest source
            // delays the single emission. The rows stay in this order after the immediate rows.
            val data = getDescriptionData(prependBuildInfo)
                .plus(DescriptionData("Network Type", getNetworkType()))
                .plus(DescriptionData("IP Address", fetchIp() ?: "Unknown"))
                .plus(DescriptionData("App Instance ID", fetchFirebaseId()))
                .plus(DescriptionData("Installation Token", fetchFirebaseRegistrationToken()))
                .plus(DescriptionData("Installation ID", fetchFirebaseInstallationId()))

            // Emits exactly once and then completes.
            emit(data)

        }.flowOn(Dispatchers.IO)

    /**
     * Returns all description data without blocking or suspending items
     */
    fun getDescriptionData(prependBuildInfo: Boolean = false): List<DescriptionData> {
        // Reads only in-memory values, so it can be called from any thread without suspending. The
        // default locale is hyphenated, e.g. en_US becomes en-US.
        return buildInfoItems(prependBuildInfo).plus(
            listOf(
                DescriptionData("User Id", userAccountInfo.userId ?: "Guest"),
                DescriptionData(
                    "Is Enthusiast",
                    if (userAccountInfo.isTokenExpired) "Yes" else "No"
                ),
                DescriptionData(
                    "App Version",
                    "${deviceInfo.appVersion} (${deviceInfo.screenDensity})"
                ),
                DescriptionData(
                    "Preferred Localization",
                    getSystemLanguage()
                ),
                DescriptionData(
                    "Locale",
                    "${Locale.getDefault()}".replace("_", "-")
                ),
                DescriptionData("Model", deviceInfo.deviceModel),
                DescriptionData(
                    "Platform",
                    "Android ${deviceInfo.osVersion}"
                ),
                DescriptionData(
                    "Is Tablet",
                    getDeviceSizeDescription()
                )
            )
        )
    }
}
