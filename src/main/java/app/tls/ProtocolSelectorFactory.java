package app.tls;

/**
 * Hands out the AlpnProtocolSelector of BouncyCastle's JSSE sockets (AlpnProtocolSelector.factory).
 */
public final class ProtocolSelectorFactory {
}
