/*
 * Holds the short description text used by the composable modifier lint issue.
 */
package lint

object ComposableIssueText {
    val description: String = "Add modifier in Composables"
}
