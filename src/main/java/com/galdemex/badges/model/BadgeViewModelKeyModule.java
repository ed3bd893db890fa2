/*
 * Adds the BadgeViewModel class name to Hilt's ViewModel key set, which marks that ViewModel as
 * one Hilt supplies.
 */
package com.galdemex.badges.model;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class BadgeViewModelKeyModule {

    private BadgeViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideBadgeViewModelName() {
        // Must equal the @StringKey used in BadgeViewModelBindingModule.
        return "com.galdemex.badges.model.BadgeViewModel";
    }
}
