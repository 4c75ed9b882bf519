/*
 * Wraps three android.system.Os calls (dup, close and lseek) as static helpers; each returns the
 * platform result directly and lets any ErrnoException reach the caller.
 */
package app.io;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileOps {
  public static FileDescriptor duplicate(FileDescriptor fd) throws ErrnoException {
    return Os.dup(fd);
  }

  public static void close(FileDescriptor fd) throws ErrnoException {
    Os.close(fd);
  }

  public static long seek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
    return Os.lseek(fd, offset, whence);
  }
}
