/*
 * Shows a full-screen centered progress spinner under the same reading-goal navigation bar used by
 * the goal screens, with back presses passed to onBackPressed.
 */
package com.galdemex.draretra.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation.scaffold.NavigationBarHolder
import com.galdemex.base.ui.R
import scaffold.Scaffold

@Composable
fun LoadingScreen(onBackPressed: () -> Unit) {
    val title = stringResource(id = R.string.reading_goal)
    // Built once and remembered, so the title and back callback captured on first composition are
    // kept while loading lasts.
    val navigationBarHolder =
        remember {
            NavigationBarHolder(
                title = title,
                onBackPressed = onBackPressed,
                titleAlwaysVisible = true,
            )
        }
    Scaffold(
        navBarHolder = navigationBarHolder,
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        },
    )
}
