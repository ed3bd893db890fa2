/*
 * Reads a Serializable as a Boolean; null or a non-Boolean value gives false.
 */
package consumable.download

import java.io.Serializable

fun Serializable?.asBoolean(): Boolean = toBooleanOrFalse()

private fun Serializable?.toBooleanOrFalse(): Boolean = this as? Boolean ?: false
