/*
 * Outcome callback: onSuccess receives a result string, and onFailed receives an error code and a
 * message.
 */
package app.push;

public interface ResultCallback {

    void onFailed(String errorCode, String errorMessage);

    void onSuccess(String result);
}
