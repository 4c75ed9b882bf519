package results;

/**
 * One block of a GS1 expanded field decode: the token decoded so far (value) and whether the
 * field ended there. The int form is a block that decoded nothing and goes on.
 */
public final class BlockResult {
    public final Object value;
    public final boolean finished;

    public BlockResult(Object value, boolean finished) {
        this.value = value;
        this.finished = finished;
    }

    public BlockResult(int mode) {
        this(null, false);
    }
}
