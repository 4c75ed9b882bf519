package timing;

import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import platform.KeyResolver;

/**
 * <p>
 * Timer task that cyclically checks the scheduler's queue and runs every
 * task whose time has come, holding the task's lock while it runs.
 * </p>
 *
 */
public final class QueueRunner extends TimerTask {

  /**
   * Scheduler whose queue is checked.
   */
  public final TaskScheduler scheduler;

  /**
   * Creates a timer task that cyclically checks whether there are queued
   * tasks to run.
   *
   * @param scheduler
   *     Scheduler whose queue is checked.
   */
  public QueueRunner(final TaskScheduler scheduler) {
    super();
    this.scheduler = scheduler;
  }

  @Override
  public void run() {

    // Cycle through all queued tasks
    for (final ScheduledTask task
        : (ConcurrentLinkedQueue<ScheduledTask>) this.scheduler.tasks) {
      // Holding the task's lock keeps running, runCount and nextRunTime consistent for any code
      // that also synchronizes on the task.
      synchronized (task) {
        // Check whether it is time to execute this task
        final long time = KeyResolver.now();
        // A one-shot task runs only once; a periodic task runs each time its stamp has passed.
        if ((task.kind == 0 && task.runCount < 1 && time >=
                task.nextRunTime) || (task.kind == 1 && time >=
                task.nextRunTime)) {

          // Execute action synchronously
          final Runnable action = task.action;
          task.running = true;
          task.runCount++;
          // Exceptions are swallowed so a failing action neither skips the bookkeeping below nor
          // ends the timer thread.
          try {
            action.run();
          } catch (final Exception e) {}

          // Set next execution time stamps
          task.nextRunTime = KeyResolver.now() + task.period;
          task.running = false;
        }
      }

      // Remove task from queue if it has been executed once
      if (task.kind == 0 && task.runCount > 0) {
        // Removing during the loop is allowed because this queue's iterator is weakly consistent.
        this.scheduler.tasks.remove(task);
      }
    }
  }
}
