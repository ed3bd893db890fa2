/*
 * Carries the share dialog's navigation arguments and rebuilds them from a Bundle. Only
 * consumableId is required. The strings and bookListTitles read as null when absent, and the three
 * flags fall back to false, which matches the constructor defaults.
 */
package app.share2

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.galdemex.base.models.BookListTitles

/**
 * The arguments of the share menu dialog, under the names that Directions.OpenShareMenuDialogAction
 * writes into its bundle.
 */
data class ShareDialogArgs(
    val consumableId: String,
    val bookUrl: String?,
    val bookName: String?,
    val originName: String?,
    val bookListTitles: BookListTitles?,
    val isFreeTrialInvite: Boolean = false,
    val isFreeSubscriptionInvite: Boolean = false,
    val referralCode: String? = null,
    val isImage: Boolean = false,
    val deeplinkUrl: String? = null,
) : NavArgs {

    companion object {
        /** Throws IllegalArgumentException when the required consumableId is missing or null. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareDialogArgs {
            // The class loader is set before any read so that the parcelable BookListTitles can be
            // unmarshalled with this app's classes.
            bundle.classLoader = ShareDialogArgs::class.java.classLoader
            // getString returns null both when the key is missing and when it holds null, so
            // either case throws here.
            val consumableId = bundle.getString("consumableId")
                ?: throw IllegalArgumentException("Argument \"consumableId\" is missing and does not have an android:defaultValue")
            // Reading each flag with a false default means a bundle without that flag gives the
            // same args as leaving it out of the constructor.
            return ShareDialogArgs(
                consumableId = consumableId,
                bookUrl = bundle.getString("bookUrl"),
                bookName = bundle.getString("bookName"),
                originName = bundle.getString("originName"),
                bookListTitles = BundleCompat.getParcelable(bundle, "bookListTitles", BookListTitles::class.java),
                isFreeTrialInvite = bundle.getBoolean("isFreeTrialInvite", false),
                isFreeSubscriptionInvite = bundle.getBoolean("isFreeSubscriptionInvite", false),
                referralCode = bundle.getString("referralCode"),
                isImage = bundle.getBoolean("isImage", false),
                deeplinkUrl = bundle.getString("deeplinkUrl"),
            )
        }
    }
}
