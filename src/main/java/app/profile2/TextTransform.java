package app.profile2;

/** Turns one text size into another. */
public interface TextTransform {
    Text apply(Text text);
}
