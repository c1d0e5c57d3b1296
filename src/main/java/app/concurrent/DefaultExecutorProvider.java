/*
 * Supplies the three executors of ExecutorProvider. getMainExecutor posts to a Handler on the main
 * Looper. getSerialExecutor returns a SerialExecutorImpl that wraps the executor passed to the
 * constructor. getDispatcher returns a coroutine dispatcher built once over that same serial
 * executor, so coroutine work and work passed to executeSerial share one queue.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutorImpl;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public class DefaultExecutorProvider implements ExecutorProvider {

    /**
     * Bound to the main Looper at construction, so every command given to mainExecutor runs on the
     * main thread.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            // post always queues the command, so it runs later, even when the caller is already on
            // the main thread.
            mainHandler.post(command);
        }
    };

    private final SerialExecutorImpl serialExecutor;

    private final CoroutineDispatcher dispatcher;

    public DefaultExecutorProvider(Executor executor) {
        // serialExecutor must be assigned first, because the next line passes it to ExecutorsKt.from.
        serialExecutor = new SerialExecutorImpl(executor);
        // Built once here and returned on every getDispatcher call, rather than created again on
        // each call.
        dispatcher = ExecutorsKt.from(serialExecutor);
    }

    @Override
    public CoroutineDispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public Executor getMainExecutor() {
        return mainExecutor;
    }

    @Override
    public SerialExecutorImpl getSerialExecutor() {
        return serialExecutor;
    }
}
