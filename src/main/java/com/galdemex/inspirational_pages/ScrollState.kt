/*
 * Pairs a list's first visible item index with its scroll offset.
 */
package com.galdemex.inspirational_pages

data class ScrollState(val firstVisibleItemIndex: Int, val firstVisibleItemScrollOffset: Int)
