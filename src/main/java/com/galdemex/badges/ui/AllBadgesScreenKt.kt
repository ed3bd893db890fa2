/*
 * Renders a modal bottom sheet over a grid of badge paths, three per row, with a detail sheet for
 * the chosen badge. AllBadgesScreen filters and chunks the state's paths. BadgesGrid turns each
 * PathDTO into a BadgeData and draws it as a Badge cell whose click is passed to badgeClicked. The
 * sheet is shown while state.badgeData is not BadgeData.EMPTY and hidden otherwise. Its content
 * picks the completed or the started layout by whether completedAt is set, and both the close icon
 * and a swipe report closeBottomSheet.
 */
package com.galdemex.badges.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.galdemex.badges.R
import com.galdemex.badges.model.BadgeData
import com.galdemex.badges.model.BadgePageState
import com.galdemex.badges.repository.Orientation
import com.galdemex.badges.repository.Size
import com.galdemex.badges.repository.dtos.PathDTO
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R as BaseR
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import kotlin.math.roundToInt
import app.badges.formatDateTime
import app.badges.localizedAchieved
import app.badges.localizedDescription
import app.badges.resolveCurrentMetadata
import app.badges.isMissionInactive
import app.badges.getProgressFraction
import app.spacing.plusL
import app.spacing.plusM
import app.spacing.plusS

/**
 * Entry point for the screen. The rows come from chunked(3), so the last row can be short: seven
 * paths give rows of 3, 3 and 1.
 */
@Composable
fun AllBadgesScreen(
    state: BadgePageState,
    language: String,
    closeBottomSheet: () -> Unit,
    badgeClicked: (BadgeData) -> Unit,
) {
    // Only paths with an icon are shown, three badges per row
    val paths =
        state.paths
            .filter {
                // The safe call also drops paths whose resolveCurrentMetadata is null, not only
                // those without a TwoX icon.
                it.resolveCurrentMetadata()?.getIcon(Orientation.LTR, Size.TwoX) != null
            }.chunked(3)
    // A change to Hidden (a swipe or a tap on the scrim) reports closeBottomSheet; none is refused.
    val sheetState =
        rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = {
                if (it == ModalBottomSheetValue.Hidden) closeBottomSheet()
                true
            },
        )
    // The sheet content is always built from state.badgeData, so it is composed even while hidden
    // and simply updates when another badge is selected.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = { BottomSheet(state.badgeData, closeBottomSheet) },
        sheetBackgroundColor = GaldemexThemeTokens.colors.background,
        sheetShape = GaldemexThemeTokens.radius.largeShape,
        scrimColor = GaldemexThemeTokens.colors.scrim,
    ) {
        // This compares by reference, so only the EMPTY instance itself hides the sheet. The two
        // LaunchedEffect calls sit at different composition positions. When badgeData switches
        // between EMPTY and a badge, one effect is disposed and the other launched, even though
        // the key stays the same. Picking another badge while the sheet is open starts no new
        // effect.
        if (state.badgeData !== BadgeData.EMPTY) {
            LaunchedEffect(sheetState) { sheetState.show() }
        } else {
            LaunchedEffect(sheetState) { sheetState.hide() }
        }

        BadgesGrid(paths, state, language, badgeClicked)
    }
}

/**
 * One grid cell: the icon above its texts. The whole cell is clickable and reports the BadgeData
 * built in BadgesGrid.
 */
@Composable
private fun Badge(
    badge: BadgeData,
    size: Dp,
    badgeClicked: (BadgeData) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                badgeClicked(badge)
            }
            .clip(RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BadgeImage(badge, size)
        BadgeTexts(badge, size)
    }
}

/** The badge's icon at [size], with the skeleton drawable until it has loaded. */
@Composable
internal fun BadgeImage(
    badge: BadgeData,
    size: Dp,
) {
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(badge.icon)
            .apply { placeholder(R.drawable.ic_badge_skeleton) }
            .build()
    )
    // The badge name doubles as the accessibility description of the icon.
    Image(
        painter = painter,
        contentDescription = badge.name,
        modifier = Modifier.size(size)
    )
}

/**
 * The name is capped at two lines and ellipsized to the cell width. The status line appears only
 * for started badges: the formatted completion date once completedAt is set, otherwise a progress
 * bar. A badge that is not started shows only its name.
 */
