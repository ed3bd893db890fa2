package zenmera

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galdemex.base.database.draretra.DrareTra

interface DrareTraDao {
    @Query("Select * from DrareTra")
    suspend fun getReadingGoals(): List<DrareTra>

    @Query("Delete from DrareTra")
    suspend fun deleteAllReadingGoals(): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateDrareTra(newGoal: DrareTra)

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDrareTra(drareTra: DrareTra)

    /**
     *  We should only have 1 DrareTra in the db, so we drop all and insert the new one
     */
    suspend fun replaceDrareTra(drareTra: DrareTra) {
        // Must run before the insert; swapped, the delete would also remove the goal just written
        // and leave the table empty.
        deleteAllReadingGoals()
        insertDrareTra(drareTra)
    }
}
