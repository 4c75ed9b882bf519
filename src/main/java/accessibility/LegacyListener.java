package accessibility;

/** The framework node provider that answers from a compat virtual tree, below API 26 (no extra data requests there). */
public class LegacyListener extends Api26Listener {
    public LegacyListener(ViewAdapter compat) {
        super(compat);
    }
}
