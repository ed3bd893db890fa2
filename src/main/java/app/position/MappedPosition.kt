/*
 * Pairs a position with a type value.
 */
package app.position

data class MappedPosition(
    val pos: Long,
    val type: Int,
)
