package app.profile2;

/** A text size value. */
public interface Text {
    float getSize();
}
