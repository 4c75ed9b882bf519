package events;

/** Told the answer of a query in flight (UpdateHelper.onEvent hands it to each waiting entry). */
public interface Observer {
    void onEvent(Object result);
}
