/*
 * Defines the lint issue about composable functions that return nothing and take no modifier
 * parameter, and hands it to the registry through getIssue. The issue records its id, text,
 * compliance category, priority, warning severity and the detector class that reports it.
 */
package lint

import com.android.tools.lint.detector.api.Category
import com.android.tools.lint.detector.api.Detector
import com.android.tools.lint.detector.api.Implementation
import com.android.tools.lint.detector.api.Issue
import com.android.tools.lint.detector.api.Scope
import com.android.tools.lint.detector.api.Severity
import com.android.tools.lint.detector.api.SourceCodeScanner
import java.util.EnumSet

@Suppress("UnstableApiUsage")
class ComposableModifierDetector : Detector(), SourceCodeScanner {

    companion object {

        /**
         * Built once in the companion, so the registry and any report refer to the same Issue
         * instance; JAVA_FILE scope covers Kotlin sources as well as Java ones.
         */
        private val ISSUE = Issue.create(
            id = "InvalidComposableFunctionName",
            briefDescription = ComposableIssueText.description.trimMargin(),
            explanation = """
                You should always add a modifier in a composable function
                that returns VOID (have no return).
                The modifier has to be non-null preferably with a default parameter.
                It has to have the naming convention modifier: Modifier
                
                For more info: https://blog.example/always-provide-a-modifier/ """,
            category = Category.COMPLIANCE,
            priority = 7,
            severity = Severity.WARNING,
            implementation = Implementation(
                ComposableModifierDetector::class.java,
                EnumSet.of(Scope.JAVA_FILE)
            )
        )

        /**
         * Accessor that the registry calls when it builds its issue list.
         */
        fun getIssue() = ISSUE
    }
}
