package converters;

/** A converter of one kind, registered after the plain one. */
public final class KindedConverter {
    public final int kind;

    public KindedConverter(int kind) {
        this.kind = kind;
    }
}
