/*
 * Renders one subscription plan as a bordered, rounded card with an optional badge above it, a
 * header row with name and price, a two-line description block and a footer holding one text
 * button. The caller passes text that is already formatted, and this function displays it as
 * given. The three Boolean flags only choose whether the badge shows and which label the button
 * gets. Every spacing, color and text style comes from GaldemexThemeTokens, so the layout follows
 * the active theme.
 */
package velnerel.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R

@Composable
fun SubscriptionListItem(
    name: String,
    price: String,
    descriptionHeader: String,
    description: String,
    popularSubscription: Boolean,
    trialSubscription: Boolean,
    changeNowSubscription: Boolean,
    onClick: () -> Unit,
) {
    // The tokens are read once into locals, so every nested modifier below uses the same theme
    // values.
    val spaces = GaldemexThemeTokens.spaces
    val colors = GaldemexThemeTokens.colors
    val typography = GaldemexThemeTokens.typography
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(top = spaces.small),
    ) {
        // Modifier order matters here. The offset moves only where the badge is drawn, so the
        // Column still reserves its full height. zIndex(1f) draws the badge above the card, which
        // is composed later and would otherwise paint over it. The first padding is an outer
        // margin. The second padding comes after the background, so it is the inner spacing of the
        // filled pill.
        if (popularSubscription) {
            // The label overlaps the top edge of the card below it
            Text(
                text = stringResource(R.string.subs_selection_popular_product_label),
                modifier =
                    Modifier
                        .align(Alignment.End)
                        .offset(y = spaces.medium)
                        .zIndex(1f)
                        .padding(end = spaces.large - spaces.medium)
                        .clip(RoundedCornerShape(spaces.small))
                        .background(colors.primary)
                        .padding(horizontal = spaces.medium, vertical = spaces.small),
                color = colors.onPrimary,
                textAlign = TextAlign.Center,
                style = typography.bodyMedium,
            )
        }
        // The padding comes before clip and border, so the inset sits outside the outline. The
        // clip uses the same rounded shape as the border, so the backgrounds of both inner
        // sections are cut to the card's corners.
        Column(
            modifier =
                Modifier
                    .padding(start = spaces.medium, end = spaces.medium, bottom = spaces.medium)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(spaces.medium))
                    .border(
                        1.dp,
                        colors.neutral02,
                        RoundedCornerShape(spaces.medium),
                    ),
        ) {
            // This upper section uses surface01, and the footer uses surface02, so the two parts
            // of the card are told apart by background color alone.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(colors.surface01),
            ) {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(start = spaces.medium, top = spaces.medium, end = spaces.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both the Row and this Text add spaces.medium of start padding, so the name
                    // starts 2 × spaces.medium inside the card edge.
                    Text(
                        modifier =
                            Modifier.padding(start = spaces.medium, top = spaces.medium, end = spaces.medium),
                        text = name,
                        color = colors.content.text.primary,
                        style = typography.titleMedium,
                    )
                    // The weighted Spacer takes all leftover width, which pushes the price to the
                    // end of the row however short the name is.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        modifier =
                            Modifier
                                .padding(start = spaces.medium, top = spaces.medium, end = spaces.medium),
                        text = price,
                        color = colors.content.text.secondary,
                        style = typography.bodyMedium,
                    )
                }
                // The padding on this Column adds to the horizontal padding on each Text, which
                // lines the description text up with the name above it.
                Column(
                    modifier =
                        Modifier
                            .padding(spaces.medium)
                            .fillMaxWidth(),
                ) {
                    Text(
                        modifier =
                            Modifier
                                .padding(horizontal = spaces.medium),
                        text = descriptionHeader,
                        color = colors.content.text.secondary,
                        style = typography.bodyMedium,
                    )
                    Text(
                        modifier =
                            Modifier
                                .padding(horizontal = spaces.medium),
                        text = description,
                        color = colors.content.text.secondary,
                        style = typography.bodySmall,
                    )
                }
            }
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(colors.surface02),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The button is always enabled, and each tap calls the caller's onClick with no
                // arguments.
                Button(
                    modifier = Modifier.padding(horizontal = spaces.medium, vertical = spaces.medium),
                    onClick = {
                        onClick()
                    },
                    text =
                        when {
                            // The branches are checked in order, so changeNowSubscription wins
                            // over trialSubscription. If both are true, the change-now title
                            // shows. If both are false, the non-trial start label shows.
                            // popularSubscription never affects this label.
                            changeNowSubscription -> stringResource(id = R.string.change_now_sub_title)
                            trialSubscription -> stringResource(R.string.subs_selection_trial_button_prefix)
                            else -> stringResource(R.string.subs_selection_non_trial_start_button_prefix)
                        },
                    variant = ButtonVariant.TextPrimary,
                    enabled = true,
                )
            }
        }
    }
}
