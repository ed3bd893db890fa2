/*
 * Shows a section header in a search list row by hosting Compose content in the row's ComposeView.
 * bind maps a section id to a localized trending title. It renders that title only when the caller
 * asks for one and the id is known.
 */
package search3

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.ui.R

class HeaderViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {

    /**
     * When either condition fails, the content lambda emits nothing and the row shows no text.
     */
    private fun setHeaderContent(showTitle: Boolean, title: String?) {
        composeView.setThemedContent {
            if (showTitle && title != null) {
                val theme = GaldemexThemeTokens
                Text(
                    text = title,
                    modifier = Modifier.padding(theme.spaces.medium),
                    style = theme.typography.title,
                    color = theme.colors.textPrimary
                )
            }
        }
    }

    private fun getTitleForType(context: Context, itemId: String): String? {
        // Unknown ids give null; for example, bind(true, "podcasts") renders an empty header.
        return when (itemId) {
            "top-results" -> context.getString(R.string.trending_searches)
            "series" -> context.getString(R.string.trending_series)
            "authors" -> context.getString(R.string.trending_authors)
            "tags" -> context.getString(R.string.trending_tags)
            "books" -> context.getString(R.string.trending_books)
            "narrators" -> context.getString(R.string.trending_narrators)
            else -> null
        }
    }

    /**
     * Content is rebuilt on every bind, because RecyclerView reuses this holder for different ids.
     */
    fun bind(showTitle: Boolean, id: String) {
        val context = composeView.context
        val title = getTitleForType(context,id)
        setHeaderContent(showTitle,title)
    }
}
