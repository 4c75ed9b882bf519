package listener;

/**
 * Told by the light sensor handler when the surroundings turn dark or light again.
 */
public interface OrientationListener {
    void onDarkChanged(boolean dark);
}
