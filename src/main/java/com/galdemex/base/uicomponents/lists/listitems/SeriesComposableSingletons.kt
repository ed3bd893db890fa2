/*
 * Holds fixed composable lambdas for series list items: an empty download-state slot, a
 * SeriesListItem built from sample values, and a wrapper that draws that item inside a Surface.
 */
package com.galdemex.base.uicomponents.lists.listitems

import androidx.compose.runtime.Composable
import com.galdemex.base.designsystem.components.images.DownloadStateContentParams
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.models.viewentities.CoverEntity
import kotlinx.collections.immutable.persistentListOf

@Suppress("unused")
public object SeriesComposableSingletons {
    /**
     * Takes any DownloadStateContentParams and draws nothing.
     */
    public val lambda1: @Composable (DownloadStateContentParams) -> Unit = { }

    /**
     * Fixed sample data with a 1x1 sample cover.
     */
    public val lambda2: @Composable () -> Unit = {
        SeriesListItem(
            seriesName = "Series name",
            language = null,
            authorNames = persistentListOf("Jane doe", "Pepe doe"),
            coverEntity = CoverEntity("", 1, 1),
            onClick = {},
        )
    }

    /**
     * Wraps lambda2 in a Surface with default arguments, unlike the podcast wrapper, which sets
     * the theme background color.
     */
    public val lambda3: @Composable () -> Unit = {
        Surface {
            lambda2()
        }
    }
}
