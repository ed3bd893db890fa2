/*
 * Adapts a three-argument profile-click callback into a navigation call on the comment list
 * fragment.
 */
package com.galdemex.bookreviews.comments.features.commentList


internal class ProfileClickHandler(private val fragment: CommentListFragment) :
    Function3<String, Boolean, Int, Unit> {
    fun onProfileClick(profileId: String, isSpoiler: Boolean, adapterPosition: Int) {
        fragment.navigateToProfileFromComment(
            profileId,
            isSpoiler,
            adapterPosition
        )
    }

    /**
     * p1, p2 and p3 map to profile id, spoiler flag and adapter position, in that order.
     */
    override fun invoke(p1: String, p2: Boolean, p3: Int) {
        onProfileClick(p1, p2, p3)
    }
}
