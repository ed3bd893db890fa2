/*
 * Renders a design-system list item whose end detail is a remembered MetaTextHolder, and whose
 * selected state comes from checkedState on that holder.
 */
package app.ui.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.lists.checkedState
import kotlinx.collections.immutable.toImmutableList
import metatext.MetaTextHolder

@Composable
fun MetaTextListItem(
    title: String,
    subtitle: String? = null,
    metaText: String? = null,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
) {
    val state =
        remember {
            MetaTextHolder()
        }
    // The holder survives recomposition, so a null metaText keeps whatever text an earlier call
    // set instead of clearing it.
    metaText?.let { state.text = metaText }
    // If checkedState returns null, the item shows as unchecked.
    ListItem(
        title = title,
        enabled = enabled,
        extraLines = listOfNotNull(subtitle).toImmutableList(),
        selected = checkedState(state) ?: false,
        endDetail = state,
        onClick = onClick,
    )
}
