/*
 * Receives results, each paired with an int id, and a separate completion notice.
 */
package app.camera.capture;

import java.io.Serializable;

public interface ResultListener
{
	public void onResult(Serializable result, int id);
	public void onCompleted();
}
