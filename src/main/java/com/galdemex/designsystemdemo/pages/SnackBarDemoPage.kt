/*
 * Shows a scrolling demo list where two rows display running counts and four rows each show a
 * snackbar through a caller-supplied SnackbarHostState, differing only in message length and
 * whether an action label is set. Each tap launches a coroutine that suspends in showSnackbar
 * until that snackbar leaves, then passes the result to handleResult with callbacks that raise one
 * of the two counters. The counters are Compose state, so changing them recomposes the two count
 * rows. The snackbar is only drawn where the caller places a SnackbarHost bound to the same state
 * object.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.toggle.MetaTextListItem
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.snackbar.handleResult
import kotlinx.coroutines.launch

/**
 * The host state is taken as a parameter so a scaffold outside this page can render the snackbars;
 * lazyListState can be passed in to keep or control the scroll position.
 */
@Composable
fun SnackBarDemoPage(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState()
) {

    // Plain remember keeps the counts only while this page stays in composition; they start again
    // at 0 when it leaves, and are not restored after the activity is recreated.
    var actionClicksState by remember { mutableStateOf(0) }
    var dismissedCountState by remember { mutableStateOf(0) }

    // Coroutines launched from this scope are cancelled when the page leaves composition, so a
    // snackbar still waiting or showing then never reaches handleResult and neither count changes.
    val coroutineScope = rememberCoroutineScope()

    Box(modifier = modifier) {
        LazyColumn(
            state = lazyListState,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item {
                MetaTextListItem(title = "Action clicks", metaText = "$actionClicksState")
            }
            item {
                MetaTextListItem(title = "Dismissed snackbars", metaText = "$dismissedCountState")
            }
            item {
                ListItem(title = "Simple snack bar") {
                    // showSnackbar suspends, so it must run in a coroutine; Material's host state
                    // shows one snackbar at a time, so two quick taps queue, with the second
                    // waiting until the first is gone and each result handled on its own.
                    coroutineScope.launch {
                        val res =
                            snackbarHostState.showSnackbar("Simple snack bar")
                        // No action label is set here, so this snackbar offers no action button to
                        // press.
                        res.handleResult(
                            onDismiss = { dismissedCountState++ },
                            onActionPerformed = { actionClicksState++ }
                        )
                    }
                }
            }
            item {
                ListItem(title = "Snack bar with action") {
                    coroutineScope.launch {
                        // With actionLabel set, Material returns ActionPerformed when the button
                        // is pressed and Dismissed on timeout or swipe.
                        val res = snackbarHostState.showSnackbar(
                            "Simple description",
                            actionLabel = "an action"
                        )
                        res.handleResult(
                            onDismiss = { dismissedCountState++ },
                            onActionPerformed = { actionClicksState++ }
                        )
                    }
                }
            }
            item {
                ListItem(title = "Snack bar with action and longer text") {
                    coroutineScope.launch {
                        val res =
                            snackbarHostState.showSnackbar(
                                "Lorem ipsum dolor sit amet, consectetur.",
                                actionLabel = "an action"
                            )
                        res.handleResult(
                            onDismiss = { dismissedCountState++ },
                            onActionPerformed = { actionClicksState++ }
                        )
                    }
                }
            }
            item {
                ListItem(title = "Snack bar with action and very long text") {
                    coroutineScope.launch {
                        // The long text is written as concatenated literals only to keep source
                        // lines short; at runtime it is one single message.
                        val res =
                            snackbarHostState.showSnackbar(
                                "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
                                        "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut " +
                                        "enim ad minim veniam, quis nostrud exercitation ullamco laboris " +
                                        "nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor " +
                                        "in reprehenderit in voluptate velit esse cillum dolore eu fugiat " +
                                        "nulla pariatur.",
                                actionLabel = "an action"
                            )
                        res.handleResult(
                            onDismiss = { dismissedCountState++ },
                            onActionPerformed = { actionClicksState++ }
                        )
                    }
                }
            }
        }
    }
}
