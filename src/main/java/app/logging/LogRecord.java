/*
 * Plain log entry; toString joins level, tag and message with spaces, e.g. "4 Cam opened".
 */
package app.logging;

public final class LogRecord {
	public int level;
	public String tag;
	public String message;

	@Override
	public final String toString() {
		return level + " " + tag + " " + message;
	}
}
