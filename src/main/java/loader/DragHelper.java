package loader;

/** The swipe-to-dismiss part of a bottom bar's behavior: listener is told when a drag pauses or resumes the bar's timeout. */
public final class DragHelper {
    public Object listener;
}
