/*
 * Single-method callback receiving the sort and filter visibility flags together.
 */
package com.galdemex.vertical_lists.handlers

fun interface FilterVisibilityListener {

    fun onVisibilityChanged(showSortOptions: Boolean, showFilterOptions: Boolean)
}
