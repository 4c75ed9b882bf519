package app.state;

/** The session configuration a camera use case needs (CameraX-like stand-in). */
public final class UseCaseConfig {
    public final String name;

    public UseCaseConfig(String name) {
        this.name = name;
    }
}
