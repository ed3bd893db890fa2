/*
 * Renders a modal bottom sheet of sort options from bookshelfData's state and routes each tap and
 * dismissal back to bookshelfData.
 */
package com.galdemex.mylibrary.storytelui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import bottomsheet.ModalBottomSheet
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.ui.R
import com.galdemex.mylibrary.BookshelfData
import com.galdemex.mylibrary.LibraryOptionType
import com.galdemex.mylibrary.MyLibraryDSViewModel

/**
 * Lists the tab's sort options; picking one applies it to the tab and closes the sheet.
 */
@Composable
internal fun SortOptionsBottomSheet(
    isVisible: Boolean,
    bookshelfData: BookshelfData,
    viewModel: MyLibraryDSViewModel,
) {
    // collectAsState makes the sheet recompose whenever bookshelfState emits a new value.
    val viewState by bookshelfData.bookshelfState.collectAsState()
    // The option list can hold other option types; only SORT ones are shown.
    val options = viewState.sortOptionList.options.filter { it.optionType == LibraryOptionType.SORT }
    ModalBottomSheet(
        isVisible = isVisible,
        onDismiss = { bookshelfData.hideSortSheet() },
        title = stringResource(R.string.sort_by),
    ) {
        options.forEach { sortOption ->
            item {
                // The new sort is applied first; then the sheet hides and the list is asked to
                // scroll to its top.
                ListItem(
                    title = stringResource(sortOption.option.title),
                    selected = sortOption.option.isSelected,
                    onClick = {
                        bookshelfData.changeSortOption(sortOption)
                        bookshelfData.hideSortSheet()
                        bookshelfData.requestScrollToTop()
                    },
                )
            }
        }
    }
}
