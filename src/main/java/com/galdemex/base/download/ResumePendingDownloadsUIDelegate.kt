package com.galdemex.base.download

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.galdemex.base.download.internal.resume.ResumeDownloadsViewModel

/**
 * The "resume downloads" button of a download list: a tap resumes the pending downloads once the
 * download requirements are met, telling the user when there is no connection. The dialogs that
 * the requirement check asks for are shown by the screen's DownloadDialogNavigator.
 */
class ResumePendingDownloadsUIDelegate(
    fragment: Fragment,
    private val resumeDownloadsViewModel: ResumeDownloadsViewModel,
    navController: NavController,
) {
    fun resumePendingDownloads() {
        resumeDownloadsViewModel.resumePendingDownloadsIfRequirementsAreMet(true)
    }
}