@Composable
private fun BadgeTexts(
    badge: BadgeData,
    size: Dp,
) {
    Text(
        text = badge.name,
        color = GaldemexThemeTokens.colors.textPrimary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = GaldemexThemeTokens.typography.title,
        modifier = Modifier
            .width(size)
            .padding(
                top = GaldemexThemeTokens.spaces.S,
                bottom = GaldemexThemeTokens.spaces.S.plusS(),
            )
    )

    if (badge.started) {
        if (badge.completedAt != null) {
            // The completion value is converted with the two file-level formatters declared at the
            // bottom of this file.
            Text(
                text = badge.completedAt.formatDateTime(
                    inputDateFormatter,
                    outputDateFormatter,
                ),
                color = GaldemexThemeTokens.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = GaldemexThemeTokens.typography.caption,
            )
        } else {
            // percent is used as a 0..1 fraction. It comes from getProgressFraction and is 0f when
            // the path has no current mission.
            LinearProgressIndicator(
                progress = badge.percent,
                modifier = Modifier
                    .width(size)
                    .height(GaldemexThemeTokens.spaces.S)
                    .clip(RoundedCornerShape(GaldemexThemeTokens.spaces.L)),
                color = GaldemexThemeTokens.colors.primary,
                backgroundColor = GaldemexThemeTokens.colors.surface01,
            )
        }
    }
}

/**
 * Header of the detail sheet. It makes the same image request as BadgeImage, but at a fixed,
 * larger size and with a heading-style name.
 */
@Composable
private fun BadgeWithName(badge: BadgeData) {
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(badge.icon)
            .apply { placeholder(R.drawable.ic_badge_skeleton) }
            .build()
    )
    Image(
        painter = painter,
        contentDescription = badge.name,
        modifier = Modifier.size(GaldemexThemeTokens.spaces.XL.plusL())
    )

    Text(
        text = badge.name,
        color = GaldemexThemeTokens.colors.textPrimary,
        modifier = Modifier.padding(top = GaldemexThemeTokens.spaces.M),
        style = GaldemexThemeTokens.typography.heading,
    )
}

/**
 * Each chunk becomes its own LazyRow inside a vertical LazyColumn. The badge size is derived from
 * the available width, so a full row of three fits without horizontal scrolling.
 */
@Composable
private fun BadgesGrid(
    paths: List<List<PathDTO>>,
    state: BadgePageState,
    language: String,
    badgeClicked: (BadgeData) -> Unit,
) {
    BoxWithConstraints(
        Modifier
            .fillMaxSize()
            .padding(top = GaldemexThemeTokens.spaces.M.plusM(), bottom = 0.dp)
            .background(GaldemexThemeTokens.colors.background)
    ) {

        val lazySpacing = GaldemexThemeTokens.spaces.M.plusM()
        val sidePaddings = GaldemexThemeTokens.spaces.M.plusM()
        val innerPadding = GaldemexThemeTokens.spaces.XS.plusM()
        // The width left after both side paddings and the two gaps between three badges is split
        // in three. For example, maxWidth 360.dp, sidePaddings 24.dp and innerPadding 12.dp give
        // (360 − 48 − 24) / 3 = 96.dp.
        val badgeSize = (maxWidth - (2 * sidePaddings + 2 * innerPadding)) / 3
        LazyColumn(
            contentPadding = PaddingValues(
                horizontal = sidePaddings
            ),
            verticalArrangement = Arrangement.spacedBy(lazySpacing),
        ) {
            items(paths) { path ->
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(innerPadding),
                ) {
                    // The BadgeData arguments are positional, so their order must follow its
                    // constructor. Every shown path needs a pathName, because !! throws otherwise.
                    // Without a current mission, the mission number is 0, inactive is false and
                    // progress is 0f. The objective text is the first objective's title, or null.
                    items(path) { itemI ->
                        Badge(BadgeData(itemI.pathId,
                            itemI.resolveCurrentMetadata()?.getIcon(
                                state.orientation,
                                Size.TwoX
                            ),
                            itemI.pathName!!,
                            itemI.resolveCurrentMetadata()?.localizedDescription(language),
                            itemI.currentMission?.objectives?.firstOrNull()?.title,
                            itemI.resolveCurrentMetadata()?.localizedAchieved(language),
                            itemI.completedAt,
                            itemI.currentMission?.missionNumber
                                ?: 0,
                            itemI.currentMission?.isMissionInactive() ?: false,
                            itemI.currentMission?.getProgressFraction() ?: 0f
                        ), badgeSize, badgeClicked)
                    }
                }
            }
        }
    }
}

