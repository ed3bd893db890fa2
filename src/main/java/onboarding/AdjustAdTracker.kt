/*
 * Adapts the stored attribution target to the ad-tracking interface and adds a sent flag; the
 * import alias keeps the two AttributionTarget types apart.
 */
package onboarding

import com.galdemex.base.analytics.adtracking.AttributionTarget as AdjustAttribution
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
     * Returns null when no target is stored; isSent is true only for SENT.
     */
    override fun getAttribution(): AdjustAttribution? =
        adjustPreferences.getAttributionTarget()?.let {
            AdjustAttribution(
                value = it.value,
                isSent = it == AttributionTarget.SENT,
            )
        }

    /**
     * Overwrites the stored target with SENT, the one value getAttribution reports as sent.
     */
    override fun markAttributionSent() {
        adjustPreferences.setAttributionTarget(AttributionTarget.SENT)
    }
}
