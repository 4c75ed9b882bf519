package X1;

/** A function of one value (NotificationHelper's is the identity). */
public interface Function {
    Object apply(Object input);
}
