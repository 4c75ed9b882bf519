package app.session;

import app.capture.SessionSettings;

/** Takes the configuration a capture session is (re)opened with. */
public final class SnackbarHandle {
    public volatile SessionSettings config;

    public void applyConfig(SessionSettings settings) {
        this.config = settings;
    }
}
