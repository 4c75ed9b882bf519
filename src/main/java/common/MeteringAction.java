package common;

import java.util.ArrayList;
import java.util.List;

/**
 * A focus and metering request (CameraX-like stand-in): the points to focus (AF), expose (AE) and
 * white-balance (AWB) on, and after how long it is cancelled on its own (0 or less: never).
 */
public class MeteringAction {
    public final List<Object> afPoints = new ArrayList<>();
    public final List<Object> aePoints = new ArrayList<>();
    public final List<Object> awbPoints = new ArrayList<>();
    public long autoCancelDurationMs = 5000L;
}
