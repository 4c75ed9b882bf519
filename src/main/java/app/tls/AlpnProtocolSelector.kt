/*
 * Implements a ProtocolSelector for BouncyCastle TLS sockets. Whether ALPN is on comes from a
 * feature flag. The negotiated protocol is read from the BCSSLSocket, and setProtocols writes
 * converted protocol names into the socket parameters only when supportsAlpn allows it.
 */
package app.tls

import app.util.ActivateAssistantState
import app.util.FeatureFlags
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

class AlpnProtocolSelector : ProtocolSelector {
    override fun isAlpnEnabled(): Boolean = FeatureFlags.alpnEnabled

    // Never matches, so setProtocols leaves the socket untouched
    override fun supportsAlpn(socket: SSLSocket): Boolean = false

    override fun getSelectedProtocol(socket: SSLSocket): String? =
        (socket as BCSSLSocket).applicationProtocol?.takeIf { it.isNotEmpty() }

    override fun setProtocols(socket: SSLSocket, host: String, protocols: List<String>) {
        if (supportsAlpn(socket)) {
            (socket as BCSSLSocket).let { bcSocket ->
                val params = bcSocket.parameters
                params.applicationProtocols = ActivateAssistantState.protocolNames(protocols).toTypedArray()
                // The change takes effect by assigning the modified parameters back to the socket.
                bcSocket.parameters = params
            }
        }
    }

    companion object {
        @JvmField
        val factory = ProtocolSelectorFactory()
    }
}
