package tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Suspends until task is completed or cancelled.
 *
 * Cancellation has no effect on the task, which will still be run by its
 * executor.
 *
 * @return the task result value or null if the task succeeds with null value
 *
 * @throws cancellationException if this await operation is cancelled
 * @throws exception if the task fails
 */
suspend fun <T> com.google.android.gms.tasks.Task<T>.await(): T {
    // Passes null because no cancellation token source is used.
    return awaitTask(null)
}

/**
 * Suspends until task is completed or cancelled.
 *
 * Cancellation has no effect on the task, which will still be run by its
 * executor.
 *
 * @param cancellationTokenSource not used by this implementation
 * @return the task result value or null if the task succeeds with null value
 *
 * @throws cancellationException if this await operation is cancelled
 * @throws exception if the task fails
 */
private suspend fun <T> com.google.android.gms.tasks.Task<T>.awaitTask(
    cancellationTokenSource: com.google.android.gms.tasks.CancellationTokenSource?
): T {
    // fast path
    if (isComplete) {
        // Fast path: a task that is already complete is answered without suspending.
        val e = exception
        return if (e == null) {
            // A cancelled task has a null exception, so cancellation is checked only after e is
            // null.
            if (isCanceled) {
                throw kotlinx.coroutines.CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    // Cancelling this coroutine stops the wait but leaves the task running.
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(DirectExecutor, OnCompleteListener {
            val e = it.exception
            if (e == null) {
                // cont.cancel() makes the caller of await throw CancellationException.
                if (it.isCanceled) cont.cancel() else cont.resume(it.result)
            } else {
                cont.resumeWithException(e)
            }
        })
    }
}

/**
 * Runs each listener on the thread that completes the task.
 */
private object DirectExecutor : Executor {
    override fun execute(r: Runnable) {
        r.run()
    }
}
