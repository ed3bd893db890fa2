package metatext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.lists.EndDetail

/**
 * Holds the text and the enabled flag shown by [renderMetaText] as observable state.
 */
public class MetaTextHolder(text: String = "", enabled: Boolean = true) : EndDetail {
    /**
     * Backed by Compose state, so assigning text or enabled recomposes any render call that read
     * it.
     */
    public var text: String by mutableStateOf(text)
    public var enabled: Boolean by mutableStateOf(enabled)

    /**
     * Renders the held text and enabled flag.
     *
     * @param modifier Modifier applied to the text container.
     */
    @Composable
    override fun render(modifier: Modifier) {
        // State is read here during composition, which is what lets changes be tracked.
        renderMetaText(
            modifier = modifier,
            text = text,
            enabled = enabled
        )
    }
}
