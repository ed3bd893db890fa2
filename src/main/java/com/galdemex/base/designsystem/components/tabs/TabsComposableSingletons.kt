/*
 * Holds composable lambdas as fixed object properties. Two draw a single TabDivider, and two build
 * Tabs with a fresh pager state and a remembered list of titles, three and four entries long.
 */
package com.galdemex.base.designsystem.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.pager.rememberPagerState
import kotlinx.collections.immutable.persistentListOf

internal object TabsComposableSingletons {
    val tabsLambda1: @Composable () -> Unit = {
        TabDivider()
    }
    val tabsLambda2: @Composable () -> Unit = {
        TabDivider()
    }
    /**
     * remember keeps the same title list across recompositions, so Tabs receives a stable list
     * instance.
     */
    val tabsLambda3: @Composable () -> Unit = {
        val tabs = remember { persistentListOf("Home", "Shows", "Movies") }
        Tabs(
            rememberPagerState(),
            tabs
        )
    }
    val tabsLambda4: @Composable () -> Unit = {
        val tabs = remember { persistentListOf("Home Screen", "Shows Screen", "Movies", "More") }
        Tabs(
            rememberPagerState(),
            tabs
        )
    }
}
