package app.profile2;

/** A touch that moves, as ViewUtils.onTouchMove is told about it. */
public interface TouchEvent {
}
