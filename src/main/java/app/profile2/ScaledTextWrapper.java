package app.profile2;

/** A text size multiplied by a constant factor (ScaledTextFilter). */
public final class ScaledTextWrapper implements ScaledText {
    public final float scale;
    public final Text text;

    public ScaledTextWrapper(float scale, Text text) {
        this.scale = scale;
        this.text = text;
    }

    @Override
    public float getSize() {
        return scale * text.getSize();
    }
}
