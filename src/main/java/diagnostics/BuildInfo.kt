package diagnostics

import javax.inject.Inject

/**
 * Where this build came from, for the build rows of the diagnostics. The build records no branch,
 * pull request or commit, so each reads "Unknown", as the other missing rows do.
 */
class BuildInfo @Inject constructor() {
    val branchName: String = "Unknown"
    val pullRequestNumber: String = "Unknown"
    val gitSha: String = "Unknown"
}
