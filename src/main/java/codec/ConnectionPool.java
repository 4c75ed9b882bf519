package codec;

import connection.Connection;
import http.Exchange;

/** Writes an exchange's request and reads its response over one connection. */
public class ConnectionPool {
    public final Connection connection;

    public ConnectionPool(Connection connection) {
        this.connection = connection;
    }

    public Connection getConnection() {
        return connection;
    }

    public Exchange newCodec(boolean doExtensiveHealthChecks) throws java.io.IOException {
        return new Exchange();
    }
}
