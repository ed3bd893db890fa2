/*
 * Supplies the profile menu entries and turns taps on them into tracked, one-shot navigation
 * events. getVisibleItems builds a fixed list of three entries and removes achievements when the
 * badges flag is off. Each click method first logs the page to analytics, then posts a
 * ConsumableEvent on navigation for the screen to observe and consume once.
 */
package com.galdemex.profile.main.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.galdemex.base.ui.R
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.StringSource
import com.galdemex.profile.R.drawable
import com.galdemex.profile.settings.SettingsNavigation
import featureflags.Flags
import javax.inject.Inject
import profile3.ProfileAnalytics
import profile3.SettingsPage
import profile5.ProfileItem
import profile5.ProfileItemType

class ProfileItemViewModel @Inject constructor(
    private val previewMode: PreviewModePrefs,
    private val analytics: ProfileAnalytics,
    private val flags: Flags
) : ViewModel() {

    /**
     * postValue can be called from any thread and delivers on the main thread; if several values
     * are posted before dispatch, only the last is delivered.
     */
    private val mutableNavigation = MutableLiveData<ConsumableEvent<SettingsNavigation>>()
    val navigation: LiveData<ConsumableEvent<SettingsNavigation>> = mutableNavigation

    private fun buildItems(): List<ProfileItem> {
        return listOf(
            createItem(ProfileItemType.READING_GOAL, R.string.reading_goal, drawable.ic_my_goal),
            createItem(ProfileItemType.MY_STATISTICS, R.string.statistics, drawable.ic_my_stats),
            createItem(ProfileItemType.ACHIEVEMENTS, R.string.badges, drawable.ic_achievements)
        )
    }

    /**
     * The name is wrapped as a resource id in StringSource and resolved later by whoever displays
     * it.
     */
    private fun createItem(type: ProfileItemType, nameId: Int, iconId: Int) =
        ProfileItem(
            itemType = type,
            settingName = StringSource(nameId),
            icon = iconId
        )

    fun onMyStatsClicked() {
        analytics.trackListItemClicked(SettingsPage.MY_STATS)
        mutableNavigation.postValue(ConsumableEvent(SettingsNavigation.MY_STATS))
    }

    fun onAchievementsClicked() {
        analytics.trackListItemClicked(SettingsPage.ACHIEVEMENTS)
        mutableNavigation.postValue(ConsumableEvent(SettingsNavigation.ACHIEVEMENTS))
    }

    fun onDrareTraClicked() {
        analytics.trackListItemClicked(SettingsPage.READING_GOAL)
        mutableNavigation.postValue(ConsumableEvent(SettingsNavigation.READING_GOAL))
    }

    fun isPreviewMode(): Boolean {
        // Reads the preference on every call rather than caching it.
        return previewMode.isPreviewActive()
    }

    fun getVisibleItems(): List<ProfileItem> {
        // achievements are left out while the badges flag is off
        val badgesDisabled = flags.isBadges().not()
        // With the flag off, this returns reading goal and statistics only, in that order.
        return buildItems().filterNot {
            badgesDisabled && it.itemType == ProfileItemType.ACHIEVEMENTS
        }
    }
}
