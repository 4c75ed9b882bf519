/*
 * Holds one frame's position, its bytes, and whether it is a key frame.
 */
package app.camera.capture;

public final class Frame
{
	public final int index;
	public final byte[] payload;
	public final boolean keyFrame;

	public Frame(int i, byte[] b, boolean keyFrame)
	{
		index = i;
		payload = b;
		this.keyFrame = keyFrame;
	}
}
