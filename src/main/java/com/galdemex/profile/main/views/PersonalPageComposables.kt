/*
 * Ready-made lazy-list item bodies for the personal page. Each public val is a @Composable
 * LazyItemScope lambda that forwards its receiver to the Content function of a private object, and
 * that function draws one text, image or gap from theme tokens and string resources. The lambda
 * type matches the content parameter of LazyListScope.item, so a caller can pass a val straight
 * in. None of the pieces hold state or depend on each other.
 */
package com.galdemex.profile.main.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.icons4.ImagesGroup
import app.icons5.KidsBunk
import app.spacing.plusXS
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R

internal object PersonalPageComposables {
    /**
     * Created once when the object initializes, so each read returns the same lambda instance;
     * `this` is the scope of the item being composed.
     */
    val alreadyCustomerText: @Composable LazyItemScope.() -> Unit = {
        PersonalPageAlreadyCustomerText.Content(this)
    }

    private object PersonalPageAlreadyCustomerText {
        @Composable
        fun Content(item: LazyItemScope) {
            // Centered across the full width, with only a top gap of spaces.small above it.
            Text(
                text = stringResource(R.string.create_account_already_customer),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GaldemexThemeTokens.spaces.small),
                style = GaldemexThemeTokens.typography.body,
                textAlign = TextAlign.Center,
            )
        }
    }

    val divider: @Composable LazyItemScope.() -> Unit = { PersonalPageDivider.Content(this) }

    val kidsTitle: @Composable LazyItemScope.() -> Unit = { PersonalPageKidsTitle.Content(this) }

    val iconSection: @Composable LazyItemScope.() -> Unit = { PersonalPageIconSection.Content(this) }

    val spacerSmall: @Composable LazyItemScope.() -> Unit = { PersonalPageSpacerSmall.Content(this) }

    val spacerLarge: @Composable LazyItemScope.() -> Unit = { PersonalPageSpacerLarge.Content(this) }
}

private object PersonalPageDivider {
    @Composable
    fun Content(item: LazyItemScope) {
        // Draws no line: an empty Spacer with only top padding yields a full-width blank strip
        // spaces.medium tall.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = GaldemexThemeTokens.spaces.medium),
        )
    }
}

private object PersonalPageKidsTitle {
    @Composable
    fun Content(item: LazyItemScope) {
        // Unlike the text above, padding is applied on all four sides and the text keeps its
        // default start alignment.
        Text(
            text = stringResource(R.string.kids_what_pick_today),
            modifier = Modifier
                .fillMaxWidth()
                .padding(GaldemexThemeTokens.spaces.medium.plusXS()),
            style = GaldemexThemeTokens.typography.heading,
        )
    }
}

private object PersonalPageIconSection {
    @Composable
    fun Content(item: LazyItemScope) {
        val bunk = ImagesGroup.KidsBunk
        // A null contentDescription marks the picture as decorative, so accessibility services
        // skip it.
        Image(
            imageVector = bunk,
            contentDescription = null,
            modifier = Modifier.padding(top = GaldemexThemeTokens.spaces.medium),
        )
    }
}

private object PersonalPageSpacerSmall {
    @Composable
    fun Content(item: LazyItemScope) {
        // With no size of its own, the Spacer's size comes only from the padding on each side.
        Spacer(modifier = Modifier.padding(GaldemexThemeTokens.spaces.medium))
    }
}

private object PersonalPageSpacerLarge {
    @Composable
    fun Content(item: LazyItemScope) {
        Spacer(modifier = Modifier.padding(GaldemexThemeTokens.spaces.medium))
    }
}
