package bookshelf2

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The bookshelf update API that BookshelfSyncRepository calls; nothing else binds it.
 */
@Module
object BookshelfModule2 {

    @Provides
    @Singleton
    fun provideBookshelfApi(retrofit: Retrofit): BookshelfApi = retrofit.create(BookshelfApi::class.java)
}
