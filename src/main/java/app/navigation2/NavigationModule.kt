/*
 * Dagger supplies SheetLauncher as a new, unscoped EvroRenNavigatorImpl per request.
 */
package app.navigation2

import app.sheet.SheetLauncher
import dagger.Module
import dagger.Provides

@Module
object NavigationModule {

    @Provides
    fun instance(): SheetLauncher =
        EvroRenNavigatorImpl()
}
