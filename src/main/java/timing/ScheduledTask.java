package timing;

import platform.KeyResolver;

public final class ScheduledTask {

  /**
   * 0 marks a one-shot task and 1 a periodic one; QueueRunner checks only these two values.
   */
  public final int kind;

  public final String tag;

  public final Runnable action;

  public final int period;

  /**
   * True while in the "run" method.
   */
  public boolean running = false;

  /**
   * Next run time stamp in milliseconds.
   */
  public long nextRunTime;

  /**
   * Number of performed run cycles.
   */
  public long runCount = 0;

  /**
   * Constructor for scheduling a one-shot task.
   *
   * @param tag
   *     Optional tag.
   * @param delay
   *     Delay in milliseconds.
   * @param action
   *     Runnable.
   *
   */
  public ScheduledTask(
      final String tag, final int delay, final Runnable action) {

    this.kind = 0;
    this.tag = tag;
    this.period = 0;
    this.action = action;
    // The delay counts from construction, not from when the task is queued.
    this.nextRunTime = KeyResolver.now() + delay;
  }

  /**
   * Constructor for scheduling a periodic task.
   *
   * @param tag
   *     Optional tag.
   * @param delay
   *     Delay in milliseconds.
   * @param period
   *     Period in milliseconds.
   * @param action
   *     Runnable.
   *
   */
  public ScheduledTask(
      final String tag, final int delay, final int period,
      final Runnable action) {

    this.kind = 1;
    this.tag = tag;
    this.period = period;
    this.action = action;
    this.nextRunTime = KeyResolver.now() + delay;
  }
}
