/*
 * An Executor that adds one query, isMainThread, answered by implementers.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
  boolean isMainThread();
}
