/*
 * Holds the text, optional action and filter flag that describe what to show when a library list
 * has no items.
 */
package com.galdemex.mylibrary

import com.galdemex.base.util.StringSource

data class EmptyState(
    val messageOne: StringSource? = null,
    val messageTwo: StringSource? = null,
    val buttonMessage: StringSource? = null,
    val actionMessage: StringSource? = null,
    val action: EmptyStateAction? = null,
    val hasAnyFiltersDeselected: Boolean = false,
) {
    /**
     * It is set once at construction; as a body property it is left out of the data class equals
     * and copy.
     */
    private val messageOnePresent: Boolean = messageOne != null
    fun hasMessageOne(): Boolean = messageOnePresent
}
