package app.metrics;

import app.response.ResponseInfo;

import java.util.Date;

/**
 * The timing of one attempt of a request against one host, as okhttp's events report it
 * (UploadTimingListener), and the response it got.
 */
public class TimingStats {
    public Date startDate;
    public Date dnsStart;
    public Date dnsEnd;
    public Date connectStart;
    public Date connectEnd;
    public Date secureConnectStart;
    public Date secureConnectEnd;
    public Date requestBodyStart;
    public Date requestBodyEnd;
    public Date responseStart;
    public Date responseBodyEnd;
    public Date endDate;
    public String remoteHost;
    public int remotePort;
    public long requestBodyLength;
    public long requestBodyBytes;
    public long responseHeadersBytes;
    public long responseBodyBytes;
    /** the request's URL */
    public String url;
    public ResponseInfo response;

    public TimingStats() {
        this.startDate = new Date();
    }

    public void finish() {
        endDate = new Date();
    }

    public long totalMillis() {
        return endDate == null ? 0 : endDate.getTime() - startDate.getTime();
    }
}
