/*
 * Supplies the fixed list of profile options, each pairing an option type with its title text.
 */
package app.profile

import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import javax.inject.Inject

class ProfileOptionsProvider @Inject constructor() {
    fun getOptions(): List<ProfileOption> = listOf(
        ProfileOption(
            type = ProfileOptionType.MY_REVIEWS,
            title = StringSource(R.string.profile_option_my_reviews),
            contentDescription = StringSource(),
        ),
        ProfileOption(
            type = ProfileOptionType.THINGS_I_FOLLOW,
            title = StringSource(R.string.profile_option_things_I_follow),
            contentDescription = StringSource(),
        ),

        ProfileOption(
            type = ProfileOptionType.LISTENING_GOALS,
            title = StringSource(R.string.reading_goal),
            contentDescription = StringSource(),
        ),

        ProfileOption(
            type = ProfileOptionType.STATISTICS,
            title = StringSource(R.string.statistics),
            contentDescription = StringSource(),
        ),

        ProfileOption(
            type = ProfileOptionType.BADGES,
            title = StringSource(R.string.badges),
            contentDescription = StringSource(),
        ),

        ProfileOption(
            type = ProfileOptionType.YEARLY_REVIEW,
            title = StringSource(R.string.yearly_review),
            contentDescription = StringSource(),
        )
    )
}
