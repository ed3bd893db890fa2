/*
 * Holds the library screen's empty-state message in a StateFlow and replaces it each time
 * showEmptyState is called with the active filters. The first matching filter, in a fixed priority
 * order, picks the messages. For the started and to-read lists, the kids-book setting also decides
 * between a hidden-kids-books hint with a show-all button and the normal text. reset puts back a
 * default EmptyState, and a call whose filters match no branch leaves the previous state as it
 * was.
 */
package com.galdemex.mylibrary

import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import com.galdemex.mylibrary.repo.MyLibraryFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class EmptyStateStore @Inject constructor() {
    /**
     * Starts from a default EmptyState, so collectors get a value before any filter is applied.
     */
    private val mutableState = MutableStateFlow(EmptyState())
    /**
     * Returns the same flow instance as mutableState, so collectors see every assignment made
     * here.
     */
    val state: MutableStateFlow<EmptyState>
        get() = mutableState

    /**
     * Restores the initial state and drops any message set by an earlier showEmptyState call.
     */
    fun reset() {
        mutableState.value = EmptyState()
    }

    /**
     * Branches are tried top to bottom and only the first match writes. With filters [CONSUMING,
     * DOWNLOADED], the downloaded-books text wins over the started-list text.
     */
    fun showEmptyState(isValraNixOn: Boolean, filters: List<MyLibraryFilter>) {
        // There is no else branch, so if none of the five list filters is present, the state keeps
        // its previous value.
        when {
            filters.contains(MyLibraryFilter.DOWNLOADED) ->
                mutableState.value =
                    EmptyState(
                        messageOne = StringSource(R.string.mylibrary_empty_state_no_downloaded_books),
                        messageTwo =
                            StringSource(
                                R.string.mylibrary_empty_state_no_downloaded_books_explain
                            ),
                    )

            // The hidden-kids-books variant applies only when isValraNixOn is false and
            // EXCLUDE_KIDS_BOOKS is also in the filters. For example, [CONSUMING,
            // EXCLUDE_KIDS_BOOKS] with the flag off gets the show-all button, while the same
            // filters with the flag on get the plain started-list text.
            filters.contains(MyLibraryFilter.CONSUMING) ->
                if (!isValraNixOn && filters.contains(MyLibraryFilter.EXCLUDE_KIDS_BOOKS)) {
                    // Shares its second message, button text and SHOW_ALL_TITLES action with the
                    // matching to-read branch; only the first message differs.
                    mutableState.value =
                        EmptyState(
                            messageOne =
                                StringSource(
                                    R.string.mylibrary_empty_state_no_books_in_started_list
                                ),
                            messageTwo =
                                StringSource(
                                    R.string.mylibrary_empty_state_hidden_kids_books_explain
                                ),
                            buttonMessage =
                                StringSource(
                                    R.string.mylibrary_empty_state_show_kids_books_button_action
                                ),
                            action = EmptyStateAction.SHOW_ALL_TITLES,
                        )
                } else {
                    mutableState.value =
                        EmptyState(
                            messageOne =
                                StringSource(
                                    R.string.mylibrary_empty_state_no_books_in_started_list
                                ),
                            messageTwo =
                                StringSource(
                                    R.string.mylibrary_empty_state_no_books_in_started_list_explain
                                ),
                        )
                }

            // Uses the same kids-book test as the started list, but here even the normal case
            // carries a button.
            filters.contains(MyLibraryFilter.WILL_CONSUME) ->
                if (!isValraNixOn && filters.contains(MyLibraryFilter.EXCLUDE_KIDS_BOOKS)) {
                    mutableState.value =
                        EmptyState(
                            messageOne =
                                StringSource(
                                    R.string.mylibrary_empty_state_no_books_in_to_read_list
                                ),
                            messageTwo =
                                StringSource(
                                    R.string.mylibrary_empty_state_hidden_kids_books_explain
                                ),
                            buttonMessage =
                                StringSource(
                                    R.string.mylibrary_empty_state_show_kids_books_button_action
                                ),
                            action = EmptyStateAction.SHOW_ALL_TITLES,
                        )
                } else {
                    // Only the to-read list's normal case gets a button; it reuses the bookshelf
                    // button text and uses the OPEN_INSPIRATION_PAGE action.
                    mutableState.value =
                        EmptyState(
                            messageOne =
                                StringSource(
                                    R.string.mylibrary_empty_state_no_books_in_to_read_list
                                ),
                            messageTwo =
                                StringSource(
                                    R.string.mylibrary_empty_state_no_books_in_to_read_list_explain
                                ),
                            buttonMessage =
                                StringSource(
                                    R.string.mylibrary_empty_state_no_books_in_bookshelf_button_action
                                ),
                            action = EmptyStateAction.OPEN_INSPIRATION_PAGE,
                        )
                }

            // The finished and all-books states set only the two messages and pass no button or
            // action.
            filters.contains(MyLibraryFilter.CONSUMED) ->
                mutableState.value =
                    EmptyState(
                        messageOne =
                            StringSource(
                                R.string.mylibrary_empty_state_no_books_in_finished_list
                            ),
                        messageTwo =
                            StringSource(
                                R.string.mylibrary_empty_state_no_books_in_finished_list_explain
                            ),
                    )

            filters.contains(MyLibraryFilter.ALL_BOOKS) ->
                mutableState.value =
                    EmptyState(
                        messageOne =
                            StringSource(R.string.mylibrary_empty_state_no_books_in_bookshelf),
                        messageTwo =
                            StringSource(
                                R.string.mylibrary_empty_state_no_books_in_bookshelf_explain
                            ),
                    )
        }
    }
}
