/*
 * Marks a palette as Roman or Arabic; the tag takes part in palette equality.
 */
package typography

enum class TypographyTheme {
  Roman,
  Arabic,
}
