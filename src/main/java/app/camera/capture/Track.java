/*
 * Describes one media track: its name, file path, size, frame count and dimensions, plus read
 * progress and frame offsets.
 */
package app.camera.capture;

import java.util.TreeMap;

public final class Track
{
	public final String name;
	public final String path;
	public final long size;
	public long bytesRead;
	public int count;
	public final int width;
	public final int height;
	public int[] offsets;
	public final TreeMap index;
	
	public Track(String name, String rawPath, long size, int frameCount, int width, int height, int[] offsets, TreeMap offsetToFrame)
	{
		this.name = name;
		this.path = rawPath;
		this.size = size;
		// Reading starts at zero. Only bytesRead, count and offsets can be reassigned after
		// construction.
		bytesRead = 0;
		count = frameCount;
		this.width = width;
		this.height = height;
		this.offsets = offsets;
		index = offsetToFrame;
	}
}
