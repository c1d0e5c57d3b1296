package app.scheduler;

import androidx.work.Clock;
import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;

// Hands work to the scheduler once its start time is reached, replacing any earlier pending run for the same id
public class DelayedTaskScheduler {
    static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    private final RunnableScheduler runnableScheduler;
    final Scheduler processor;
    private final Map<String, Runnable> runnables;
    private final Clock clock;
    public DelayedTaskScheduler(Scheduler processor, RunnableScheduler runnableScheduler, Clock clock) {
        this.processor = processor;
        this.runnableScheduler = runnableScheduler;
        this.clock = clock;
        this.runnables = new HashMap<>();
    }
    /**
     * Cancels any pending run under workSpec.id before queueing the new one, so a reschedule never
     * hands the same work over twice.
     */
    public void schedule(final WorkSpec workSpec, long startAt) {
        Runnable runnable = runnables.remove(workSpec.id);
        if (runnable != null) runnableScheduler.cancel(runnable);

        runnable = new Runnable() {
            @Override
            public void run() {
                Logger.get().debug(TAG, "Scheduling work "+workSpec.id);
                processor.schedule(workSpec);
            }
        };
        runnables.put(workSpec.id, runnable);
        // The delay is relative to the clock: startAt 5000 at time 3000 gives a delay of 2000 ms.
        runnableScheduler.scheduleWithDelay(startAt - clock.currentTimeMillis(), runnable);
    }
    /**
     * Unknown or already-run ids are ignored.
     */
    public void cancel(String workSpecId) {
        Runnable runnable = runnables.remove(workSpecId);
        if (runnable != null) runnableScheduler.cancel(runnable);
    }
}
