/*
 * Holds scheduled tasks in a concurrent queue. A single java.util.Timer is created lazily and runs
 * QueueRunner over the queue every second.
 */
package timing;

import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskScheduler {

  public static final TaskScheduler INSTANCE = new TaskScheduler();

  public final ConcurrentLinkedQueue tasks =
      new ConcurrentLinkedQueue();

  public Timer timer;

  public TaskScheduler() { }

  public boolean hasTag(final String tag) {

    for (final Object elem : this.tasks) {
      final ScheduledTask task = (ScheduledTask) elem;
      // Null tags match only null tags; otherwise the match uses equals.
      if ((tag == null && task.tag == null) || (tag != null &&
          task.tag != null && task.tag.equals(tag))) {
        return true;
      }
    }

    return false;
  }

  public void schedule2(final ScheduledTask task) {
    this.tasks.add(task);
    // Locking on this lets only one caller create the Timer, which starts checking at once (delay
    // 0) and then every 1000 ms.
    synchronized (this) {
      if (this.timer == null) {
        this.timer = new Timer();
        this.timer.schedule(new QueueRunner(this), 0L, 1000L);
      }
    }
  }
}
