/*
 * Static wrappers over android.system.Os that duplicate, close or seek a raw file descriptor, with
 * each failure passed on as ErrnoException.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorOps {
   public static FileDescriptor duplicate(FileDescriptor fd) throws ErrnoException {
      return Os.dup(fd);
   }

   public static void close(FileDescriptor pfd) throws ErrnoException {
      Os.close(pfd);
   }

   public static long seek(FileDescriptor pfd, long offset, int whence) throws ErrnoException {
      return Os.lseek(pfd, offset, whence);
   }
}
