/*
 * Shows a tappable dot indicator for a Compose pager, where each tap animates the pager one page
 * along and the direction reverses at either end. A remembered flag holds the current direction,
 * and each tap reads it together with the pager's current page to pick the target. Scrolls run as
 * coroutines in a scope tied to this composable.
 */
package pagecontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.spacing.inset
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter
import kotlinx.coroutines.launch

@ExperimentalPagerApi
@Composable
fun PageControl(
    pagerState: PagerState,
    modifier: Modifier = Modifier
) {
    // Tied to the composition, so a scroll still running is cancelled when the control leaves the
    // screen.
    val scope = rememberCoroutineScope()
    // False means stepping forward; it survives recomposition. With three pages, taps from page 0
    // go to 1 and 2, then 1 and 0, then 1 again.
    var isGoingBack by remember { mutableStateOf(false) }
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .clip(GaldemexThemeTokens.radius.container)
            .clickable {
                // The direction is checked first, so backward mode never falls into the advance
                // branch below.
                when {
                    isGoingBack -> {
                        when {
                            pagerState.currentPage >= 1 -> {
                                // We're ok to go back
                                scope.launch {
                                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                                }
                            }

                            // On reaching the first page, the direction flips and this same tap
                            // moves forward to page 1.
                            pagerState.currentPage == 0 -> {
                                // We're at the beginning, clicking should bring us forward once again
                                isGoingBack = false
                                scope.launch {
                                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                                }
                            }
                        }
                    }

                    // Forward mode advances while there is a later page.
                    pagerState.currentPage < (pagerState.pageCount - 1) -> {
                        // We're ok to advance
                        scope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }

                    // On the last page, the direction flips and this same tap steps back one page.
                    pagerState.currentPage == (pagerState.pageCount - 1) -> {
                        isGoingBack = true
                        // We're at the end, clicking should bring us back once again
                        scope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                        }
                    }
                }
            }
            .recomposeHighlighter()
    ) {
        // The dots read the shared pager state, so they follow scrolls started here as well as
        // user swipes.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier
                .background(color = Color.Transparent)
                .inset(GaldemexThemeTokens.spaces.medium),
            activeColor = GaldemexThemeTokens.colors.controls.pageIndicator.active,
            inactiveColor = GaldemexThemeTokens.colors.controls.pageIndicator.inactive,
            indicatorWidth = GaldemexThemeTokens.spaces.small,
            indicatorHeight = GaldemexThemeTokens.spaces.small,
            spacing = GaldemexThemeTokens.spaces.small
        )
    }
}
