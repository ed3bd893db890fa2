/*
 * Retrofit declarations for reporting consumption to the backend. Both period methods post to the
 * same relative path and differ only in the element type of the body list. The bookmark call uses
 * an absolute URL, sends no token header and passes the app version as a query parameter. Each
 * method returns an unexecuted Call with a raw body, so the caller must execute or enqueue it and
 * read the body.
 */
package app.consumption

import com.galdemex.consumption.model.ConsumablePosition
import com.galdemex.consumption.model.ConsumptionPeriod
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ConsumptionApi {
    @POST("/api/v2/consumption/periods")
    fun postConsumablePeriods(
        @Header("Token") token: String,
        @Body periods: List<ConsumptionPeriod.PeriodWithConsumableId>
    ): Call<ResponseBody>

    @POST("/api/v2/consumption/periods")
    fun postBookPeriods(
        @Header("Token") token: String,
        @Body periods: List<ConsumptionPeriod.PeriodWithBookId>
    ): Call<ResponseBody>

    /**
     * The absolute URL overrides the client's base URL, so this request goes to that host whatever
     * base the other two methods use.
     */
    @POST("https://api.bookplatform.example/bookmarks/positional")
    fun postBookmarkPosition(
        @Body consumablePosition: ConsumablePosition,
         @Query("version") appVersion: String
    ): Call<ResponseBody>
}
