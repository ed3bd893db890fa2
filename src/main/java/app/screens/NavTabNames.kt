package app.screens

import grit.storytel.app.R

/**
 * Maps a navigation destination id to the name of its tab.
 */
fun Int.tabNameFor(): String = when (this) {
    R.id.inspirationalFrontPage -> "home"
    // Both library destinations report the same tab name.
    R.id.nav_graph_id_my_library_destination -> "bookshelf"
    R.id.old_bookshelf -> "bookshelf"
    R.id.searchFragment2 -> "search"
    R.id.nav_graph_profile -> "profile"
    else -> "unknown"
}
