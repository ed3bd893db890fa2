package com.galdemex.base.subscriptions.ui.referafriend.howdoesitwork

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.howitworks.HowDoesItWorkItem
import app.prefs.SubscriptionPrefs
import com.galdemex.base.ui.R
import javax.inject.Inject
import org.joda.time.Seconds

@HiltViewModel
class HowDoesItWorkViewModel @Inject constructor(
    private val subscriptionsPref: SubscriptionPrefs,
) : ViewModel() {

    private val defaultListeningHours = 6
    private val defaultBonusHours = 1

    /**
     * Truncates to whole hours. For example, 5400 s gives 1 and 3599 s gives 0. A result of 0 is
     * not null, so it is shown as is instead of the default.
     */
    private fun toWholeHours(seconds: Int?): Int? = seconds?.let { Seconds.seconds(it).toStandardHours().hours }

    fun buildItems(): List<HowDoesItWorkItem> {
        val status = subscriptionsPref.getLimitedTimeSubscriptionStatus2()
        val totalSeconds = status?.totalTimeSeconds
        val bonusSeconds = status?.bonusTimeSecondsPerInvite
        // The defaults apply only when the status or its field is null.
        val listeningHours = toWholeHours(totalSeconds) ?: defaultListeningHours
        val bonusHours = toWholeHours(bonusSeconds) ?: defaultBonusHours
        // Items with a count use plurals resources, and the rest use plain strings. Both the
        // invite and recommend items show the same bonusHours.
        return listOf(
            HowDoesItWorkItem(
                title = R.plurals.how_does_it_work_listening_hours,
                image = com.galdemex.base.subscriptions.R.drawable.ic_headphones,
                count = listeningHours,
            ),
            HowDoesItWorkItem(title = R.string.how_does_it_work_time_is_up),
            HowDoesItWorkItem(
                title = R.string.how_does_it_work_refill_free_hours,
                image = com.galdemex.base.subscriptions.R.drawable.ic_alarm_clock,
            ),
            HowDoesItWorkItem(
                title = R.plurals.how_does_it_work_invite_friend_bonus_hours,
                image = R.drawable.ic_smile_wink,
                count = bonusHours,
            ),
            HowDoesItWorkItem(
                title = R.plurals.how_does_it_work_recommend_book_bonus_hours,
                image = com.galdemex.base.subscriptions.R.drawable.ic_book,
                count = bonusHours,
            ),
            HowDoesItWorkItem(
                title = R.string.how_does_it_work_upgrade_description,
                image = com.galdemex.base.subscriptions.R.drawable.ic_store,
            ),
            HowDoesItWorkItem(
                title = R.string.how_does_it_work_note,
            ),
        )
    }
}
