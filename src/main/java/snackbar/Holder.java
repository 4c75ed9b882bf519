package snackbar;

/** A loaded resource: the value it holds; recycle() gives back what it holds once nobody needs it. */
public interface Holder {
    Object get();

    void recycle();
}
