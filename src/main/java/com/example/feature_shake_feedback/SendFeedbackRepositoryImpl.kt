/*
 * Implements the feedback repository with a DataStore that holds the reporter email and a Retrofit
 * multipart call that submits the feedback. Attachments picked as content URIs are first copied to
 * temp files by copyUriToTempFile, and those paths are then passed to sendFeedback. That call
 * turns each path into a part, appends the file from the feature flag use case, and posts title,
 * email and detail as text parts. The reporter email is read and written under the same "email"
 * preference key, so storeReporterMail must run before userReporterEmail can return it.
 */
package com.example.feature_shake_feedback

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import auth.Session
import com.google.gson.Gson
import java.io.File
import java.net.HttpURLConnection
import java.nio.file.Files
import java.nio.file.Path
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The delegate yields one DataStore per process for this name, and both email methods go through
 * it.
 */
private val Context.shakeFeedbackDataStore by preferencesDataStore(name = "feedback_data_store")

class SendFeedbackRepositoryImpl @Inject constructor(

    private val gson: Gson,
    private val context: Context,
    private val userAccountInfo: Session,
    private val featureFlagListUseCase: GetFeatureFlagListUseCase,
) : SendFeedbackRepository {

    private fun createFilePart(
        file: File, mimeType: String,
    ): MultipartBody.Part {
        val requestBody = file.asRequestBody(mimeType.toMediaType())
        return MultipartBody.Part.createFormData(
            name = "file[]", filename = file.name, body = requestBody,
        ).apply {
            headers?.newBuilder()?.addUnsafeNonAscii("Content-Type", mimeType)?.build()
        }
    }

    override suspend fun userReporterEmail(): String {
        // Returns an empty string when no email has been stored yet; first() takes the current
        // snapshot and stops collecting.
        return context.shakeFeedbackDataStore.data.map { it[stringPreferencesKey("email")] }
            .first() ?: ""
    }

    override fun copyUriToTempFile(uri: Uri): Path {
        val inputStream = context.contentResolver.openInputStream(uri)
        // The extension comes from the URI's MIME type, e.g. image/jpeg yields jpg; an unknown
        // type leaves extension null, which the template turns into the suffix ".null".
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
        val path = Files.createTempFile(null, ".$extension")
        // If the resolver returns no stream, the temp file is left empty and its path is still
        // returned.
        inputStream.use { input ->
            Files.newOutputStream(path).use { output ->
                input?.copyTo(output)
            }
        }
        return path
    }

    override suspend fun storeReporterMail(mail: String) {
        context.shakeFeedbackDataStore.edit {
            it[stringPreferencesKey("email")] = mail
        }
    }

    // Built once on first use and reused by every sendFeedback call.
    val retrofitBuilder by lazy {
        Retrofit.Builder()
    }

    override suspend fun sendFeedback(
        title: String, email: String, detail: String, fileList: List<Path>,
    ): FeedbackState {
        val feedbackData = FeedbackData()
        val apiUrl = String(feedbackData.u, Charsets.UTF_8)
        val apiToken = String(feedbackData.a, Charsets.UTF_8)


        val fileParts = buildList {
            fileList.forEach { path ->
                val file = File(path.toAbsolutePath().toString())
                // MIME type is looked up from the file extension, e.g. shot.png is sent as image/png; every
                // attachment shares the "file[]" field.
                add(createFilePart(file, MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "application/octet-stream"))
            }
            // The use case's file is attached last, as text/plain, after the caller's files.
            featureFlagListUseCase().let { file ->
                add(
                    createFilePart(file,"text/plain")
                )
            }
        }

        val titleBody = title.toRequestBody("text/plain".toMediaTypeOrNull())

        val detailBody = detail.toRequestBody("text/plain".toMediaTypeOrNull())

        val emailBody = email.toRequestBody("text/plain".toMediaTypeOrNull())


        val logger = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        val client = OkHttpClient.Builder().addInterceptor(logger).build()

        val retrofit =
            retrofitBuilder.baseUrl(apiUrl).addConverterFactory(GsonConverterFactory.create(gson)).client(client).build()

        val apiInterface = retrofit.create(FeedbackApi::class.java)

        val response = apiInterface.sendFeedback(apiUrl, apiToken, titleBody, emailBody, detailBody, attachments = fileParts)
        // Only HTTP 200 counts as success; another 2xx such as 201 maps to ERROR.
        return if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK) FeedbackState.SUCCESS
        else FeedbackState.ERROR
    }
}
