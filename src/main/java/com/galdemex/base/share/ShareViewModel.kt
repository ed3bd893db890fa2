/*
 * Holds the state of a share screen. extractArgs loads the bitmap named by the "file_path"
 * argument on the IO dispatcher, then moves state from LOADING to SHARE, or to ERROR when the
 * argument is missing or the load throws IOException. navigateBack sets BACK.
 */
package com.galdemex.base.share

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdemex.base.util.user.UserSession
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ShareViewModel @Inject constructor(private val userPref: UserSession) : ViewModel() {

    private val mutableState = MutableStateFlow(ShareState.LOADING)
    val state = mutableState
    /**
     * Set only just before state becomes SHARE, so reading it earlier throws.
     */
    lateinit var bitmap: Bitmap

    fun navigateBack() {
        mutableState.value = ShareState.BACK
    }

    fun extractArgs(args: Bundle?, contentResolver: ContentResolver) {
        viewModelScope.launch(context = Dispatchers.IO) {
            val path = args?.getString("file_path")
            if (path != null) {
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(path))
                    mutableState.value = ShareState.SHARE
                } catch (e: IOException) {
                    mutableState.value = ShareState.ERROR
                }
            } else {
                mutableState.value = ShareState.ERROR
            }
        }
    }

    /**
     * True when the session's country code contains lowercase "dk". A null code is treated as
     * empty, so it counts as not Danish.
     */
    fun isDanish() = userPref.countryIso.orEmpty().contains("dk")

    fun isNotDanish() = !isDanish()
}
