/*
 * Opens a classpath resource as a stream. When this class has no class loader it goes through the
 * system loader; otherwise it resolves the resource URL itself. It returns null when the loader
 * finds no such resource and rethrows any failure unchecked.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader2 {
   public static InputStream openResourceStream(String resourceName) {
      try {
         ClassLoader loader = ResourceLoader2.class.getClassLoader();
         if (loader == null) {
            return ClassLoader.getSystemResourceAsStream(resourceName);
         } else {
            URL url = loader.getResource(resourceName);
            if (url == null) {
               return null;
            } else {
               URLConnection urlConnection = url.openConnection();
               // Turning caching off makes the stream come from a fresh connection instead of a
               // shared cached one.
               urlConnection.setUseCaches(false);
               return urlConnection.getInputStream();
            }
         }
      } catch (Throwable e) {
         // rethrow never returns; its return type only lets the call sit after throw.
         throw rethrow(e);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Generic erasure makes this cast unchecked, so a checked exception passes through without a
      // throws clause.
      throw (T) thrown;
   }
}
