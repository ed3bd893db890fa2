/*
 * Shows the model's subscription state in a bottom sheet. An empty state shows a loading view. An
 * error shows a view whose retry asks the model to reload. Success shows the shared time-limited
 * list inside a titled sheet scaffold.
 */
package timelimited.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import bottomsheet.BottomSheetScaffold
import com.galdemex.base.ui.R
import com.galdemex.timelimited.TimeLimitedViewModel
import app.subscription.SubscriptionState

@Composable
fun TimeLimitedBottomSheet(
    modifier: Modifier = Modifier,
    model: TimeLimitedViewModel = hiltViewModel(),
    onCloseClicked: () -> Unit,
    onUpgradeClick: (isFreeSubWithNoPayment: Boolean) -> Unit
) {
    val state = model.stateFlow.collectAsState()
    // The modifier reaches the sheet only on success; the loading and error views ignore it.
    when (val currentState = state.value) {
        SubscriptionState.Empty -> LoadingContent()
        is SubscriptionState.Error -> ErrorContent(
            messageResId = currentState.message,
            contentProviderRetry = { model.reload() },
        )
        is SubscriptionState.Success -> {
            BottomSheetScaffold(
                onCloseClicked = onCloseClicked,
                modifier = modifier,
                title = stringResource(R.string.time_limited_title),
            ) {
                // The upgrade callback gets the negation of isMultiPlanStore, so a multi-plan
                // store passes false and any other passes true.
                timeLimitedContent(
                    onUpgradeClick = { onUpgradeClick(!currentState.isMultiPlanStore) },
                    state = currentState,
                    lazyListScope = this,
                )
            }
        }
    }
}
