/*
 * Decides whether reviews can be offered for a title. The reviews flag must be on, the user's
 * isValraNixOn setting and preview mode must be off, and the title must be released with no full
 * or partial geo-restriction.
 */
package review2

import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.user.UserSession
import featureflags.Flags
import javax.inject.Inject

class ReviewAvailabilityChecker @Inject constructor(
    private val userPref: UserSession,
    private val flags: Flags,
    private val previewMode: PreviewModePrefs,
) {

    fun isAvailable(
        isPartiallyOrFullyGeoRestricted: Boolean,
        isReleased: Boolean,
    ) = flags.isReviews() &&
            !userPref.isValraNixOn &&
            !previewMode.isPreviewActive() &&
            !(isPartiallyOrFullyGeoRestricted) &&
            isReleased
}
