/*
 * List row that shows a section title from a string resource id.
 */
package app.listitems

import androidx.annotation.StringRes

data class Header(@StringRes val title: Int): ListItem()
