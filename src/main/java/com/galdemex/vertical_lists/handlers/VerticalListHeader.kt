package com.galdemex.vertical_lists.handlers

import syrafen.follow.FollowableListItem

/**
 * The header above a vertical list: binds the list's header item, or hides the header.
 */
interface VerticalListHeader {

    fun bind(followableListItem: FollowableListItem)
    fun hide()
}
