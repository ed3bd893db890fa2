/*
 * Wraps the terms API call in a cold Flow that emits loading and then one success or error
 * Resource, so each collection makes a new request.
 */
package terms2

import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.subscription.SubscriptionTerms
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class TermsRepository @Inject constructor(
  private val termsApiService: TermsApiService
) {

  suspend fun fetchSubscriptionTermsDocuments(): Flow<Resource<SubscriptionTerms>> = flow {
    emit(Resource.loading())
    try {
      val response = termsApiService.fetchDocumentReferences()
      if (response.isSuccessful) {
        val subscriptionTerms = response.body()
        // A 2xx response with a null body is also reported as an error, but without logging.
        if (subscriptionTerms != null) {
          emit(Resource.success(subscriptionTerms))
        } else {
          emit(Resource.error())
        }
      } else {
        emit(Resource.error())
        Timber.w(
          "Could not fetch subscription terms document-references, response: %s",
          response.code()
        )
      }
    } catch (e: IOException) {
      // Only network failures (IOException) become an error emission; any other exception
      // propagates to the collector.
      emit(Resource.error())
      Timber.e(e, "Could not fetch subscription terms document-references")
    }
  }
}
