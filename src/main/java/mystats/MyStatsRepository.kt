/*
 * Loads the user's valid stats cards from StatsApi into a LiveData of Resource, emitting success
 * with the card list or an error describing the failure.
 */
package mystats

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.galdemex.base.models.network.Resource
import com.galdemex.mystats.repository.dtos.Card
import com.galdemex.mystats.repository.dtos.Cards

import statsapi.StatsApi

import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

class MyStatsRepository @Inject constructor(val service: StatsApi) {

    suspend fun validCards(): LiveData<Resource<List<Card>>> = liveData {
        Timber.d("Loading valid cards")
        try {
            val response = service.validCards()
            if (response.isSuccessful) {
                val cards = response.body()
                // A successful response with no body emits nothing, leaving observers without a
                // value.
                cards?.let {
                    emit(Resource.success(it.validCards))
                }
            } else {
                emit(Resource.error("Failed to fetch valid cards with error code ${response.code()}"))
            }
        } catch (e: IOException) {
            Timber.e(e)
            // An IOException without a message yields an error with an empty message; other
            // exceptions are not caught here.
            emit(Resource.error(e.message ?: ""))
        }
    }
}
