package recycle;

/** Resets an object before it goes back to its pool; kind picks how (6 leaves it as is, others clear the list). */
public class Resetter {
    public final int kind;

    public Resetter(int kind) {
        this.kind = kind;
    }
}
