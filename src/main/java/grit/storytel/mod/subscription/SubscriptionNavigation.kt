/*
 * Provides FragmentActivity extensions that navigate the NavController hosted in
 * nav_host_fragment, plus an error dialog built from string resources. Confirmation, how-it-works
 * and time-to-spend go by action id. Time-is-up and subscription sales go by deep link, which the
 * navigation graph resolves to a destination. Each function looks up the controller again, so it
 * must be called once the activity's layout with that host exists.
 */
package grit.storytel.mod.subscription

import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.navigation.navOptions
import com.galdemex.base.models.stores.product.ProductWithTrial
import com.galdemex.base.util.showDialog
import com.galdemex.base.util.ui.StDialog
import com.galdemex.subscriptions.storytelui.upgrade.ConfirmationPageFragmentArgs
import grit.storytel.app.R

fun FragmentActivity.showConfirmationPage(
    productWithTrial: ProductWithTrial,
    isFromSignUpFlow: Boolean,
) {
    val navController =
        Navigation.findNavController(
            this,
            R.id.nav_host_fragment,
        )
    val action =
        R.id.openConfirmationPageFragment

    // The Safe Args builder takes both values as required arguments. toBundle turns them into the
    // bundle that navigate passes to the destination fragment.
    val args =
        ConfirmationPageFragmentArgs.Builder(
            productWithTrial,
            isFromSignUpFlow,
        ).build()

    navController.navigate(action, args.toBundle())
}

fun FragmentActivity.showHowDoesItWork() {
    val navController =
        Navigation.findNavController(this, R.id.nav_host_fragment)
    navController.navigate(R.id.openHowDoesItWorkFragment)
}

fun FragmentActivity.showTimeIsUp() {
    val navController =
        Navigation.findNavController(this, R.id.nav_host_fragment)

    val deepLink = Uri.parse("galdemex://?action=openTimeIsUp")
    // launchSingleTop stops repeated calls from stacking a second copy when this destination is
    // already on top of the back stack.
    val navOptions =
        navOptions {
            launchSingleTop = true
        }

    navController.navigate(deepLink, navOptions)
}

fun FragmentActivity.showTimeToSpend() {
    val navController =
        Navigation.findNavController(this, R.id.nav_host_fragment)
    navController.navigate(R.id.openTimeToSpendFragment)
}

fun FragmentActivity.showErrorDialog(
    @StringRes title: Int,
    @StringRes message: Int,
) {
    // All three texts are resolved from resources here, so the dialog only receives plain strings.
    // Only title, message and neutral label are put, so the dialog shows a single button.
    val bundle =
        Bundle().apply {
            putString(
                StDialog.ARG_TITLE,
                this@showErrorDialog.getString(title),
            )
            putString(
                StDialog.ARG_MESSAGE,
                this@showErrorDialog.getString(message),
            )
            putString(
                StDialog.ARG_NEUTRAL,
                this@showErrorDialog.getString(R.string.ok),
            )
        }
    this.showDialog(
        bundle,
        object : StDialog.DialogListener {
            // The neutral button only closes the dialog and triggers nothing else.
            override fun onNeutralClick(dialog: StDialog) {
                dialog.dismiss()
            }

            // The dialog has no negative button.
            override fun onNegativeClick(dialog: StDialog) = Unit
        },
    )
}

/**
 * The router calls this for the Error purchase state.
 */
fun FragmentActivity.showPaymentIssue() {
    this.showErrorDialog(
        R.string.error_something_went_wrong,
        R.string.subscription_payment_issue,
    )
}

fun FragmentActivity.showSubscriptionSales() {
    // No query parameters are appended to the deep link at present.
    val params = StringBuilder()

    val navController =
        Navigation.findNavController(
            this,
            R.id.nav_host_fragment,
        )
    // Whatever params holds is appended verbatim after the action query, so any added parameter
    // has to carry its own separator.
    val openSubscriptionSales =
        "galdemex://?action=openSubscriptionSales".plus(
            "$params",
        )

    val deepLink: Uri = Uri.parse(openSubscriptionSales)

    navController.navigate(deepLink)
}
