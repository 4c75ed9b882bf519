package subject;

import java.util.concurrent.CopyOnWriteArrayList;

import observer.ConsumerWrapper;

/**
 * A stream the app pushes items into; every subscriber gets each item pushed after it subscribed.
 */
public class MessageSubject {
    public final CopyOnWriteArrayList<ConsumerWrapper> subscribers = new CopyOnWriteArrayList<>();

    public final void subscribe(ConsumerWrapper subscriber) {
        subscribers.add(subscriber);
    }

    public void onNext(Object item) {
        for (ConsumerWrapper subscriber : subscribers) {
            subscriber.onNext(item);
        }
    }
}
