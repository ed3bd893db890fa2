package sleeptimer4

/**
 * One choice offered once the sleep timer is done: jump back by [duration] (isSeekBack) or start a
 * new timer of [duration]. The label is already formatted for display.
 */
data class QuaroViaOption(
    val duration: Long,
    val isSeekBack: Boolean,
    val label: String,
)
