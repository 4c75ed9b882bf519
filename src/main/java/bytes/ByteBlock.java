package bytes;

import snackbar.Holder;

/** Bytes held as a loaded resource. */
public final class ByteBlock implements Holder {
    public final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }

    /** Bytes hold nothing to give back. */
    @Override
    public void recycle() {
    }
}
