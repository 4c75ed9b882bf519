package listeners;

/** Told whether the network check reached any of its URLs (its timing, or null when none answered). */
public interface ProbeListener {
    void onProbeResult(Object result);
}
