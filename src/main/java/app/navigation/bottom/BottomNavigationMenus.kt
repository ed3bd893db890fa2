/*
 * Turns bottom-navigation items into Compose tab data and builds a standalone Android Menu for the
 * Compose bar. Each item becomes a pair of its resolved title and a selectable icon holder chosen
 * by the item type. The Menu is inflated from the bottom-navigation menu resource. The Compose bar
 * uses it only to look up MenuItems by position. Both public functions delegate directly to
 * private helpers.
 */
package app.navigation.bottom

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.widget.PopupMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdemex.base.designsystem.components.images.SelectableIconHolder
import com.galdemex.base.designsystem.components.images.StaticSelectableIconHolder
import com.galdemex.navigation.bottom.BottomNavigationItem
import com.galdemex.navigation.bottom.BottomNavigationItemType
import grit.storytel.app.R
import icons2.Regular
import icons2.Solid
import icons.AllIcons
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.icons2.Heart
import app.icons3.Heart
import app.icons2.lightbulb
import app.icons3.Lightbulb
import app.icons2.MagnifyingGlassIcon
import app.icons2.User
import app.icons3.MagnifyingGlass
import app.icons3.User

object BottomNavigationMenus {

    @Composable
    fun bottomNavigationItems(items: ImmutableList<BottomNavigationItem>): ImmutableList<Pair<String, SelectableIconHolder>> {
        return buildBottomNavigationItems(items)
    }

    fun createBottomMenu(context: Context): Menu = inflateBottomMenu(context)

    @Composable
    private fun buildBottomNavigationItems(items: ImmutableList<BottomNavigationItem>): ImmutableList<Pair<String, SelectableIconHolder>> =
        items.map {
            Pair(
                first = stringResource(it.title),
                second =
                    when (it.type) {
                        BottomNavigationItemType.HOME -> StaticSelectableIconHolder(unselectedImage = AllIcons.Regular.lightbulb, selectedImage = AllIcons.Solid.Lightbulb)
                        BottomNavigationItemType.SEARCH -> StaticSelectableIconHolder(unselectedImage = AllIcons.Regular.MagnifyingGlassIcon, selectedImage = AllIcons.Solid.MagnifyingGlass)
                        BottomNavigationItemType.BOOKSHELF -> StaticSelectableIconHolder(unselectedImage = AllIcons.Regular.Heart, selectedImage = AllIcons.Solid.Heart)
                        BottomNavigationItemType.PROFILE -> StaticSelectableIconHolder(unselectedImage = AllIcons.Regular.User, selectedImage = AllIcons.Solid.User)
                    }
            )
        }.toImmutableList()

    private fun inflateBottomMenu(context: Context): Menu {
        // The PopupMenu is never shown here; it only supplies an empty Menu for the inflater to
        // fill and return.
        val popupMenu = PopupMenu(context, null)
        val menuInflater = MenuInflater(context)
        menuInflater.inflate(R.menu.menu_bottom_navigation, popupMenu.menu)
        return popupMenu.menu
    }
}
