/*
 * Renders a series row in a list. ComposableSeries turns a SeriesListItemEntity into plain values,
 * resolving its optional locale code to a localized language name through the current Android
 * context, and passes them to SeriesListItem. SeriesListItem joins the author names, wraps the
 * cover in a one-cover stack marked for audio and e-book formats, and hands title, extra lines,
 * cover and enabled flag to the design-system ListItem.
 */
package com.galdemex.base.uicomponents.lists.listitems

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import bookimage.languageFromIsoCode
import com.galdemex.base.designsystem.components.images.CoverHolder
import com.galdemex.base.designsystem.components.images.CoverStackHolder
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.lists.checkedState
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.lists.listitems.entities.SeriesListItemEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ComposableSeries(
    seriesListItemEntity: SeriesListItemEntity,
    onClick: () -> Unit,
) {
    // With a null locale no lookup runs, so language is null and the language line is dropped from
    // the row.
    val localeName = seriesListItemEntity.locale?.let { ISO ->
        languageFromIsoCode(LocalContext.current, ISO).localizedName
    }

    SeriesListItem(
        seriesName = seriesListItemEntity.title,
        language = localeName,
        authorNames = seriesListItemEntity.authorNames.toImmutableList(),
        coverEntity = seriesListItemEntity.coverEntity,
        enabled = seriesListItemEntity.isEnabled(),
        onClick = onClick
    )
}

@Composable
fun SeriesListItem(
    seriesName: String,
    language: String?,
    authorNames: ImmutableList<String>,
    coverEntity: CoverEntity?,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The separator is the localized comma resource plus a space. An empty author list gives an
    // empty string, yet the by line is still added because listOfNotNull only drops nulls.
    val authorsText =
        authorNames.joinToString(separator = "${LocalContext.current.getString(R.string.comma)} ")

    // The same holder serves as the start detail and as the input to checkedState, which decides
    // the selected flag.
    val coversHolder = CoverStackHolder(
        CoverHolder(
            coverEntity = coverEntity,
            null,
            preferredSize = GaldemexThemeTokens.spaces.listItem.coverSize,
            formats = persistentSetOf(ConsumableFormat.ABook, ConsumableFormat.EBook),
            downloadStateContent = {}
        ),
        GaldemexThemeTokens.spaces.listItem.coverSize
    )
    // The language entry may be null and is then left out. checkedState can return null, which is
    // shown as unchecked.
    ListItem(
        title = seriesName,
        extraLines = listOfNotNull(
            stringResource(id = R.string.series),
            language,
            stringResource(R.string.by_parametric, authorsText)
        ).toImmutableList(),
        startDetail = coversHolder,
        selected = checkedState(coversHolder) ?: false,
        enabled = enabled,
        onClick = onClick,
    )
}
