/*
 * Records the timing and size of one upload call as OkHttp events arrive, writing into the stats
 * object of the metrics it was built with. Most phase callbacks stamp the current time on a start
 * or end field for DNS, connect, TLS, request body and response. Byte counts come from event
 * arguments or are derived from header contents. Connect and response failures still stamp the end
 * of their phase, and both successful and failed calls end by calling finish on the stats. The
 * callbacks for call start, cancel, request header start and connection acquire or release record
 * nothing.
 */
package app.upload;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;

import okhttp3.Request;
import okhttp3.Response;

import app.metrics.TimingStats;
import http.HeaderChecks;

public final class UploadTimingListener extends EventListener {

    public final UploadMetrics metrics;

    public UploadTimingListener(UploadMetrics apiMetrics) {
        this.metrics = apiMetrics;
    }

    @Override // u5.EventListener
    public void callStart(Call call) {
    }

    @Override // u5.EventListener
    public void dnsStart(Call call, String host) {
        this.metrics.stats.dnsStart = new Date();
    }

    @Override // u5.EventListener
    public void dnsEnd(Call call, String host, List list) {
        this.metrics.stats.dnsEnd = new Date();
    }

    @Override // u5.EventListener
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        UploadMetrics metrics = this.metrics;
        metrics.stats.connectStart = new Date();
        // Host and port are recorded only when both the socket address and its resolved
        // InetAddress are present.
        if (inetSocketAddress != null && inetSocketAddress.getAddress() != null) {
            metrics.stats.remoteHost = inetSocketAddress.getAddress().getHostAddress();
            metrics.stats.remotePort = inetSocketAddress.getPort();
        }
    }

    @Override // u5.EventListener
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException e) {
        // A failed attempt also stamps connectEnd, so the connect span still closes. A later
        // connectStart overwrites the start stamp.
        this.metrics.stats.connectEnd = new Date();
    }

    @Override // u5.EventListener
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        this.metrics.stats.connectEnd = new Date();
    }

    @Override // u5.EventListener
    public void secureConnectStart(Call call) {
        this.metrics.stats.secureConnectStart = new Date();
    }

    @Override // u5.EventListener
    public void secureConnectEnd(Call call, Handshake handshake) {
        this.metrics.stats.secureConnectEnd = new Date();
    }

    @Override // u5.EventListener
    public void canceled(Call call) {
    }

    @Override // u5.EventListener
    public void callEnd(Call call) {
        this.metrics.stats.finish();
    }

    @Override // u5.EventListener
    public void callFailed(Call call, IOException e) {
        // A failed call closes the stats the same way as a completed one.
        this.metrics.stats.finish();
    }

    @Override // u5.EventListener
    public void requestHeadersStart(Call call) {
    }

    @Override // u5.EventListener
    public void requestFailed(Call call, IOException e) {
        // Zeroes the body byte count, discarding any value that requestBodyEnd set.
        this.metrics.stats.requestBodyBytes = 0L;
    }

    @Override // u5.EventListener
    public void requestHeadersEnd(Call call, Request request) {
        // Stores the character length of the request headers' string form in the field named
        // requestBodyLength.
        this.metrics.stats.requestBodyLength = request.headers().toString().length();
    }

    @Override // u5.EventListener
    public void requestBodyStart(Call call) {
        this.metrics.stats.requestBodyStart = new Date();
    }

    @Override // u5.EventListener
    public void requestBodyEnd(Call call, long byteCount) {
        UploadMetrics metrics = this.metrics;
        metrics.stats.requestBodyEnd = new Date();
        metrics.stats.requestBodyBytes = byteCount;
    }

    @Override // u5.EventListener
    public void connectionAcquired(Call call, Connection connection) {
    }

    @Override // u5.EventListener
    public void responseHeadersEnd(Call call, Response response) {
        String[] values = HeaderChecks.namesAndValues(response.headers());
        // two bytes per entry plus the characters of every name and value
        long length = (long) (values.length * 2);

        for (String value : values) {
            length += (long) value.length();
        }
        // For example, a single Content-Type: text/plain header gives entries of 12 and 10
        // characters, so the total is 2*2+12+10 = 26. With no headers the total is zero, and the
        // field keeps its earlier value.
        if (length > 0) {
            TimingStats stats = this.metrics.stats;
            long length2 = (long) (values.length * 2);
            for (String value2 : values) {
                length2 += (long) value2.length();
            }
            stats.responseHeadersBytes = length2;
        }
    }

    @Override // u5.EventListener
    public void responseHeadersStart(Call call) {
        this.metrics.stats.responseStart = new Date();
    }

    @Override // u5.EventListener
    public void connectionReleased(Call call, Connection connection) {
    }

    @Override // u5.EventListener
    public void responseBodyEnd(Call call, long byteCount) {
        UploadMetrics metrics = this.metrics;
        metrics.stats.responseBodyEnd = new Date();
        metrics.stats.responseBodyBytes = byteCount;
    }

    @Override // u5.EventListener
    public void responseFailed(Call call, IOException e) {
        // Stamps only the end time. responseBodyBytes keeps whatever value it held before.
        this.metrics.stats.responseBodyEnd = new Date();
    }
}
