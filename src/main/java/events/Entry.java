package events;

/** One caller waiting on a shared query. */
public final class Entry {
    public Observer observer;

    public Entry(Observer observer) {
        this.observer = observer;
    }
}
