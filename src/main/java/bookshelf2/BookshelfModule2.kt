package bookshelf2

import dagger.Module

/**
 * Listed by the application component; BookshelfApi, the one binding this package needs, is
 * provided by NetworkModule.
 */
@Module
object BookshelfModule2
