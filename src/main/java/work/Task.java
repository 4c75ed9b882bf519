package work;

/** Something the upload client starts: the metrics of a request are started before it is sent. */
public interface Task {
    void start();
}
