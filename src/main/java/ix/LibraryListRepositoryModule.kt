package ix

import dagger.Binds
import dagger.Module

/**
 * The bookshelf status use cases ask for the status-side LibraryListRepository; the bookshelf
 * repository in mylibrary implements it.
 */
@Module
abstract class LibraryListRepositoryModule {

    @Binds
    abstract fun bindLibraryListRepository(
        impl: mylibrary.LibraryListRepository,
    ): mylibrary.status.LibraryListRepository
}
