package com.galdemex.base.uicomponents.lists.listitems

import androidx.compose.runtime.Composable
import com.galdemex.base.designsystem.components.images.ColorStyle
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.models.viewentities.CoverEntity
import kotlinx.collections.immutable.persistentListOf

@Suppress("unused")
public object SeriesComposableSingletons {
    public val lambda1: @Composable (ColorStyle) -> Unit = { }

    /**
     * Fixed sample data: coverEntity is null while coverPreview is set.
     */
    public val lambda2: @Composable () -> Unit = {
        SeriesListItemContent(
            seriesName = "Series name",
            coverEntity = null,
            authors = persistentListOf("Jane doe", "Pepe doe"),
            coverPreview = CoverEntity("", 1, 1),
            onClick = {},
        )
    }

    /**
     * Unlike the podcast wrapper, this Surface uses its default colour.
     */
    public val lambda3: @Composable () -> Unit = {
        Surface {
            lambda2()
        }
    }
}
