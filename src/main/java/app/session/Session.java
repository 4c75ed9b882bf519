package app.session;

/**
 * An upload's call session as the upload's progress sink reads it (DispatchTask): its state (the
 * canceled flag, a SessionState), the registry of its request and the running upload task.
 */
public class Session {
    public Object state = new SessionState("IDLE");
    public Object registry;
    public Object upload;
}
