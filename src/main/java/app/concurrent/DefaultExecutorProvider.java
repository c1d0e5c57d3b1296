package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import l1.q_2;

import qd.g0_2;
import qd.i1_2;

public class DefaultExecutorProvider implements ExecutorProvider {

    final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Commands are posted through the main-looper Handler, so they run on the main thread later,
     * even when execute is called from that thread.
     */
    private final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    };

    private final q_2 serialExecutor;

    private final g0_2 dispatcher;

    public DefaultExecutorProvider(Executor executor) {
        // serialExecutor must be assigned first, because the next line passes it to i1_2.a.
        serialExecutor = new q_2(executor);
        dispatcher = i1_2.a(serialExecutor);
    }

    @Override
    public g0_2 getDispatcher() {
        return dispatcher;
    }

    @Override
    public Executor getMainExecutor() {
        return mainExecutor;
    }

    @Override
    public q_2 getSerialExecutor() {
        return serialExecutor;
    }
}
