package factories;

/** Makes the rewinder of data of one class. */
public interface ResourceFactory {
}
