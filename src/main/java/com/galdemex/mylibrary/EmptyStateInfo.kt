/*
 * Pairs an emptiness flag with a count of kids books.
 */
package com.galdemex.mylibrary

internal data class ShowEmptyState(val isEmpty: Boolean, val kidsBooksCount: Int)
