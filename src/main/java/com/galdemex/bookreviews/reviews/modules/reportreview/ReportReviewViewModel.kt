/*
 * Turns a chosen report reason into a repository call and exposes that call's progress as UI
 * state. The fragment sets reviewId, and submitReport pushes a ReportPost into reportPosts. For
 * each new post, networkState runs repo.reportReview with the current reviewId. It then maps every
 * Resource the repository emits to a NetworkStateUIModel.
 */
package com.galdemex.bookreviews.reviews.modules.reportreview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.util.network.NetworkStateUIModel
import com.galdemex.bookreviews.reviews.models.ReportPost
import com.galdemex.bookreviews.reviews.modules.createreview.ReviewRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import review.ReviewAnalytics

class ReportReviewViewModel @Inject constructor(
    private val repo: ReviewRepository,
    private val analytics: ReviewAnalytics,
) : ViewModel() {

    var reviewId: String = ""

    var reportText: String = ""

    private val reportPosts = MutableLiveData<ReportPost>()

    /**
     * Each new post replaces the previous request's source, so observers only see states from the
     * latest report. reviewId is read when the block runs.
     */
    val networkState = reportPosts.switchMap {
        liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            val response = repo.reportReview(reviewId, it)
            emitSource(response.switchMap { convertToUIModel(it) })
        }
    }

    private fun convertToUIModel(response: Resource<*>): LiveData<NetworkStateUIModel> =
        liveData {
            when (response.status) {
                Status.LOADING -> emit(NetworkStateUIModel(isLoading = true))
                Status.SUCCESS -> emit(NetworkStateUIModel(isSuccess = true))
                Status.ERROR -> emit(NetworkStateUIModel(isError = true))
            }
        }

    fun submitReport(reviewId: String, reportText: String) {
        // Empty text means no reason was chosen, so nothing is sent or tracked.
        if (reportText.length > 0) {
            // This reason is sent under a fixed key instead of its text. Analytics still receives
            // the original text.
            if (reportText == ReportReason.INAPPROPRIATE_PROFILE_PICTURE.typeName)
                reportPosts.value = ReportPost("profile_picture")
            else
                reportPosts.value = ReportPost(reportText)
            analytics.trackReviewReported(reviewId, reportText)
        }
    }
}
