package flow;

/**
 * Takes the next item of a stream: the conversation id whose messages are pulled next.
 */
public interface NextStep {
    void pullMessagesAsync(Object item);
}
