package errorstate

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.errorviews.ErrorViewBinding
import com.galdemex.base.ui.R
import com.galdemex.base.util.app.ui.lifecycles.ErrorStateLifecycleObserver

/**
 * Lets the error layout reload its content: [observer] follows [owner]'s lifecycle and runs
 * [contentReloadAction] when it asks for a retry, for example when the connection comes back.
 */
fun ErrorViewBinding.bind(
    observer: ErrorStateLifecycleObserver,
    owner: LifecycleOwner,
    contentReloadAction: () -> Unit,
) {
    observer.setRetryAction(contentReloadAction)
    owner.lifecycle.addObserver(observer)
    retryButton.setOnClickListener { observer.invokeRetryAction() }
    // This screen retries with retryButton, so the layout's default tvRetry gives way to it.
    retryButton.visibility = View.VISIBLE
    root.findViewById<View>(R.id.tvRetry).visibility = View.GONE
}
