package app.capture;

import java.util.ArrayList;
import java.util.List;

/** The configuration a capture session is opened with: its surfaces and template (CameraX-like stand-in). */
public final class SessionSettings {
    public final List<Object> surfaces = new ArrayList<>();
    public int templateType = -1;
}
