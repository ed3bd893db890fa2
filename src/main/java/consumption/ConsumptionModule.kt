/*
 * Dagger module supplying singleton consumption dependencies: an API built from the shared
 * Retrofit instance and a Room database from which both DAOs are read, so the two DAOs share one
 * database instance.
 */
package consumption

import android.content.Context
import androidx.room.Room
import app.consumption.ConsumptionApi
import com.galdemex.consumption.data.ConsumptionDatabase
import com.galdemex.consumption.data.PeriodDao
import com.galdemex.consumption.data.PositionDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ConsumptionModule {

    @Singleton
    @Provides
    fun provideConsumptionApi(retrofit: Retrofit): ConsumptionApi =
        retrofit.create(ConsumptionApi::class.java)

    /**
     * Migrations chain schema versions 3 through 9 one step at a time; an upgrade with no
     * registered chain, such as from version 2, drops and recreates the tables, losing stored
     * data.
     */
    @Singleton
    @Provides
    fun provideConsumptionDatabase(context: Context): ConsumptionDatabase =
        Room.databaseBuilder(context, ConsumptionDatabase::class.java, "consumption.db")
            .addMigrations(
                ConsumptionDatabase.getMigration3To4(),
                ConsumptionDatabase.getMigration4To5(),
                ConsumptionDatabase.getMigration5To6(),
                ConsumptionDatabase.getMigration6To7(),
                ConsumptionDatabase.getMigration7To8(),
                ConsumptionDatabase.getMigration8To9()
            )
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Singleton scope here only caches the DAO; the database provider already guarantees a single
     * instance.
     */
    @Singleton
    @Provides
    fun provideConsumptionDao(db: ConsumptionDatabase): PeriodDao = db.periodDao

    @Singleton
    @Provides
    fun provideConsumptionSessionDao(db: ConsumptionDatabase): PositionDao = db.positionDao
}
