package app.icons4

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons6.getCustomizeFamilyPlan
import app.icons6.getCustomizeLightPlan
import app.icons6.getDiscoverNewExperience
import app.icons6.getEmailForgotPassword
import app.icons6.getEmailLoginSignup
import app.icons6.getEmailPostVerification
import app.icons6.getErrorUnknown
import app.icons6.getMonthlyUsage
import app.icons6.getMyLibrary
import app.icons6.getNoConnection
import app.icons6.getNoResult
import app.icons6.getNotifications
import app.icons6.getPaymentCycle
import app.icons6.getPrivateAccount
import app.icons6.getReviews
import app.icons6.getUserAgreements

/**
 * Shared by every PictogramsGroup caller. It is filled on the first read and never cleared.
 */
private var allPictogramsCache: List<ImageVector>? = null

val PictogramsGroup.AllImagery: List<ImageVector>
    get() {
        // Later reads return the first list as is, without building the vectors again.
        allPictogramsCache?.let { return it }

        // The order of the entries fixes each pictogram's index in the returned list.
        val pictogramsList = listOf<ImageVector>(
            getPaymentCycle(this),
            getCustomizeLightPlan(this),
            getEmailForgotPassword(this),
            getPrivateAccount(this),
            getNotifications(this),
            getErrorUnknown(this),
            getCustomizeFamilyPlan(this),
            getUserAgreements(this),
            getDiscoverNewExperience(this),
            getEmailPostVerification(this),
            getMonthlyUsage(this),
            getReviews(this),
            getNoConnection(this),
            getNoResult(this),
            getEmailLoginSignup(this),
            getMyLibrary(this)
        )

        allPictogramsCache = pictogramsList
        return pictogramsList
    }
