package com.galdemex.profile.main.reviews

/**
 * State of the reviews
 */
enum class ReviewsLoadState {
    /** Reviews are loading */
    LOADING,

    /** No reviews to show */
    EMPTY,

    /** Some error occurred */
    ERROR;
}
