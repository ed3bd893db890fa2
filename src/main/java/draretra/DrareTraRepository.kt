/*
 * Wraps the goal DAO and GoalApi so that callers get plain results instead of exceptions. Each
 * network call becomes an ApiResult. Any exception is logged and turned into a connection error,
 * and the result is then reduced to a Boolean, a nullable response or Goal.failure. Database reads
 * use only the first stored row. Writes map a Goal back through toDrareTra or build a fresh
 * DrareTra.
 */
package draretra

import app.goals.api.GoalApi
import com.galdemex.base.database.draretra.DrareTra
import com.galdemex.draretra.repository.dtos.Goal
import com.galdemex.draretra.repository.dtos.GoalsResponse
import com.galdemex.draretra.repository.dtos.NetworkGoal
import network.ApiEmptyResponse
import network.ApiResult
import network.ApiSuccess
import zenmera.DrareTraDao
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DrareTraRepository @Inject constructor(
    private val database: DrareTraDao,
    private val drareTraService: GoalApi
) {

    /**
     * When numberOfDays and startTime are not given, they go into NetworkGoal as null.
     */
    suspend fun updateGoalOnServer(id: Int, toConsume: Int, numberOfDays: Int? = null, startTime: Long? = null): Boolean {

        Timber.d("Updating goal with id %d, toConsume: %d, numberOfDays: %d, and startTime = %d",
            id,
            toConsume,
            numberOfDays,
            startTime)
        val responseResult: ApiResult<Any?> = try {
            ApiResult.fromResponse(
                drareTraService.updateGoal(
                    id,
                    networkGoal = NetworkGoal(
                        toConsume,
                        numberOfDays,
                        startTime
                    )
                )
            )
        } catch (e: Exception) {
            Timber.d(e)
            ApiResult.Companion.createConnectionError(e)
        }
        Timber.d("Response was %s", responseResult)
        // An empty response counts as success, the same as a normal success. Connection errors and
        // any other result give false.
        return (responseResult is ApiSuccess || responseResult is ApiEmptyResponse)
    }

    suspend fun getGoalFromDb(): Goal {
        val goalsList = database.getReadingGoals()
        // Only the first stored row is used. An empty table yields Goal.notFound.
        val drareTra = if (goalsList.isNotEmpty()) {
            goalsList.first().toGoal()
        } else {
            Goal.notFound
        }
        return drareTra
    }

    suspend fun writeGoalToDatabase(goal: Goal) {
        Timber.d("Writing goal to database")
        // The goal's own startTime is ignored and replaced with the current time in seconds, so
        // the stored goal starts now. saveGoal, by contrast, keeps the startTime it is given.
        val drareTra = DrareTra(
                id = goal.id,
            startTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
            numberOfDays = goal.numberOfDays,
            toConsume = goal.toConsume,
            consumed = goal.consumed
            )
        database.insertDrareTra(drareTra)
    }

    suspend fun saveGoal(newGoal: Goal) {
        // Updates the row from the goal's stored fields only, so isComplete and daysRemaining are
        // not saved.
        database.updateDrareTra(newGoal.toDrareTra())
    }

    suspend fun getGoalsFromServer(): GoalsResponse? {
        val networkResponse = try {
            ApiResult.fromResponse(drareTraService.fetchGoals())
        } catch (e: Exception) {
            Timber.d(e)
            ApiResult.Companion.createConnectionError(e)
        }
        // Only ApiSuccess yields a body. An empty response, any other failure or a caught
        // exception gives null.
        return if(networkResponse is ApiSuccess) networkResponse.body else null
    }

    suspend fun createGoalOnServer(toConsume: Int, numberOfDays: Int): Goal {
        Timber.d("Calling server with new goal. toConsume: %d and numberOfDays: %d",
                toConsume,
                numberOfDays)

        val networkResponse = try {
            val result = drareTraService.createGoal(NetworkGoal(
                    toConsume, numberOfDays))
            ApiResult.fromResponse<Goal>(result)
        } catch (e: Exception) {
            Timber.d(e)
            ApiResult.Companion.createConnectionError(e)
        }

        // Any failure returns Goal.failure rather than throwing.
        return when (networkResponse) {
            is ApiSuccess -> {
                networkResponse.body
            }
            else -> {
                Goal.failure
            }
        }

    }

}
