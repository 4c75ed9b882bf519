package app.upload;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Date;
import java.util.List;

import u5.EventListener;
import u5.abstract__2;
import u5.catch__2;
import u5.interface__2;
import u5.try__2;

import y5.goto__2;

import app.metrics.TimingStats;

/**
 * Copies call-event timestamps and sizes into metrics.stats; events with empty bodies are ignored.
 */
public final class UploadTimingListener extends EventListener {

    public final UploadMetrics metrics;

    public UploadTimingListener(UploadMetrics apiMetrics) {
        this.metrics = apiMetrics;
    }

    @Override // u5.EventListener
    public void const__3(try__2 call) {
    }

    @Override // u5.EventListener
    public void dnsStart(try__2 call, String host) {
        this.metrics.stats.dnsStart = new Date();
    }

    @Override // u5.EventListener
    public void dnsEnd(try__2 call, String host, List list) {
        this.metrics.stats.dnsEnd = new Date();
    }

    @Override // u5.EventListener
    public void else__2(try__2 call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        UploadMetrics metrics = this.metrics;
        metrics.stats.connectStart = new Date();
        // Either value can be null, for example when the address is unresolved; remoteHost and
        // remotePort then keep their earlier values.
        if (inetSocketAddress != null && inetSocketAddress.getAddress() != null) {
            metrics.stats.remoteHost = inetSocketAddress.getAddress().getHostAddress();
            metrics.stats.remotePort = inetSocketAddress.getPort();
        }
    }

    @Override // u5.EventListener
    public void connectFailed(try__2 call, InetSocketAddress inetSocketAddress, Proxy proxy, IOException e) {
        this.metrics.stats.secureConnectEnd = new Date();
    }

    @Override // u5.EventListener
    public void try__3(try__2 call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        this.metrics.stats.connectEnd = new Date();
    }

    @Override // u5.EventListener
    public void static__3(try__2 call) {
        this.metrics.stats.secureConnectStart = new Date();
    }

    @Override // u5.EventListener
    public void switch__2(try__2 call) {
        this.metrics.stats.secureConnectEnd = new Date();
    }

    @Override // u5.EventListener
    public void new__3(goto__2 call) {
    }

    @Override // u5.EventListener
    public void if__3(goto__2 call) {
        // Both this and callFailed finish the stats, so success and failure each close the record.
        this.metrics.stats.finish();
    }

    @Override // u5.EventListener
    public void callFailed(goto__2 call, IOException e) {
        this.metrics.stats.finish();
    }

    @Override // u5.EventListener
    public void import__3(try__2 call) {
    }

    @Override // u5.EventListener
    public void final__3(try__2 call, IOException e) {
        // On this failure the byte count resets to 0, while requestBodyEnd keeps any earlier
        // value.
        this.metrics.stats.requestBodyBytes = 0L;
    }

    @Override // u5.EventListener
    public void super__3(try__2 call, abstract__2 request) {
        // Counts the characters of request.new__3's string form, not encoded bytes.
        this.metrics.stats.requestBodyLength = request.new__3.toString().length();
    }

    @Override // u5.EventListener
    public void throw__3(try__2 call) {
        this.metrics.stats.requestBodyStart = new Date();
    }

    @Override // u5.EventListener
    public void class__3(try__2 call, long byteCount) {
        UploadMetrics metrics = this.metrics;
        metrics.stats.requestBodyEnd = new Date();
        metrics.stats.requestBodyBytes = byteCount;
    }

    @Override // u5.EventListener
    public void goto__3(try__2 call, catch__2 allowance) {
    }

    @Override // u5.EventListener
    public void public__3(try__2 call, interface__2 response) {
        // For ["Host", "a.b"] the result is 2*2 + 4 + 3 = 11.
        String[] values = response.e.final__3;
        // two bytes per entry plus the characters of every name and value
        long length = (long) (values.length * 2);

        for (String value : values) {
            length += (long) value.length();
        }
        // With no entries the sum is 0, and the earlier responseHeadersBytes value is kept.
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
    public void return__3(try__2 call) {
        this.metrics.stats.responseStart = new Date();
    }

    @Override // u5.EventListener
    public void this__3(try__2 call, catch__2 allowance) {
    }

    @Override // u5.EventListener
    public void while__3(try__2 call, long byteCount) {
        UploadMetrics metrics = this.metrics;
        metrics.stats.responseBodyEnd = new Date();
        metrics.stats.responseBodyBytes = byteCount;
    }

    @Override // u5.EventListener
    public void native__3(try__2 call, IOException e) {
        // Only the end time is set; responseBodyBytes keeps its earlier value.
        this.metrics.stats.responseBodyEnd = new Date();
    }
}
