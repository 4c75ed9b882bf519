package reachability;

import listeners.ProbeListener;

/** Checks whether the network reaches the outside, telling the listener. */
public interface Probe {
    void probe(ProbeListener listener);
}
