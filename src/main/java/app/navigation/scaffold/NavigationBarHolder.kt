package app.navigation.scaffold

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.images.SizedImage
import com.galdemex.base.designsystem.components.util.ContentComposable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Title, bigTitle, titleAlwaysVisible, content and initialOffset are Compose state, so reassigning
 * them recomposes render. onBackPressed, actions, the inset strategy and manageToolbarColors are
 * fixed at construction.
 */
class NavigationBarHolder(
    title: String?,
    bigTitle: String? = null,
    private val onBackPressed: (() -> Unit)? = null,
    private val actions: ImmutableList<Pair<SizedImage, () -> Unit>> = persistentListOf(),
    titleAlwaysVisible: Boolean = true,
    private val insetCalculationStrategy: InsetCalculationStrategy = InsetCalculationStrategy.Static,
    private val manageToolbarColors: Boolean = false,
    initialOffset: Float? = null,
    applyElevation: Boolean = true,
    content: (@Composable (ColumnScope) -> Unit)? = null
) : ContentComposable {
    /**
     * Title of the top app bar.
     */
    var title by mutableStateOf(title)

    /**
     * Big title of the navigation bar.
     */
    var bigTitle by mutableStateOf(bigTitle)

    /**
     * Sets the title visibility in the top app bar.
     */
    var titleAlwaysVisible by mutableStateOf(titleAlwaysVisible)

    /**
     * Whether elevation is applied to the top app bar.
     */
    val applyElevation by mutableStateOf(applyElevation)

    /**
     * Content passed down to the navigation bar.
     */
    var content by mutableStateOf(content)

    /**
     * Initial offset of the navigation bar; 0 is used when null.
     */
    var initialOffset by mutableStateOf<Float?>(initialOffset)

    /**
     * applyElevation is a val, so its value is fixed after construction even though it is held as
     * state.
     */
    @Composable
    override fun render(modifier: Modifier) {
        // The state fields are read here, so this call recomposes whenever any of them is
        // reassigned.
        NavigationBar(
            title = title,
            modifier = modifier,
            subtitle = bigTitle,
            onBackClick = onBackPressed,
            actions = actions,
            scrollOffset = initialOffset ?: 0f,
            alwaysShowTitle = titleAlwaysVisible,
            insetCalculationStrategy = insetCalculationStrategy,
            applySystemBarColors = manageToolbarColors,
            showShadow = applyElevation,
            content = content
        )
    }
}
