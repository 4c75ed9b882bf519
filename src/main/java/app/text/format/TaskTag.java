package app.text.format;

/** The name a queue's tasks are logged under. */
public class TaskTag {
    public final String name;

    public TaskTag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
