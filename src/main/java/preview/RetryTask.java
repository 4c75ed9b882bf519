package preview;

/** A step retried after a short delay (posted with the "retry_token" token). */
public abstract class RetryTask implements Runnable {
}
