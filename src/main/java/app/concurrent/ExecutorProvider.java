package app.concurrent;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public interface ExecutorProvider {
    Executor getMainExecutor();

    SerialExecutor getSerialExecutor();

    default void executeSerial(Runnable command) {
        getSerialExecutor().execute(command);
    }

    /**
     * The default calls ExecutorsKt.from on every call, whereas DefaultExecutorProvider keeps one result
     * built in its constructor.
     */
    default CoroutineDispatcher getDispatcher() {
        return ExecutorsKt.from(getSerialExecutor());
    }

}
