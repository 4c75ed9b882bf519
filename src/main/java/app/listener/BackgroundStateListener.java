/*
 * Callback interface that receives a single boolean whenever the background state changes.
 */
package app.listener;

public interface BackgroundStateListener {

    void onBackgroundStateChanged(boolean inBackground);
}
