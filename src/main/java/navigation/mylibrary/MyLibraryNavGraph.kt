/*
 * Builds the nested navigation graph for the library screen, whose single fragment is also its
 * start destination.
 */
package navigation.mylibrary

import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.fragment
import androidx.navigation.navigation
import com.galdemex.mylibrary.storytelui.MyLibraryFragment
import com.galdemex.navigation.R

fun NavigatorProvider.buildMyLibraryGraph(
    isMyLibraryOn: Boolean,
) = navigation(
    id = R.id.nav_graph_id_my_library_home,
    startDestination = R.id.nav_graph_id_my_library_destination
) {
    fragment<MyLibraryFragment>(R.id.nav_graph_id_my_library_destination) {
        deepLink("galdemex://?action=showMyLibrary")
        // The bookshelf deep link is added only when isMyLibraryOn is true. The showMyLibrary link
        // is always added.
        if (isMyLibraryOn) {
            deepLink("galdemex://?action=showBookshelf")
        }
    }
}
