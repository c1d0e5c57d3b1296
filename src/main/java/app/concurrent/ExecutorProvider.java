package app.concurrent;

import java.util.concurrent.Executor;

import qd.g0_2;
import qd.i1_2;

public interface ExecutorProvider {
    Executor getMainExecutor();

    TaskExecutor getSerialExecutor();

    default void executeSerial(Runnable command) {
        getSerialExecutor().execute(command);
    }

    /**
     * The default calls i1_2.a on every call, whereas DefaultExecutorProvider keeps one result
     * built in its constructor.
     */
    default g0_2 getDispatcher() {
        return i1_2.a(getSerialExecutor());
    }

}
