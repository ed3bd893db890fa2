/*
 * Suspends a coroutine until a Play services Task finishes. It then returns the result, rethrows
 * the task's exception, or cancels if the task was cancelled. A task that is already complete is
 * read at once, and any other task resumes the coroutine through a completion listener.
 */
package app.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A null token source means that cancelling the coroutine leaves the task running.
 */
suspend fun <R> awaitTask(task: Task<R>): R = awaitTaskCancellable(task, null)

private suspend fun <R> awaitTaskCancellable(task: Task<R>, cancellationTokenSource: CancellationTokenSource?): R {
    // The exception is checked before cancellation, so a failed task rethrows its own error.
    if (task.isComplete) {
        val e = task.exception
        return if (e == null) {
            if (task.isCanceled) {
                throw CancellationException("Task $task was cancelled normally.")
            } else {
                task.result
            }
        } else {
            throw e
        }
    }

    // DirectExecutor runs the listener on whichever thread completes the task.
    return suspendCancellableCoroutine { cont ->
        task.addOnCompleteListener(DirectExecutor, OnCompleteListener { task ->
            val e = task.exception
            if (e == null) {
                if (task.isCanceled) cont.cancel() else cont.resume(task.result)
            } else {
                cont.resumeWithException(e)
            }
        })

        // Cancelling the coroutine also cancels the task through its token source.
        if (cancellationTokenSource != null) {
            cont.invokeOnCancellation {
                cancellationTokenSource.cancel()
            }
        }
    }
}
