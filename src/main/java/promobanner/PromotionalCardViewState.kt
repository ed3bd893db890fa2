/*
 * Builds the texts of a promotional banner from the ias flag, the trial length, trial eligibility
 * and the banner size. The secondary constructor picks the title, the button label and, for the
 * full banner only, three extra lines.
 */
package promobanner

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.galdemex.account.ui.promobanner.PromotionBannerType
import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource

data class PromotionalCardViewState(
    val title: StringSource,
    val extraLines: ImmutableList<StringSource>,
    val buttonText: StringSource
) {
    constructor(
        isIas: Boolean,
        trialDays: Int,
        isEligibleForTrial: Boolean,
        type: PromotionBannerType
    ) : this(
        title = if (isIas && isEligibleForTrial && trialDays > 0) {
            // For example, ias, eligible and trialDays 7 give this title with "7" as its argument.
            StringSource(
                R.string.onboarding_promotion_banner_footer_title_ias,
                arrayOf(trialDays.toString()),
                true
            )
        } else if (!isIas && trialDays != 0) {
            // For non-ias users eligibility is not checked, and any trialDays other than 0 reaches
            // this branch.
            StringSource(
                R.string.onboarding_promotion_banner_footer_title_non_ias,
                arrayOf(trialDays.toString()),
                true
            )
        } else {
            // Used when neither trial branch matches, such as ias without eligibility, or
            // trialDays 0.
            StringSource(R.string.onboarding_promotion_banner_footer_title_ias_not_trial)
        },
        extraLines = when (type) {
            PromotionBannerType.MEDIUM -> persistentListOf()
            PromotionBannerType.FULL -> persistentListOf(
                StringSource(R.string.onboarding_promotion_banner_ups_books),
                if (isEligibleForTrial && trialDays > 0) {
                    // This line ignores isIas and depends only on eligibility and a positive
                    // trialDays.
                    StringSource(R.string.onboarding_promotion_banner_ups_trial, arrayOf(trialDays.toString()), true)
                } else {
                    StringSource(R.string.onboarding_promotion_banner_ups_not_trial)
                },
                StringSource(R.string.onboarding_promotion_banner_ups_cancel)
            )
        },
        buttonText =
        if (isIas && isEligibleForTrial && trialDays > 0) {
            // Uses the same three conditions as the first title branch.
            StringSource(R.string.onboarding_promotion_banner_footer_action_ias)
        } else {
            StringSource(R.string.onboarding_promotion_banner_footer_action_non_ias)
        }
    )
}
