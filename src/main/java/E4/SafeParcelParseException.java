package E4;

import android.os.Parcel;

/**
 * Thrown when a safe-parcel record is malformed, as the SafeParcelReader's ParseException: the message
 * tells what was read, and the parcel's position and size are added to it.
 */
public final class SafeParcelParseException extends RuntimeException {
    public SafeParcelParseException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
