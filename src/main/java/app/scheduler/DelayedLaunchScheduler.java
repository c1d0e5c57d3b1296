/*
 * Arms a timeout for each started work token: schedule posts a runnable that, after timeoutMillis,
 * calls the launcher's stopWork for that token with the value 3, and cancel removes and unposts
 * that runnable. The token-to-runnable map is the only shared state and is touched only under
 * lock, so schedule and cancel can come from different threads. Posting to and cancelling on the
 * RunnableScheduler happen outside the lock.
 */
package app.scheduler;

import androidx.work.RunnableScheduler;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncher;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DelayedLaunchScheduler {
   private final RunnableScheduler runnableScheduler;
   private final WorkLauncher launcher;
   private final long timeoutMillis;
   private final Object lock;
   /**
    * A second schedule for the same token replaces the map entry, so cancel then unposts only the
    * newest runnable.
    */
   private final Map<StartStopToken, Runnable> runnables;

   public DelayedLaunchScheduler(RunnableScheduler runnableScheduler, WorkLauncher launcher) {

      // 90 minutes gives a default timeout of 5,400,000 ms.
      this(runnableScheduler, launcher, TimeUnit.MINUTES.toMillis(90L));
   }

   public DelayedLaunchScheduler(RunnableScheduler runnableScheduler, WorkLauncher launcher, long timeoutMillis) {

      super();
      this.runnableScheduler = runnableScheduler;
      this.launcher = launcher;
      this.timeoutMillis = timeoutMillis;
      this.lock = new Object();
      this.runnables = new LinkedHashMap<>();
   }

   public final void cancel(StartStopToken token) {

      Runnable runnable;
      synchronized (this.lock) {
         // A token that was never scheduled or was already cancelled yields null, and nothing is
         // unposted.
         runnable = this.runnables.remove(token);
      }

      if (runnable != null) {
         this.runnableScheduler.cancel(runnable);
      }

   }

   public final void schedule(final StartStopToken token) {

      final DelayedLaunchScheduler scheduler = this;
      // Stops the work once the timeout has passed
      Runnable runnable = new Runnable() {
         public final void run() {

            // The stored runnable stays in the map after it runs; only cancel removes it.
            scheduler.launcher.stopWork(token, 3);
         }
      };
      synchronized (this.lock) {
         scheduler.runnables.put(token, runnable);
      }

      // The delay is relative to the moment of the call, so each schedule starts a fresh full
      // timeout.
      this.runnableScheduler.scheduleWithDelay(this.timeoutMillis, runnable);
   }
}
