/*
 * Sends the device's advertising ID, the user id and the stored attribution target to the tracking
 * endpoint. submitAdTrackingForUserId reads the attribution from AdjustPreferences and stops if it
 * is missing or already sent. Otherwise it fetches the ad ID within five seconds and builds the
 * request and a User-Agent from the same app and OS versions. Only a successful HTTP response
 * marks the attribution as sent, so any failure leaves it pending for a later call. Exceptions are
 * logged and swallowed at both levels.
 */
package com.galdemex.base.analytics.adtracking

import android.os.Build
import app.concurrency.SingleRunner
import app.device.info.DeviceInfo
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Repository for submitting Adjust Ad Tracking information, a non compulsory
 * preferably-one-time submission.
 */
@Singleton
class AdTrackingRepository @Inject constructor(
    private val advertisingIdHelper: AdvertisingIdHelper,
    private val deviceInfo: DeviceInfo,
    private val adjustPreferences: AdjustPreferences,
    private val adTrackingApi: AdTrackingApi
) {

    /**
     * One runner shared by every call on this singleton; the whole submission runs inside it.
     */
    private val mutex = SingleRunner()

    /**
     * Callers get no success flag; exceptions thrown inside the block, including from the
     * preferences, are logged by the outer catch instead of propagating.
     */
    suspend fun submitAdTrackingForUserId(userId: Int) = try {
        mutex.afterPrevious {
            val attribution = adjustPreferences.getAttribution()
            if (attribution == null) {
                Timber.d("Skipping ad tracking due to lack of attribution")
                return@afterPrevious
            }

            // Once marked, later calls return here and nothing is resent.
            if (attribution.isSent) {
                Timber.d("Attribution has already been sent so we don't send it again")
                return@afterPrevious
            }

            // 5 seconds is 5000 ms; null means a timeout or no ID from the SDK.
            val advertisingId = advertisingIdHelper.advertisingId(TimeUnit.SECONDS.toMillis(5))
            if (advertisingId == null) {
                Timber.i("AdId was null")
                return@afterPrevious
            }

            // This one value fills appVersion, sdkVersion and the User-Agent version.
            val appVersion = deviceInfo.appVersion
            val osVersion = Build.VERSION.RELEASE

            val adTrackingRequest = AdTrackingRequest(
                identifier = advertisingId,
                activityId = userId,
                platform = "app",
                target = attribution.value,
                appVersion = appVersion,
                osVersion = osVersion,
                // the app version is reported as the SDK version too
                sdkVersion = appVersion
            )

            // For example, version 1.2 on Android 13 with locale en_US gives "ExampleApp/1.2
            // (Android 13; en_US; <model>; Build/<id>)".
            val userAgent = UserAgent(
                name = "ExampleApp",
                version = appVersion,
                osAndVersion = "Android ${Build.VERSION.RELEASE}",
                locale = Locale.getDefault(),
                device = Build.MODEL,
                build = "Build/${Build.ID}"
            )

            // A false result skips the mark, so the same attribution is retried on the next call.
            val submitSuccessful = submitAdTracking(adTrackingRequest, userAgent)
            if (submitSuccessful) {
                adjustPreferences.markAttributionSent()
            }
        }
    } catch (e: Exception) {
        Timber.e(e, "Could not submit ad tracking")
    }

    /**
     * Turns the call into a Boolean: a 2xx status gives true, while a non-2xx status or any thrown
     * exception gives false, so the caller never sees the error.
     */
    private suspend fun submitAdTracking(
        adTrackingRequest: AdTrackingRequest,
        userAgent: UserAgent
    ): Boolean {
        return try {
            val response =
                adTrackingApi.trackIdentifier(adTrackingRequest, userAgent.formatUserAgent())
            Timber.d("Tracking request was sent ${if (response.isSuccessful) "successfully" else "unsuccessfully"}")
            response.isSuccessful
        } catch (e: Exception) {
            Timber.e("Got exception: $e")
            false
        }
    }

    /**
     * The fields are private and only feed formatUserAgent.
     */
    data class UserAgent(
        private val name: String,
        private val version: String,
        private val osAndVersion: String,
        private val locale: Locale,
        private val device: String,
        private val build: String
    ) {
        // Formats as "name/version (os; locale; device; build)".
        fun formatUserAgent() = "$name/$version ($osAndVersion; $locale; $device; $build)"
    }
}
