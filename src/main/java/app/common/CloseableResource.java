package app.common;

/** Something a failed request releases (TaskHolder kind 21). */
public interface CloseableResource {
    void close();
}
