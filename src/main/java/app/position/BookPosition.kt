/*
 * A fetched position with its previous value, a newness flag, book type and player mode.
 */
package app.position

data class BookPosition(
    val pos: Long,
    val oldPos: Long,
    val isNewPosition: Boolean,
    val bookType: Int,
    val consumableId: String,
    val currentPlayerMode: Int,
)
