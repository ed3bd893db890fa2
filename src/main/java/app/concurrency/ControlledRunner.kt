package app.concurrency

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

// Runs at most one task at a time; the running task is kept in current.
class ControlledRunner<T> {
    private val current = AtomicReference<Deferred<T>?>(null)

    // Cancels any running task, then runs block as the new one.
    suspend fun cancelPreviousThenRun(block: suspend () -> T): T {
        // Waits for the old task to finish, not just to be cancelled, before starting.
        current.get()?.cancelAndJoin()
        return coroutineScope {
            // Lazy, so block only starts once this task holds current and await runs it.
            val newTask = async(start = CoroutineStart.LAZY) { block() }
            // Clears current only while it still holds this task, so a newer task is never
            // removed.
            newTask.invokeOnCompletion { current.compareAndSet(newTask, null) }
            val result: T
            while (true) {
                if (current.compareAndSet(null, newTask)) {
                    result = newTask.await()
                    break
                }
                // Another caller took the slot after the first cancel. Cancel it too and retry.
                current.get()?.cancelAndJoin()
                yield()
            }
            result
        }
    }

    // Awaits the running task if there is one, else runs block.
    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        // Shares the running task's result without starting block.
        current.get()?.let { return it.await() }
        return coroutineScope {
            val newTask = async(start = CoroutineStart.LAZY) { block() }
            newTask.invokeOnCompletion { current.compareAndSet(newTask, null) }
            val result: T
            while (true) {
                if (current.compareAndSet(null, newTask)) {
                    result = newTask.await()
                    break
                }
                val currentTask = current.get()
                if (currentTask != null) {
                    // This task lost the race. It never started because it is lazy, so it is
                    // cancelled and the winner's result is returned.
                    newTask.cancel()
                    result = currentTask.await()
                    break
                }
                yield()
            }
            result
        }
    }
}
