package app.text.format;

/**
 * A camera use case's attach step as the merged runnable applies it (CameraX-like stand-in): helper
 * is the use case (state 7 when its camera is open); ready ones are shown, others hidden.
 */
public class ActionHolder {
    public final Helper helper = new Helper();
    public boolean ready;

    public boolean isReady() {
        return ready;
    }

    public static class Helper {
        public int state;
        public boolean visible;

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public void setHidden(boolean hidden) {
            this.visible = !hidden;
        }
    }
}
