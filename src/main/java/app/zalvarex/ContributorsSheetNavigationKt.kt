/*
 * Opens contributor details based on how many contributors there are. With none it only logs a
 * warning. With one it navigates straight to that contributor's deep link, and with two or more it
 * opens the contributors sheet, passing the whole args object in the bundle.
 */
package app.zalvarex

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.galdemex.navigation.R
import com.galdemex.navigation.contributorssheet.ContributorsSheetNavArgs
import timber.log.Timber

fun NavController.openContributorsSheet(navArgs: ContributorsSheetNavArgs) {
    when (navArgs.contributors.size) {
        0 -> {
            Timber.w("You can't open a contributors sheet without providing any contributor")
        }

        1 -> {
            // On this path only the deep link string is used; the rest of navArgs is ignored.
            navigate(Uri.parse(navArgs.contributors.first().deepLink))
        }

        else -> {
            navigate(
                resId = R.id.nav_graph_id_tool_bubble_action_to_contributors_sheet,
                args = bundleOf("args.contributors_sheet" to navArgs),
            )
        }
    }
}
