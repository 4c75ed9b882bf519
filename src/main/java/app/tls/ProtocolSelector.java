package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Negotiates the application protocol (ALPN) on the TLS sockets of one security provider.
 */
public interface ProtocolSelector {
    boolean isAlpnEnabled();

    boolean supportsAlpn(SSLSocket socket);

    String getSelectedProtocol(SSLSocket socket);

    void setProtocols(SSLSocket socket, String host, List<String> protocols);
}
