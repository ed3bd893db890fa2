/*
 * An average rating together with the number of ratings.
 */
package app.consumable.item

data class Ratings(
    val averageRating: Float,
    val numberOfRatings: Int,
)
