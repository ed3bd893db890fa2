package downloads

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.offline2.DownloadDialogKey
import com.galdemex.base.download.internal.resume.ResumeDownloadsViewModel
import dialog2.showGaldemexDialog
import dialog2.showResumeDownloadsDialog

/**
 * Shows the dialogs that resuming downloads asks for (confirm resume, no internet) while the
 * owner is alive; each event is shown once.
 */
class ResumeDownloadsHandler(
    private val lifecycleOwner: LifecycleOwner,
    private val resumeDownloadsViewModel: ResumeDownloadsViewModel,
    private val navController: NavController,
) {
    fun startObserving() {
        resumeDownloadsViewModel.dialogMetadata.observe(lifecycleOwner) { event ->
            val metadata = event.consume() ?: return@observe
            if (metadata.dialogResponseKey == DownloadDialogKey.CONFIRM_RESUME_DOWNLOADS.name) {
                navController.showResumeDownloadsDialog(metadata)
            } else {
                navController.showGaldemexDialog(metadata)
            }
        }
    }
}
