/*
 * Keeps the download state as private mutable LiveData and hands callers only a read-only LiveData
 * view.
 */
package app.downloads.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdemex.base.models.download.ConsumableFormatDownloadState

class DownloadStateHolder {
    private val downloadState = MutableLiveData<ConsumableFormatDownloadState>()
    fun getDownloadState(): LiveData<ConsumableFormatDownloadState> = downloadState
}
