/*
 * Loads reviews one page at a time, fetching either one profile's public reviews or all of the
 * user's reviews, depending on isPublicReviews. Each response carries the reviews plus separate
 * lists of reactions and book details. The extract methods join those lists onto each review by
 * matching URIs before the page is returned. Paging only moves forward, using the server's
 * nextPageToken as the next key.
 */
package com.galdemex.profile.main.reviews

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.galdemex.base.models.profile.AllUserReviewsResponse
import com.galdemex.base.models.profile.ProfileReview
import com.galdemex.base.models.profile.ProfileReviewsResponse
import com.galdemex.profile.main.ProfileApi
import profile3.ReviewAnalytics

/**
 * PagingSource for loading reviews
 */
internal class ProfileReviewsPagingSource(
    private val profileId: String,
    private val profileApi: ProfileApi,
    private val analytics: ReviewAnalytics,
    private val isPublicReviews: Boolean
) :
    PagingSource<String, ProfileReview>() {
    /**
     * Page index sent to analytics; it starts at 0 in each new instance, and the repository's
     * factory builds a new instance for every refresh.
     */
    private var pageNumber = 0
    /**
     * Returning null makes a refresh start again from the initial key, that is the first page.
     */
    override fun getRefreshKey(state: PagingState<String, ProfileReview>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ProfileReview> {
        return try {
            if (isPublicReviews) {
                // params.key is null on the first load, since the Pager sets no initial key;
                // afterwards it holds the previous page's nextPageToken.
                val response = profileApi.getPublicReviews(profileId, params.key)
                if (response.isSuccessful) {
                    val reviews = extractReviews(response.body())
                    logPageLoaded(reviews.size)
                    // A null nextPageToken, or a null body, gives a null nextKey, which tells
                    // Paging there is nothing more to append.
                    LoadResult.Page(
                        data = reviews,
                        prevKey = null, // Only paging forward.
                        nextKey = response.body()?.publicProfileReviews?.nextPageToken
                    )
                } else {
                    LoadResult.Error(Exception())
                }
            } else {
                val response = profileApi.getAllUserReviews(params.key)
                if (response.isSuccessful) {
                    val reviews = extractAllUserReviews(response.body())
                    LoadResult.Page(
                        data = reviews,
                        prevKey = null, // Only paging forward.
                        nextKey = response.body()?.allUserReviews?.nextPageToken
                    )
                } else {
                    LoadResult.Error(Exception())
                }
            }
        } catch (e: Exception) {
            // Thrown errors, like the non-success responses above, become LoadResult.Error holding
            // a new Exception rather than the caught one.
            LoadResult.Error(Exception())
        }
    }

    /**
     * Mutates each review in place and returns the same list; a null body yields an empty page.
     * For example, a review whose emotions.href equals the uri of an entry holding 3 reactions
     * gains 3 items in reactionList, and reviews without a match are left unchanged.
     */
    private fun extractReviews(data: ProfileReviewsResponse?): List<ProfileReview> {
        return data?.let { response ->
            val publicReviews = response.publicProfileReviews.publicReviews
            val userBookReactions = response.userBookReactions
            val consumablesDetails = response.consumableBookDetails

            for (it in publicReviews) {
                userBookReactions.find { bookReaction -> bookReaction.uri == it.emotions.href }?.let { reaction ->
                    reaction.body.reactions.let { reactionList -> (it.reactionList as MutableList<com.galdemex.base.models.profile.Reaction>).addAll(reactionList) }
                }
                // Only the first book entry whose uri equals bookDetails.href is used as the
                // review's consumable.
                consumablesDetails.find { consumableReference -> consumableReference.uri == it.bookDetails.href }?.let { bookRef ->
                    it.consumable = bookRef.body
                }
            }
            publicReviews
        } ?: emptyList()
    }

    /**
     * Same join as extractReviews, but reading reviews from allUserReviews.
     */
    private fun extractAllUserReviews(data: AllUserReviewsResponse?): List<ProfileReview> {
        return data?.let { response ->
            val publicReviews = response.allUserReviews.publicReviews
            val userBookReactions = response.userBookReactions
            val consumablesDetails = response.consumableBookDetails

            for (it in publicReviews) {
                userBookReactions.find { bookReaction -> bookReaction.uri == it.emotions.href }?.let { reaction ->
                    reaction.body.reactions.let { reactionList -> (it.reactionList as MutableList<com.galdemex.base.models.profile.Reaction>).addAll(reactionList) }
                }
                consumablesDetails.find { consumableReference -> consumableReference.uri == it.bookDetails.href }?.let { bookRef ->
                    it.consumable = bookRef.body
                }
            }
            publicReviews
        } ?: emptyList()
    }

    private fun logPageLoaded(size: Int) {
        // Post-increment: the first page is reported as 0, the next as 1.
        analytics.trackReviewPageViewed(profileId, pageNumber++, size)
    }
}
