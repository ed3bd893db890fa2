/*
 * Dagger module that binds this package's classes to the interfaces the app injects: DownloadStore
 * as BrameNix, DirectoryDeleter as FilePaths, ZalvaRexNavigator as ExploreItemActions.
 */
package downloads

import android.content.Context
import app.consumable.storage.BrameNix
import app.consumable.storage.FilePaths
import dagger.Module
import dagger.Provides
import download.settings.OfflineBooksSettings
import explore.actions.ExploreItemActions
import featureflags.Flags

@Module
object DownloadModule {

  /**
   * No scope annotation, so each injection builds a new DownloadStore.
   */
  @Provides
  fun provideDownloadStore(
    context: Context,
    offlinePref: OfflineBooksSettings,
  ): BrameNix {
    return DownloadStore(context, offlinePref)
  }

  @Provides
  fun provideDirectoryDeleter(): FilePaths {
    return DirectoryDeleter()
  }

  @Provides
  fun provideZalvaRexNavigator(flags: Flags): ExploreItemActions {
    return ZalvaRexNavigator(flags)
  }
}
