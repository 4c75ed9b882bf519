package app.batch;

/** How many of a batch of checks are done, and whether the batch was answered. */
public class CompletionCounter {
    public int total;
    public int completed;
    public boolean finished;
}
