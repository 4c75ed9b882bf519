/*
 * Holds a major and a minor version plus created and modified times, and stores them as a fixed
 * 24-byte binary file. save and load use DataOutputStream and DataInputStream with the same field
 * order, so a loaded copy equals the saved object under equals and hashCode.
 */
package app.camera.capture;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class SavedState {
    public final long createdTime;
    public final long modifiedTime;
    public final int versionMajor;
    public final int versionMinor;

    public SavedState(int versionMajor, int versionMinor, long createdTime, long modifiedTime) {
        this.versionMajor = versionMajor;
        this.versionMinor = versionMinor;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
    }

    /**
     * Reads major, minor, created and modified in save's order. A file shorter than 24 bytes
     * throws EOFException, and any bytes past 24 are ignored.
     */
    public static SavedState load(File file) throws IOException {
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            return new SavedState(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof SavedState)) {
            SavedState savedState = (SavedState) obj;
            if (this.versionMinor == savedState.versionMinor && this.createdTime == savedState.createdTime && this.versionMajor == savedState.versionMajor && this.modifiedTime == savedState.modifiedTime) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes any old file, then writes four big-endian fields: two 4-byte ints followed by two
     * 8-byte longs.
     */
    public final void save(File file) throws IOException {
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(this.versionMajor);
            dataOutputStream.writeInt(this.versionMinor);
            dataOutputStream.writeLong(this.createdTime);
            dataOutputStream.writeLong(this.modifiedTime);
        }
    }

    /**
     * Hashes the same four fields that equals compares, only in a different order, so equal
     * objects get equal hashes.
     */
    public final int hashCode() {
        int major = this.versionMajor;
        return Objects.hash(Integer.valueOf(this.versionMinor), Long.valueOf(this.createdTime), Integer.valueOf(major), Long.valueOf(this.modifiedTime));
    }
}
