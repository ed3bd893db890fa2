/*
 * Turns attribution callbacks into either an ad-tracking submission or a stored attribution
 * target. The network name is mapped to an AttributionTarget; unknown networks and SENT are
 * dropped. A logged-in user triggers a submission on the injected scope, and otherwise the target
 * goes into AdjustPreferences. The class also serves as the AdjustProviderListener, handing itself
 * out as the listener. It can replay fake google or facebook attributions through the same path.
 */
package analytics.adjust

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.galdemex.base.analytics.adtracking.AdTrackingRepository
import com.galdemex.base.analytics.provider.AdjustPreferences
import com.galdemex.base.analytics.provider.AdjustProviderListener
import com.galdemex.base.analytics.provider.AttributionTarget
import com.galdemex.base.util.user.UserSession
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class AdjustOnAttributionChangedListener @Inject constructor(
    private val adjustPreferences: AdjustPreferences,
    private val scope: CoroutineScope,
    private val userPref: UserSession,
    private val adTrackingRepository: AdTrackingRepository,
) :
    OnAttributionChangedListener,
    AdjustProviderListener {

    /**
     * For a logged-in user the resolved target only acts as a gate, since the submission is keyed
     * by user id alone. A missing or non-numeric user id ends the call with nothing submitted and
     * nothing stored.
     */
    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        val target = resolveSource(attribution) ?: return
        when {
            userPref.isLoggedIn -> {
                val userId = userPref.userId?.toIntOrNull() ?: return
                scope.launch {
                    adTrackingRepository.submitAdTrackingForUserId(userId)
                }
            }
            else -> adjustPreferences.setAttributionTarget(target)
        }
    }

    override fun getAttributionListener(): OnAttributionChangedListener = this

    /**
     * Returns null for a null attribution or network, for a name that AttributionTarget does not
     * know (logged as an error), and for SENT, so none of these ever reaches
     * onAttributionChanged's branches.
     */
    private fun resolveSource(attribution: AdjustAttribution?): AttributionTarget? {
        val network = attribution?.network ?: return null
        // The network name is lowercased with the root locale before the lookup.
        val normalizedSource = network.lowercase(Locale.ROOT)
        val target = AttributionTarget.fromValue(normalizedSource)

        if (target == null) {
            Timber.e("Unhandled attribution network: $network")
            return null
        }
        if (target == AttributionTarget.SENT) {
            return null
        }
        return target
    }

    override fun setMockAttribution(mockGoogle: Boolean, mockFacebook: Boolean) {
        if (mockGoogle || mockFacebook) {
            // fake attributions are delivered one minute later
            scope.launch {
                delay(60000L)
                // When both flags are set, google is delivered first and facebook straight after,
                // in the same coroutine. Each goes through onAttributionChanged as if the SDK had
                // sent it.
                if (mockGoogle) {
                    val attribution = AdjustAttribution().apply {
                        network = "google"
                    }
                    onAttributionChanged(attribution)
                }
                if (mockFacebook) {
                    val attribution = AdjustAttribution().apply {
                        network = "facebook"
                    }
                    onAttributionChanged(attribution)
                }
            }
        }
    }
}
