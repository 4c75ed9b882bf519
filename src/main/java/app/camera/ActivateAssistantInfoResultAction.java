package app.camera;

/** A camera could not be opened or found (CameraX-like stand-in). */
public class ActivateAssistantInfoResultAction extends Exception {
    public ActivateAssistantInfoResultAction(String message) {
        super(message);
    }
}
