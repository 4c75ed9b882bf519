package tools;

/** The app state code the install-link handling reads before it schedules the class page event. */
public final class AppState {
    public static int stateCode;

    private AppState() {
    }
}
