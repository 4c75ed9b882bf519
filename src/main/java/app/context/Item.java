package app.context;

/** An element that a ResultHandler of the default kind formats with its pattern. */
public interface Item {
}
