package com.galdemex.notificationscenter

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import ui.fragment.FragmentChecker

@Module
class NotificationsModule {

    /**
     * Unscoped, so each injection gets a new ContentCardsFilter. One of the checkers that
     * IgnoredFragmentFilter receives as a set.
     */
    @Provides
    @IntoSet
    fun provideContentCardsFilter(): FragmentChecker {
        return ContentCardsFilter()
    }
}
