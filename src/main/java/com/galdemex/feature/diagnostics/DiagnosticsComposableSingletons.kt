package com.galdemex.feature.diagnostics

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdemex.base.designsystem.theme.DesignTokens
import com.galdemex.base.ui.R

// List item showing the diagnostics info text.
internal val diagnosticsInfoItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.diagnostics_info),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    top = DesignTokens.spaces.medium,
                    bottom = DesignTokens.spaces.medium,
                ),
        textAlign = TextAlign.Center,
        style = DesignTokens.typography.body,
    )
}
