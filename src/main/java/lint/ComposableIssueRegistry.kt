/*
 * Registers the composable modifier lint issue with Android Lint and labels its findings with a
 * vendor name and contact channel.
 */
package lint

import com.android.tools.lint.client.api.IssueRegistry
import com.android.tools.lint.client.api.Vendor
import com.android.tools.lint.detector.api.Issue

@Suppress("UnstableApiUsage", "unused")
class ComposableIssueRegistry : IssueRegistry() {

    override val issues: List<Issue> = listOf(
        ComposableModifierDetector.getIssue()
    )

    override val vendor = Vendor(
        vendorName = "Acme Design System Lint",
        contact = "#android",
    )
}
