/*
 * Builds the seven items shown on the how-it-works screen, in display order. Three of them carry
 * hour counts read from the saved limited-time subscription status. Seconds from SubscriptionPrefs
 * are converted to whole hours, and each count falls back to a constant when the status or its
 * field is absent. Nothing is cached, so each buildItems call reads the preferences again.
 */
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

    /**
     * These fallbacks apply only when the status or its field is null. A stored zero is not null,
     * so it shows as 0 rather than as a fallback.
     */
    private val defaultListeningHours = 6
    private val defaultBonusHours = 1

    /**
     * Joda's toStandardHours truncates, so 5400 seconds (1.5 h) becomes 1 and 3599 becomes 0. A
     * null input stays null, which lets the caller's elvis apply the default.
     */
    private fun toWholeHours(seconds: Int?): Int? = seconds?.let { Seconds.seconds(it).toStandardHours().hours }

    fun buildItems(): List<HowDoesItWorkItem> {
        val status = subscriptionsPref.getLimitedTimeSubscriptionStatus()
        val totalSeconds = status?.totalTimeSeconds
        val bonusSeconds = status?.bonusTimeSecondsPerInvite
        // For example, a totalTimeSeconds of 21600 gives 6, while a null status gives
        // defaultListeningHours.
        val listeningHours = toWholeHours(totalSeconds) ?: defaultListeningHours
        val bonusHours = toWholeHours(bonusSeconds) ?: defaultBonusHours
        // Only the plural-string items carry a dynamicProperty. bonusHours fills both the
        // invite-friend item and the recommend-book item.
        return listOf(
            HowDoesItWorkItem(
                stringResourceId = R.plurals.how_does_it_work_listening_hours,
                iconResourceId = com.galdemex.base.subscriptions.R.drawable.ic_headphones,
                dynamicProperty = listeningHours,
            ),
            HowDoesItWorkItem(stringResourceId = R.string.how_does_it_work_time_is_up),
            HowDoesItWorkItem(
                stringResourceId = R.string.how_does_it_work_refill_free_hours,
                iconResourceId = com.galdemex.base.subscriptions.R.drawable.ic_alarm_clock,
            ),
            HowDoesItWorkItem(
                stringResourceId = R.plurals.how_does_it_work_invite_friend_bonus_hours,
                iconResourceId = R.drawable.ic_smile_wink,
                dynamicProperty = bonusHours,
            ),
            HowDoesItWorkItem(
                stringResourceId = R.plurals.how_does_it_work_recommend_book_bonus_hours,
                iconResourceId = com.galdemex.base.subscriptions.R.drawable.ic_book,
                dynamicProperty = bonusHours,
            ),
            HowDoesItWorkItem(
                stringResourceId = R.string.how_does_it_work_upgrade_description,
                iconResourceId = com.galdemex.base.subscriptions.R.drawable.ic_store,
            ),
            HowDoesItWorkItem(
                stringResourceId = R.string.how_does_it_work_note,
            ),
        )
    }
}
