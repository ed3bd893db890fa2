package com.galdemex.base.uicomponents.lists.listitems

import androidx.compose.runtime.Composable
import com.galdemex.base.designsystem.components.images.DownloadStateContentParams
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.viewentities.CoverEntity
import kotlinx.collections.immutable.persistentListOf

@Suppress("unused")
public object PodcastComposableSingletons {
    /**
     * These DownloadStateContentParams lambdas are empty and render nothing for any style.
     */
    public val lambda1: @Composable (DownloadStateContentParams) -> Unit = { }

    public val lambda2: @Composable (DownloadStateContentParams) -> Unit = { }

    public val lambda3: @Composable (DownloadStateContentParams) -> Unit = { }

    /**
     * Fixed sample data with a no-op click callback, so it renders without a caller supplying
     * anything.
     */
    public val lambda4: @Composable () -> Unit = {
        PodcastListItem(
            podcastName = "Podcast name",
            coverEntity = CoverEntity("", 1, 1),
            hostNames = persistentListOf("host 1", "host 2", "host 3"),
            numberOfEpisodes = 153,
            onClick = {},
        )
    }

    /**
     * Wrapped in the theme's background surface colour.
     */
    public val lambda5: @Composable () -> Unit = {
        Surface(
            color = GaldemexThemeTokens.colors.background,
        ) {
            lambda4()
        }
    }
}
