/*
 * Holds the single shared DevicePerformance, created when this class initializes.
 */
package app.sysinfo;

public abstract class DeviceInfoHolder {
    public static final DevicePerformance instance = new DevicePerformance();
}
