/*
 * Retrofit endpoint that fetches subscription terms document references as a raw Response, so
 * callers check the status themselves.
 */
package terms2

import com.galdemex.base.models.subscription.SubscriptionTerms
import retrofit2.Response
import retrofit2.http.GET

interface TermsApiService {

  @GET("https://api.audiobooks.example/subscriptions/document-references/me")
  suspend fun fetchDocumentReferences(): Response<SubscriptionTerms>
}
