/*
 * NavController extensions that open a dialog by navigating to a graph destination, with arguments
 * built from DialogMetadata; the two differ only in their destination id.
 */
package dialog2

import androidx.navigation.NavController
import com.galdemex.base.util.R
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.base.util.dialog.GaldemexDialogFragment

fun NavController.showResumeDownloadsDialog(metadata: DialogMetadata) =
    navigate(
        R.id.base_util_graph_resume_downloads_dialog,
        GaldemexDialogFragment.newInstance(metadata).toBundle(),
    )

fun NavController.showGaldemexDialog(metadata: DialogMetadata) =
    navigate(
        R.id.base_util_graph_galdemex_dialog,
        GaldemexDialogFragment.newInstance(metadata).toBundle(),
    )
