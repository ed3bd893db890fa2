/*
 * Actions that the empty-state button can trigger through EmptyState.action.
 */
package com.galdemex.mylibrary

enum class EmptyStateAction {
    OPEN_INSPIRATION_PAGE,
    SHOW_ALL_TITLES,
}
