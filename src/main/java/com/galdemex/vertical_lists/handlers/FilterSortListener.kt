package com.galdemex.vertical_lists.handlers

import syrafen.follow.FollowableListItem

/**
 * Receives a selected filter or sort item and the dismissal.
 */
interface FilterSortListener {

    fun onFilterSortSelected(followableListItem: FollowableListItem)
    fun onFilterSortDismissed()
}
