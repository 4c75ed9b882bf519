package observer;

import flow.NextStep;

/**
 * Subscribes a step to an observable: each item is handed to it.
 */
public final class ConsumerWrapper {
    public final NextStep step;

    public ConsumerWrapper(NextStep step) {
        this.step = step;
    }

    public final void onNext(Object item) {
        step.pullMessagesAsync(item);
    }
}
