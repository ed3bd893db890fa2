/*
 * Builds a footer from string resources: a centered title, then a left-aligned list of five
 * selling points. Each point is drawn by renderCheckmark. Everything is resolved at composition
 * time through stringResource, so the column holds no state of its own.
 */
package subscriptions.selection.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdemex.base.designsystem.theme.DesignTokens
import com.galdemex.base.ui.R

@Composable
fun renderBottomInfo() {
    // The list holds resource ids instead of resolved strings, so each id is looked up inside the
    // loop through stringResource. Their order here is the order on screen, and adding a point
    // means adding its id here.
    val usps =
        listOf(
            R.string.subs_selection_single_footer_usp1,
            R.string.subs_selection_single_footer_usp2,
            R.string.subs_selection_single_footer_usp3,
            R.string.subs_selection_single_footer_usp4,
            R.string.subs_selection_single_footer_usp5,
        )

    // fillMaxSize takes all the space the parent allows. In a parent with unbounded height, such
    // as a scrolling column, the height falls back to the content's height.
    Column(
        modifier =
            Modifier
                .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title
        Text(
            text = stringResource(R.string.subs_selection_single_footer_title),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        all = DesignTokens.spaces.contentPadding,
                    ),
            color = DesignTokens.colors.core.text.emphasis,
            style = DesignTokens.typography.title,
            textAlign = TextAlign.Center,
        )

        // This horizontal itemPadding adds to the itemPadding each checkmark row applies itself,
        // so the bullets are inset twice.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = DesignTokens.spaces.itemPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Checkmarks
            usps.forEach { usp ->
                renderCheckmark(text = stringResource(usp))
            }
        }
    }
}
