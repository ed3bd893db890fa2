package com.galdemex.base.uicomponents.lists.listitems

import androidx.compose.runtime.Composable
import com.galdemex.base.designsystem.components.images.ColorStyle
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.viewentities.CoverEntity
import kotlinx.collections.immutable.persistentListOf

@Suppress("unused")
public object PodcastComposableSingletons {
    /**
     * These ColorStyle lambdas are empty and render nothing for any style.
     */
    public val lambda1: @Composable (ColorStyle) -> Unit = { }

    public val lambda2: @Composable (ColorStyle) -> Unit = { }

    public val lambda3: @Composable (ColorStyle) -> Unit = { }

    /**
     * Fixed sample data with a no-op play callback, so it renders without a caller supplying
     * anything.
     */
    public val lambda4: @Composable () -> Unit = {
        PodcastListItemContent(
            name = "Podcast name",
            coverEntity = CoverEntity("", 1, 1),
            hosts = persistentListOf("host 1", "host 2", "host 3"),
            episodeCount = 153,
            onPlayClick = {},
        )
    }

    /**
     * Wrapped in the theme's background surface colour.
     */
    public val lambda5: @Composable () -> Unit = {
        Surface(
            color = GaldemexThemeTokens.colors.surface.background.color,
        ) {
            lambda4()
        }
    }
}
