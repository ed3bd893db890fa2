package com.galdemex.notificationscenter

import dagger.Module
import dagger.Provides
import ui.fragment.FragmentChecker

@Module
class NotificationsModule {

    /**
     * Unscoped, so each injection gets a new ContentCardsFilter.
     */
    @Provides
    fun provideContentCardsFilter(): FragmentChecker {
        return ContentCardsFilter()
    }
}
