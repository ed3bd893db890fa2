package app.ui.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galdemex.base.designsystem.components.lists.checkedValue
import com.galdemex.base.designsystem.components.lists.listItem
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
    // remember keeps one holder across recompositions.
    val state =
        remember {
            MetaTextHolder()
        }
    // A null metaText leaves the previous text in place rather than clearing it.
    metaText?.let { state.text = metaText }
    // If checkedValue returns null, the item shows as unchecked.
    listItem(
        title = title,
        enabled = enabled,
        detail = listOfNotNull(subtitle).toImmutableList(),
        checked = checkedValue(state) ?: false,
        trailing = state,
        onClick = onClick,
    )
}
