/*
 * Holds two fixed list rows, typed as LazyItemScope extensions so a LazyColumn can pass them
 * straight to item(content = ...); ManageUsersView adds them as its first two rows.
 */
package com.galdemex.settings.subsettings.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galdemex.base.designsystem.theme.ThemeTokens

// Static item contents shared by the manage-users list.
object ManageUsersComposables {
    /**
     * Explanatory paragraph in the secondary text colour, start-aligned and padded across the full
     * width like the header below.
     */
    val adminInfoLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "As admin og this family subscription, you can invite and remove members. You are also paying fot the subscription through your account.",
            style = ThemeTokens.typography.body,
            color = ThemeTokens.colors.text.secondary,
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth().padding(ThemeTokens.spaces.contentPadding())
        )
    }
    /**
     * Section title in subtitle style; it sets no colour, so the colour comes from Text's own
     * default.
     */
    val familyMembersHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Family members",
            style = ThemeTokens.typography.subtitle,
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth().padding(ThemeTokens.spaces.contentPadding())
        )
    }

}
