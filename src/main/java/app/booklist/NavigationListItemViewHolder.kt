/*
 * A RecyclerView view holder that draws one list row with Compose inside its ComposeView. bind
 * stores the row data in Compose state and the action flag in a field, then bindContent sets new
 * themed content that renders NavigationList with the row's labels and the caller's click
 * handlers. The composition strategy disposes the composition only when the view tree's lifecycle
 * is destroyed, so detaching the view while scrolling does not dispose it.
 */
package app.booklist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.uicomponents.lists.BookshelfAction
import com.galdemex.base.uicomponents.lists.listitems.entities.BaseListItemProperties
import com.galdemex.base.uicomponents.lists.listitems.entities.ConsumableProperties
import com.galdemex.base.uicomponents.lists.NavigationList
import com.galdemex.base.uicomponents.lists.listitems.entities.createLabels
import com.galdemex.navigation.DeepLinkNavigator
import zalvarex.ZalvaRexNavigator

class NavigationListItemViewHolder(
    val composeView: ComposeView,
    private val isEnlargedCell: Boolean,
    private val isPreviewModeOn: Boolean,
    private val isMyLibraryBookshelf: Boolean,
    private val isDeltaSyncEnabled: Boolean
) : RecyclerView.ViewHolder(composeView) {

    /**
     * This is Compose state, so composition that reads it recomposes when a new value is assigned.
     * It stays null until the first bind.
     */
    private val entityState: MutableState<BaseListItemProperties?> = mutableStateOf(null)

    private var isActionEnabled = true

    init {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    /**
     * Reads and writes go straight through to entityState, so assigning this property also updates
     * the Compose state.
     */
    private var entity: BaseListItemProperties?
        get() = entityState.value
        set(value) {
            entityState.value = value
        }

    fun bind(
        entity: BaseListItemProperties,
        onClick: (DeepLinkNavigator) -> Unit,
        onZalvaRexClick: (zalvaRexNavigator: ZalvaRexNavigator) -> Unit,
        bookshelfClick: (BookshelfAction) -> Unit,
        onDownloadClick: (ConsumableProperties) -> Unit,
        isActionEnabled: Boolean
    ) {
        // This must be assigned before bindContent runs, because bindContent reads it and draws
        // nothing while it is null.
        this.entity = entity
        this.isActionEnabled = isActionEnabled

        bindContent(
            onClick,
            onZalvaRexClick,
            bookshelfClick,
            onDownloadClick,
            isActionEnabled
        )
    }

    private fun bindContent(
        navigateToDetails: (DeepLinkNavigator) -> Unit,
        onZalvaRexClick: (zalvaRexNavigator: ZalvaRexNavigator) -> Unit,
        bookshelfClick: (BookshelfAction) -> Unit,
        onDownloadClick: (ConsumableProperties) -> Unit,
        isActionEnabled: Boolean
    ) {
        // The entity is captured once here, and each bind replaces the view's content with a new
        // lambda holding the latest entity and handlers.
        entity?.let { entity ->
            composeView.setThemedContent {
                // The labels are derived from the entity inside composition, so they are rebuilt
                // whenever this content recomposes.
                val labels = createLabels(entity)

                NavigationList(
                    navigationListItemEntity = entity,
                    onZalvaRexClick = onZalvaRexClick,
                    onClick = navigateToDetails,
                    onNavigationAction = bookshelfClick,
                    onListItemAction = onDownloadClick,
                    isInlineActionEnabledByDefault = isActionEnabled,
                    highlighted = false,
                    bookListLabels = labels,
                )
            }
        }
    }
}
