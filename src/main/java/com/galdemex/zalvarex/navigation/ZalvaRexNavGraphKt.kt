/*
 * Builds two navigation graphs in code from a NavigatorProvider. Each graph has one dialog
 * destination, which is also its start destination and takes one Parcelable argument. The tool
 * bubble dialog declares an action that targets the contributors sheet destination, which is
 * defined in the second graph.
 */
package com.galdemex.zalvarex.navigation

import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.dialog
import com.galdemex.navigation.R
import com.galdemex.navigation.contributorssheet.ContributorsSheetNavArgs
import com.galdemex.navigation.zalvarex.ZalvaRexNavArgs
import com.galdemex.zalvarex.ContributorsDialogFragment
import com.galdemex.zalvarex.ZalvaRexFragment

fun NavigatorProvider.zalvaRexNavGraph(): NavGraph = NavGraphBuilder(
  provider = this,
  id = R.id.nav_graph_id_tool_bubble_home,
  startDestination = R.id.nav_graph_id_tool_bubble_destination
).apply {
  dialog<ZalvaRexFragment>(R.id.nav_graph_id_tool_bubble_destination) {
    // The value passed under this key must be a ZalvaRexNavArgs instance, since ParcelableType
    // checks that class.
    argument(name = "args.tool_bubble") {
      type = NavType.ParcelableType(ZalvaRexNavArgs::class.java)
    }
    action(R.id.nav_graph_id_tool_bubble_action_to_contributors_sheet) {
      destinationId = R.id.nav_graph_id_contributors_sheet_destination
      navOptions {
        // Inclusive pop removes the tool bubble dialog itself, so pressing back from the
        // contributors sheet does not reopen it.
        popUpTo(R.id.nav_graph_id_tool_bubble_destination) { inclusive = true }
      }
    }
  }
}.build()

fun NavigatorProvider.contributorsSheetNavGraph(): NavGraph = NavGraphBuilder(
  provider = this,
  id = R.id.nav_graph_id_contributors_sheet_home,
  startDestination = R.id.nav_graph_id_contributors_sheet_destination
).apply {
  dialog<ContributorsDialogFragment>(R.id.nav_graph_id_contributors_sheet_destination) {
    argument(name = "args.contributors_sheet") {
      type = NavType.ParcelableType(ContributorsSheetNavArgs::class.java)
    }
  }
}.build()
