package callback;

/** Gives the callback to use in place of the one handed in. */
public interface CallbackWrapper {
    Callback wrapCallback(Callback target);
}
