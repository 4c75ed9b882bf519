package app.response;

import app.gate.RequestGate;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * What one request of the upload client came back with: the HTTP status, or a negative code for a
 * failure on this side (-1 network, -2 cancelled, -4 invalid argument, -6 empty file), the error
 * message, the response headers and the JSON body the server sent. The callers name it under
 * several names and ask whether it succeeded under several (isOK and its aliases).
 */
public class ResponseInfo implements RequestGate {
    public static final int NETWORK_ERROR = -1;
    public static final int CANCELLED = -2;

    public final int code;
    public final String message;
    public final HashMap headers;
    /** the body the server answered with; null when it sent none or none could be read */
    public final JSONObject errorInfo;
    /** the host that answered */
    public final String host;

    public ResponseInfo(int code, String message, HashMap headers, JSONObject body, String host) {
        this.code = code;
        this.message = message;
        this.headers = headers == null ? new HashMap() : headers;
        this.errorInfo = body;
        this.host = host;
    }

    public static ResponseInfo error(int code, String message) {
        return new ResponseInfo(code, message, null, null, null);
    }

    /** A 2xx answer with no error. */
    public boolean isOK() {
        return code >= 200 && code < 300 && message == null;
    }

    public boolean isOk() {
        return isOK();
    }

    public boolean isSuccess() {
        return isOK();
    }

    public boolean isSuccessful() {
        return isOK();
    }

    public boolean construct() {
        return isOK();
    }

    public boolean isHandled() {
        return isOK();
    }

    public boolean isValid() {
        return isOK();
    }

    @Override
    public boolean isOpen() {
        return isOK();
    }

    /** Whether another host may answer where this one did not: network errors and 5xx, not 4xx. */
    public boolean couldRetry() {
        return code != CANCELLED && (code < 0 || code >= 500 || code == 406 || code == 996);
    }

    @Override
    public String toString() {
        return "{code:" + code + ", host:" + host + ", error:" + message + ", body:" + errorInfo + "}";
    }
}
