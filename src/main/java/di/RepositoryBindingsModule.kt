/*
 * Dagger bindings that resolve SettingsProvider, NavigationRequestHandler and NavigationCallback
 * to TimeLimitedDialogInfo, TimeIsUpNavigator and SubsTimeLimitedNavigator respectively.
 */
package di

import dagger.Binds
import dagger.Module
import app.timelimited.nav.SubsTimeLimitedNavigator
import app.timelimited.nav.TimeIsUpNavigator
import navigation3.NavigationCallback
import navigation3.NavigationRequestHandler
import settings.source.SettingsProvider
import timelimited.TimeLimitedDialogInfo

@Module
interface RepositoryBindingsModule {

    /**
     * Dagger must itself be able to construct each bound implementation.
     */
    @Binds
    fun bindSettingsProvider(impl: TimeLimitedDialogInfo): SettingsProvider
    @Binds
    fun bindNavigationRequestHandler(impl: TimeIsUpNavigator): NavigationRequestHandler
    @Binds
    fun bindNavigationCallback(impl: SubsTimeLimitedNavigator): NavigationCallback
}