/**
 * The close icon sits alone at the right end of the top row and calls closeBottomSheet directly.
 * The badge's completedAt then decides which body follows the shared header.
 */
@Composable
private fun BottomSheet(badge: BadgeData, closeBottomSheet: () -> Unit) {
    Column(
        Modifier.padding(bottom = GaldemexThemeTokens.spaces.M),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            // The icon drawable comes from the platform's android.R resources rather than the
            // app's own resources.
            Icon(
                painter = painterResource(id = android.R.drawable.ic_menu_close_clear_cancel),
                contentDescription = stringResource(id = BaseR.string.close),
                modifier = Modifier
                    .padding(GaldemexThemeTokens.spaces.S)
                    .clickable { closeBottomSheet() },
                tint = GaldemexThemeTokens.colors.textPrimary,
            )
        }

        BadgeWithName(badge)
        if (badge.completedAt != null) {
            CompletedBottomSheet(badge)
        } else {
            StartedBottomSheet(badge)
        }
    }
}

/**
 * Body for finished badges. The achieved text appears only when it is non-null, followed by a
 * check icon and the all-levels-completed string.
 */
@Composable
fun CompletedBottomSheet(badge: BadgeData) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        badge.achieved?.let {
            Text(
                text = it,
                color = GaldemexThemeTokens.colors.textSecondary,
                style = GaldemexThemeTokens.typography.body,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = GaldemexThemeTokens.spaces.S)
            )
        }
        Row(Modifier.padding(vertical = GaldemexThemeTokens.spaces.XS)) {
            Image(
                painter = painterResource(id = BaseR.drawable.ic_check_circle),
                contentDescription = null,
                modifier = Modifier.size(GaldemexThemeTokens.spaces.S.plusS())
            )

            Text(
                text = stringResource(id = BaseR.string.badge_all_levels_completed),
                color = GaldemexThemeTokens.colors.textPrimary,
                style = GaldemexThemeTokens.typography.caption,
                modifier = Modifier.padding(start = GaldemexThemeTokens.spaces.S, end = 0.dp),
            )
        }
    }
}

/**
 * Also used for badges that were never started. Then only the description is shown, with XL bottom
 * padding added because no progress block follows it.
 */
@Composable
fun StartedBottomSheet(badge: BadgeData) {
    val paddingOfDescription =
        if (!badge.started) GaldemexThemeTokens.spaces.XL else 0.dp
    badge.description?.let {
        Text(
            text = it,
            color = GaldemexThemeTokens.colors.textSecondary,
            style = GaldemexThemeTokens.typography.body,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(horizontal = GaldemexThemeTokens.spaces.S.plusS())
                .padding(top = GaldemexThemeTokens.spaces.S, bottom = paddingOfDescription),
        )
    }

    if (badge.started) {
        // The fraction is turned into a whole percent before formatting. For example, 0.456 × 100
        // = 45.6 rounds to 46, and it is passed together with missionNumber as the format
        // arguments of the string resource.
        Text(
            text = stringResource(id = BaseR.string.badge_percent_completed,
                (badge.percent * 100).roundToInt(),
                badge.missionNumber),
            color = GaldemexThemeTokens.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = GaldemexThemeTokens.typography.caption,
            modifier = Modifier.padding(top = GaldemexThemeTokens.spaces.XS)
        )
        // Unlike the grid bar, this one has the fixed XXL width instead of the badge size, with XL
        // space below it to close the sheet.
        LinearProgressIndicator(progress = badge.percent,
            modifier = Modifier
                .padding(horizontal = GaldemexThemeTokens.spaces.M.plusM())
                .padding(top = GaldemexThemeTokens.spaces.S, bottom = GaldemexThemeTokens.spaces.XL)
                .height(GaldemexThemeTokens.spaces.S)
                .width(GaldemexThemeTokens.spaces.XXL)
                .clip(RoundedCornerShape(GaldemexThemeTokens.spaces.L)),
            color = GaldemexThemeTokens.colors.primary,
            backgroundColor = GaldemexThemeTokens.colors.surface01)
    }
}

/**
 * Every separator is quoted, and so is 'Z', so the trailing Z is matched as a literal letter
 * rather than parsed as a zone offset. Both formatters are built once for the file and shared by
 * every BadgeTexts call; Joda formatters are immutable.
 */
private val inputDateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'")
/**
 * Prints a two-digit day, the abbreviated month name in the default locale, a comma and the year.
 */
private val outputDateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("dd MMM',' yyyy")
