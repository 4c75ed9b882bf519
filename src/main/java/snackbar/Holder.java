package snackbar;

/** A loaded resource: the value it holds. */
public interface Holder {
    Object get();
}
