/*
 * Contract for sending shake feedback with attachments, remembering the reporter's email, and
 * copying content URIs into temporary files.
 */
package com.example.feature_shake_feedback

import android.net.Uri
import java.nio.file.Path

interface SendFeedbackRepository {

    suspend fun userReporterEmail(): String
    suspend fun sendFeedback(title: String, email: String, detail: String, fileList: List<Path>): FeedbackState

    fun copyUriToTempFile(uri: Uri): Path
    suspend fun storeReporterMail(mail: String)
}
