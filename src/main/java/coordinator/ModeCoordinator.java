package coordinator;

/** Which way the cameras of one app work together: operatingMode 2 lets several run at once. */
public final class ModeCoordinator {
    public int operatingMode;
}
