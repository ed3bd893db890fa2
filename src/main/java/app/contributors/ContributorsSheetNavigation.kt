/*
 * Routes to contributors by how many are given. An empty list only logs, and one contributor opens
 * straight from its deep link. Two or more open the contributors sheet destination, with the nav
 * args passed in a bundle.
 */
package app.contributors

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.galdemex.navigation.R
import com.galdemex.navigation.contributorssheet.ContributorsSheetNavArgs
import timber.log.Timber

/**
 * Builds an anonymous NavDirections that pairs the sheet destination id with a bundle holding
 * navArgs under the fixed key "args.contributors_sheet".
 */
private fun buildDestination(navArgs: ContributorsSheetNavArgs): NavDirections {
    return object : NavDirections {
        override val actionId: Int = R.id.nav_graph_id_contributors_sheet_destination
        override val arguments: Bundle = bundleOf(
            "args.contributors_sheet" to navArgs
        )
    }
}

fun NavController.navigateToContributorsSheet(
    navArgs: ContributorsSheetNavArgs
) {
    when (navArgs.contributors.size) {
        0 -> {
            // No navigation happens here; the call returns after logging.
            Timber.i("You can't open a contributors sheet without providing any contributor")
        }

        // a single contributor opens its page directly
        1 -> {
            // The deep link string is parsed as a Uri, so the contributor's page opens without the
            // sheet.
            navigate(
                Uri.parse(navArgs.contributors.first().deepLink)
            )
        }

        else -> {
            navigate(
                buildDestination(navArgs)
            )
        }
    }
}
