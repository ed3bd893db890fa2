/*
 * Two composables draw a titled list row whose end detail is a toggle. ToggleListItem builds the
 * row from the caller's checked value, and StatefulToggleListItem wraps it with its own remembered
 * state, which it updates before passing each change on.
 */
package app.ui.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.selectioncontrol.holder.ToggleHolder
import com.galdemex.base.designsystem.components.lists.StartDetail
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.ui.R
import kotlinx.collections.immutable.toImmutableList

/**
 * Variant of [ToggleListItem] that keeps its own copy of [checked]. The copy starts at the
 * first [checked] value, is updated on every change and is then passed on to [onCheckedChange].
 */
@Composable
fun StatefulToggleListItem(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    subtitle: String? = null,
    secondarySubtitle: String? = null,
    enabled: Boolean = true,
    startDetail: StartDetail? = null,
) {
    // remember has no key, so a different checked argument on a later recomposition does not reset
    // this state.
    var innerChecked by remember { mutableStateOf(checked) }

    ToggleListItem(
        title = title,
        checked = innerChecked,
        onCheckedChange = { isChecked ->
            innerChecked = isChecked
            onCheckedChange(isChecked)
        },
        subtitle = subtitle,
        secondarySubtitle = secondarySubtitle,
        enabled = enabled,
        startDetail = startDetail
    )
}

/**
 * Holds no state: a row click reports !checked, and the row stays as it was until the caller
 * passes the new value back in.
 */
@Composable
fun ToggleListItem(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    subtitle: String? = null,
    secondarySubtitle: String? = null,
    enabled: Boolean = true,
    startDetail: StartDetail? = null,
) {
    // The holder is remembered across recompositions, so the callback is reassigned each time
    // below to keep it current rather than stuck on the first lambda.
    val toggleHolder = remember { ToggleHolder() }
    val isCheckedContentDescription =
        if (checked) {
            stringResource(id = R.string.accessibility_list_item_checked)
        } else {
            stringResource(id = R.string.accessibility_list_item_not_checked)
        }
    // Null subtitles are dropped, so passing only secondarySubtitle gives a one-element list.
    val subtitles = listOfNotNull(subtitle, secondarySubtitle).toImmutableList()
    toggleHolder.onCheckedChange = onCheckedChange
    ListItem(
        title = title,
        extraLines = subtitles,
        startDetail = startDetail,
        endDetail = toggleHolder,
        enabled = enabled,
        selected = checked,
        contentDescription = "$title\n$isCheckedContentDescription",
        onClick = { onCheckedChange(!checked) },
    )
}
