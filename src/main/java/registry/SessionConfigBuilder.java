package registry;

/** The builder of a camera session's configuration (CameraX is not served here). */
public class SessionConfigBuilder {
}
