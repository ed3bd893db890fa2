/*
 * Outcome of the public recommendation fetch: the mapped books, or the failure cause.
 */
package app.recommendation

import bookitem.RecommendationBookItem

sealed interface PublicRecommendationResult {
    data class Success(val books: List<RecommendationBookItem>) : PublicRecommendationResult
    data class Failed(val failedReason: Throwable) : PublicRecommendationResult
}
