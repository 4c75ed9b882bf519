package app.profile2;

/** A text size that already carries its scale factor, so it is not scaled again. */
public interface ScaledText extends Text {
}
