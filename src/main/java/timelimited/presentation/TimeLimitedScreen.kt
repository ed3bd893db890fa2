/*
 * Shows the same subscription state as a full screen. The scaffold and its back-navigating bar are
 * drawn in every state, and only the body switches between loading, an error view whose retry
 * reloads the model, and a lazy column of the shared time-limited content.
 */
package timelimited.presentation

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.scaffold.NavigationBarHolder
import com.galdemex.base.ui.R
import com.galdemex.timelimited.TimeLimitedViewModel
import app.subscription.SubscriptionState
import scaffold.Scaffold

@Composable
fun TimeLimitedScreen(
    modifier: Modifier = Modifier,
    model: TimeLimitedViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
    onUpgradeClick: (isFreeSubWithNoPayment: Boolean) -> Unit,
) {
    // Collecting the flow as state makes the body recompose each time the model emits a new value.
    val viewState = model.stateFlow.collectAsState()
    Scaffold(
        navBarHolder = NavigationBarHolder(
            title = stringResource(id = R.string.check_remaining_time),
            onBackPressed = onBackPressed,
        ),
        content = {
            when (val currentState = viewState.value) {
                SubscriptionState.Empty -> LoadingContent()
                is SubscriptionState.Error -> ErrorContent(
                    messageResId = currentState.message,
                    contentProviderRetry = { model.reload() },
                )
                is SubscriptionState.Success -> {
                    // The modifier goes to this column rather than the scaffold, so it only takes
                    // effect once data has loaded. The upgrade flag passed on is the inverse of
                    // isMultiPlanStore.
                    LazyColumn(
                        modifier = modifier,
                        content = {
                            timeLimitedContent(
                                onUpgradeClick = { onUpgradeClick(!currentState.isMultiPlanStore) },
                                state = currentState,
                                lazyListScope = this,
                            )
                        },
                    )
                }
            }
        },
    )
}
