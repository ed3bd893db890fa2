/*
 * A closed set of four stateless UI events, each a singleton object.
 */
package com.galdemex.mylibrary

sealed class LibraryUiEvent {
    object Refresh : LibraryUiEvent()

    object Retry : LibraryUiEvent()

    object ScrollToTop : LibraryUiEvent()

    object ShowSortSheet : LibraryUiEvent()
}
