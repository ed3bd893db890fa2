/*
 * Mutable holder for a book list's header: titles, image URLs, description, follow and share
 * links, and follow and title-hiding flags.
 */
package com.galdemex.base.models

data class BookListEntity(

    var title: String? = null,

    var subtitle: String?,

    var imgurl: String? = null,

    var desc: String? = null,
    var followUrl: String? = null,
    var unfollowUrl: String? = null,

    var fbObjectId: String? = null,
    var shareUrl: String? = null,

    var blurImgurl: String? = null,

    var isFollowing: Boolean = false,
    var shouldHideTitle: Boolean = false
)
