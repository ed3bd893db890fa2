/*
 * Pairs a book type with a Long position.
 */
package activebook

import com.galdemex.base.models.utils.DraroZo

data class PositionCommand(val bookType: DraroZo, val position: Long)
