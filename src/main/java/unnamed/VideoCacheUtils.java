package unnamed;

import kotlin.text.StringsKt;
import com.tencent.qgame.animplayer.AnimView;
import kotlin.Lazy;

import android.graphics.Bitmap;

import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.utils.EvaCache;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.text.Regex;

public final class VideoCacheUtils {

   public static final Lazy clientLazy = kotlin.LazyKt.lazy(new ProviderFactory(8));
   
   /**
    * Backed by ConcurrentHashMap, so adds, removes and iteration from several threads need no
    * outside lock and do not throw ConcurrentModificationException.
    */
   public static final Set pendingUrls = Collections.newSetFromMap(new ConcurrentHashMap());
   
   public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory3(2));

   public static final Set toUrlSet(List list) throws MalformedURLException, NoSuchAlgorithmException {
      List urls = new ArrayList();
      Iterator iterator = list.iterator();

      while (iterator.hasNext()) {
         String url = (String) iterator.next();
         if (url != null && !StringUtils3.isBlank(url)) {
            urls.add(url);
         }
      }

      List keys = new ArrayList(CollectionUtils.collectionSizeOrDefault(urls, 10));

      for (Object item : urls) {
         String url = (String) item;
         EvaCache.TypeOlive type = EvaCacheStore.cacheType;
         if (url == null || url.length() == 0) {
            url = "";
         } else if (StringsKt.startsWith(url, "http://", false)) {
            url = StringsKt.replace(url, "http://", "https://", false);
         }

         keys.add(EvaCacheStore.urlKey(new URL(url)));
      }

      return kotlin.collections.CollectionsKt.toSet(keys);
   }

   /**
    * Returns at once for a null or empty url. Otherwise it requests the cache entry for the https
    * form through a callback that carries the player and the other arguments. Failures, including
    * the checked MalformedURLException, reach the caller undeclared through rethrow.
    */
   public static final void loadBitmap(AnimView player, String url, int index, AnimEventListener listener, boolean enabled, Bitmap bitmap, int mode, ValueProvider3 provider) {
      try {
         if (url == null || url.length() == 0) {
            return;
         }

         EvaCacheDownloader downloader = (EvaCacheDownloader) clientLazy.getValue();
         if (url.length() != 0) {
            String normalized = url;
            if (StringsKt.startsWith(url, "http://", false)) {
               normalized = StringsKt.replace(url, "http://", "https://", false);
            }

            url = normalized;
         } else {
            url = "";
         }

         downloader.requestCache(new URL(url), new ImageDeliveryCallback(provider, player, index, listener, enabled, bitmap, mode));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Keys found in candidates but in neither inUse nor reserved are stale; for example, candidates
    * {A, B, C}, inUse {B} and reserved {C} leave {A}. Each stale key's .mp4 file and key directory
    * are deleted only when every check below passes.
    */
   public static final void cleanupCache(ArrayList candidates, ArrayList inUse, List reserved) throws IOException, NoSuchAlgorithmException {
      reserved.getClass();
      EvaCache.TypeOlive type = EvaCacheStore.cacheType;
      // Sets up the store in FILE mode with the app context before any key or cache path is
      // computed.
      EvaCacheStore.init(ApplicationApp.appContext, EvaCache.TypeOlive.FILE_Olive);
      Set staleKeys = kotlin.collections.SetsKt.minus(kotlin.collections.SetsKt.minus(toUrlSet(candidates), (Iterable) toUrlSet(inUse)), (Iterable) toUrlSet(reserved));
      Iterator keyIterator = staleKeys.iterator();

      keys:
      while (keyIterator.hasNext()) {
         String key = (String) keyIterator.next();
         EvaCache.TypeOlive keyType = EvaCacheStore.cacheType;
         key.getClass();
         // A key is handled only if the cache directory path is not "/", that directory exists,
         // and the key is exactly 32 lowercase hex characters.
         if (!"/".equals(EvaCacheStore.getCacheDirPath()) && (new File(EvaCacheStore.getCacheDirPath())).exists() && (new Regex("[0-9a-f]{32}")).matches(key)) {
            File videoFile = EvaCacheStore.rawFileFor(key);
            File keyDir = EvaCacheStore.cacheFileFor(key);
            // A .mp4 path that is a directory, or a key directory that fails isValidCache, leaves
            // the key untouched.
            if (!videoFile.exists() || videoFile.isFile()) {
               if (!keyDir.exists() || EvaCacheStore.isValidCache(keyDir)) {
                  // Canonical forms resolve symlinks and relative segments, so the comparisons
                  // below test the real locations.
                  File cacheDir = (new File(EvaCacheStore.getCacheDirPath())).getCanonicalFile();
                  // Only delete entries that resolve to their expected place inside the cache directory
                  if (ObjectsUtil.areEqual(videoFile.getCanonicalFile(), new File(cacheDir, key + ".mp4"))) {
                     if (ObjectsUtil.areEqual(keyDir.getCanonicalFile(), new File(cacheDir, key))) {
                        File[] files;
                        if (keyDir.exists()) {
                           files = keyDir.listFiles();
                           // listFiles returns null on an I/O error, and the key is then skipped.
                           if (files == null) {
                              continue;
                           }
                        } else {
                           // A missing key directory counts as holding no files, so only the video
                           // file is removed.
                           files = new File[0];
                        }

                        // A single entry that is not a plain file, or that resolves outside the
                        // key directory, skips the whole key before anything is deleted.
                        for (File file : files) {
                           if (!file.isFile() || !ObjectsUtil.areEqual(file.getCanonicalFile(), new File(keyDir.getCanonicalFile(), file.getName()))) {
                              continue keys;
                           }
                        }

                        // The video is deleted first; if that delete fails, the directory's files
                        // stay.
                        if (!videoFile.exists() || videoFile.delete()) {
                           for (File file : files) {
                              if (!file.delete()) {
                                 continue keys;
                              }
                           }

                           if (keyDir.exists()) {
                              keyDir.delete();
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Forgets pending URLs whose keys were selected as stale, whether or not their files were
      // deleted, so a later prefetch requests them again.
      Iterator urlIterator = pendingUrls.iterator();
      while (urlIterator.hasNext()) {
         String url = (String) urlIterator.next();
         EvaCache.TypeOlive urlType = EvaCacheStore.cacheType;
         if (staleKeys.contains(EvaCacheStore.urlKey(new URL(url)))) {
            urlIterator.remove();
         }
      }
   }

   /**
    * An empty url does nothing and a null one throws NullPointerException; otherwise the https
    * form is requested only if pendingUrls did not already hold it.
    */
   public static final void prefetch(String url) {
      try {
         if (url.length() != 0) {
            String normalized;
            if (url.length() == 0) {
               normalized = "";
            } else {
               normalized = url;
               if (StringsKt.startsWith(url, "http://", false)) {
                  normalized = StringsKt.replace(url, "http://", "https://", false);
               }
            }

            // Set.add on the concurrent set is atomic, so when two calls pass the same URL, only
            // one sends the request.
            if (pendingUrls.add(normalized)) {
               ((EvaCacheDownloader) clientLazy.getValue()).requestCache(new URL(normalized), new UrlCacheCallback(normalized, 1));
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable propagates unchanged; the RuntimeException
      // return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
