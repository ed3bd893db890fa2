package gx

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named

/**
 * The named constants that injected classes ask for and no other module binds.
 */
@Module
object ConstantsModule {

    /**
     * In milliseconds; toSnackbarDuration maps 10_000 to SnackbarDuration.Long.
     */
    @Provides
    @Named("snackbarLongDuration")
    fun provideSnackbarLongDuration(): Int = 10_000

    /**
     * How long cached book details stay fresh, in milliseconds.
     */
    @Provides
    @Named("BookDetailsCacheDuration")
    fun provideBookDetailsCacheDuration(): Long = TimeUnit.DAYS.toMillis(7)
}
