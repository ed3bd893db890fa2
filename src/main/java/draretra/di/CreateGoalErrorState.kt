/*
 * Holds three independent validation flags, compared together by data class equality.
 */
package draretra.di

data class CreateGoalErrorState(
    val invalidToConsume: Boolean,
    val missingDays: Boolean,
    val missingToConsume: Boolean
)
