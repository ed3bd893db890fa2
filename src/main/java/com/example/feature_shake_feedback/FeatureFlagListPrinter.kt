/*
 * Keeps the flags whose suspending predicate returns true, then returns their names sorted, one
 * per line, under the title.
 */
package com.example.feature_shake_feedback

import featureflags.FeatureFlag

public suspend fun List<FeatureFlag>.toPrintedString(
    title: String,
    function: suspend (FeatureFlag) -> Boolean,
): String {
    return this.filter {
        function(it)
    }.map { flag ->
        flag.flagName
    }.sorted().joinToString(separator = "\n", prefix = "$title\n")
}
