package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The protocol names to offer in ALPN: HTTP/1.0 has no ALPN id, so it is left out.
 */
public final class ActivateAssistantState {
    private ActivateAssistantState() {
    }

    public static List<String> protocolNames(List<String> protocols) {
        List<String> names = new ArrayList<>();
        for (String protocol : protocols) {
            if (!"http/1.0".equals(protocol)) {
                names.add(protocol);
            }
        }
        return names;
    }
}
