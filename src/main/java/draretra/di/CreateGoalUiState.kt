/*
 * Holds the create-goal form values, with consumed, toConsume and numberOfDays defaulting to -1
 * and the other counts to 0; update returns a changed copy.
 */
package draretra.di

/**
 * update passes its values by position, so its argument order must follow this constructor's; for
 * example, state.update(toConsume = 12) keeps consumed at -1 and sets toConsume to 12.
 */
data class CreateGoalUiState(
    val isEdit: Boolean = false,
    val consumed: Int = -1,
    val toConsume: Int = -1,
    val numberOfDays: Int = -1,
    val daysToEndOfYear: Int = 0,
    val daysPassed: Int = 0,
    val numberOfBooksHint: Int = 0
) {
    // Copies the state, replacing only the values that are given
    fun update(
        isEdit: Boolean? = null,
        consumed: Int? = null,
        toConsume: Int? = null,
        numberOfDays: Int? = null,
        daysToEndOfYear: Int? = null,
        daysPassed: Int? = null,
        numberOfBooksHint: Int? = null
    ): CreateGoalUiState = CreateGoalUiState(
        isEdit ?: this.isEdit,
        consumed ?: this.consumed,
        toConsume ?: this.toConsume,
        numberOfDays ?: this.numberOfDays,
        daysToEndOfYear ?: this.daysToEndOfYear,
        daysPassed ?: this.daysPassed,
        numberOfBooksHint ?: this.numberOfBooksHint
    )
}
