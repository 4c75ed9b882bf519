package resolver;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The system resolver; a host it cannot resolve gets no addresses. */
public class SystemDns {
    public List lookup(String host) {
        try {
            return Arrays.asList(InetAddress.getAllByName(host));
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }
}
