package onboarding

import com.galdemex.base.analytics.adtracking.AdjustAttribution
import com.galdemex.base.analytics.provider.AdjustPreferences
import com.galdemex.base.analytics.provider.AttributionTarget

/**
 * Exposes the attribution state stored in [AdjustPreferences] through the
 * [com.galdemex.base.analytics.adtracking.AdjustPreferences] interface.
 */
class AdjustAdTracker(
    private val adjustPreferences: AdjustPreferences,
) : com.galdemex.base.analytics.adtracking.AdjustPreferences {

    /**
     * Null when no attribution target is stored; tracking counts as accepted only once the target
     * is SENT.
     */
    override val attribution: AdjustAttribution?
        get() = adjustPreferences.attributionTarget?.let {
            AdjustAttribution(
                attributionName = it.value,
                adTrackingAccepted = it == AttributionTarget.SENT,
            )
        }

    override fun markAttributionSent() {
        // After this, attribution reports adTrackingAccepted as true.
        adjustPreferences.attributionTarget = AttributionTarget.SENT
    }
}
