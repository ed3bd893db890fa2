/*
 * Immutable pair of a row title and its displayed value for diagnostics output.
 */
package diagnostics

data class DescriptionData(val descriptionTitle: String, val value: String) {
}
