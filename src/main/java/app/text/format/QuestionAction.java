package app.text.format;

/** A capture session under way (CameraX-like stand-in): session is the factory that opens it on a camera device. */
public final class QuestionAction {
    public final SessionFactory session;

    public QuestionAction(SessionFactory session) {
        this.session = session;
    }
}
