/*
 * Adapts the fragment's openCreateReview to a no-argument function, used as the overlay's
 * write-review click handler.
 */
package com.galdemex.evroren.storytelui.player

internal class OpenCreateReviewReference(
    private val receiver: PlayerFragment,
) : Function0<Unit> {
    fun invokeOpenCreateReview() {
        receiver.openCreateReview()
    }

    /**
     * Invoking delegates through invokeOpenCreateReview, so both entry points open the review
     * flow.
     */
    override fun invoke() {
        invokeOpenCreateReview()
    }
}
