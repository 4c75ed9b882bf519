package X1;

/** A function of one value (NotificationHelper's is the identity). */
public interface this__2 {
    Object apply_2(Object input);
}
