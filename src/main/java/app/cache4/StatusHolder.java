package app.cache4;

/** A flag an upload reports on: whether it still waits for the answer. */
public class StatusHolder {
    private volatile Boolean value;

    public void setValue(Boolean value) {
        this.value = value;
    }

    public Boolean getValue() {
        return value;
    }
}
