/*
 * Builds the list of pictogram vectors for the Pictograms group on the first read and caches it at
 * file level. Later reads return the same list, so its entries are gathered only once.
 */
package app.icons4

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons6.getCustomizeFamilyPlan
import app.icons6.CustomizeLightPlan
import app.icons6.DiscoverNewExperience
import app.icons6.EmailForgotPassword
import app.icons6.EmailLoginSignup
import app.icons6.EmailPostVerification
import app.icons6.ErrorUnknown
import app.icons6.MonthlyUsage
import app.icons6.MyLibrary
import app.icons6.noConnection
import app.icons6.noResult
import app.icons6.getNotifications
import app.icons6.paymentCycle
import app.icons6.privateAccount
import app.icons6.Reviews
import app.icons6.UserAgreements

/**
 * Null until the first read of PictogramsGroup.AllImagery; set once there and never cleared in
 * this file.
 */
private var allPictogramsCache: List<ImageVector>? = null

val PictogramsGroup.AllImagery: List<ImageVector>
    get() {
        allPictogramsCache?.let { return it }

        // The explicit ImageVector type covers the entries produced by function calls. Those calls
        // run only while this first list is built.
        val pictogramsList = listOf<ImageVector>(
            paymentCycle,
            CustomizeLightPlan,
            EmailForgotPassword,
            privateAccount,
            getNotifications(),
            ErrorUnknown,
            getCustomizeFamilyPlan(),
            UserAgreements,
            DiscoverNewExperience,
            EmailPostVerification,
            MonthlyUsage,
            Reviews,
            noConnection,
            noResult,
            EmailLoginSignup,
            MyLibrary
        )

        allPictogramsCache = pictogramsList
        return pictogramsList
    }
