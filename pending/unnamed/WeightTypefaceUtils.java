/*
 * Derives and caches one typeface variant per base typeface, keyed by the base's native instance
 * read through reflection. getOrCreateTypeface checks a LongCache of per-typeface SparseArrays
 * under a single lock, and on a miss asks createTypeface to load the closest-matching style of the
 * base's font family, falling back to Typeface.create with style 0, NORMAL. If the native_instance
 * field could not be opened at class load, every call returns null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseArray;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

public abstract class WeightTypefaceUtils {
  public static final Field nativeInstanceField;
  public static final LongCache typefaceCache;
  public static final Object lock;

  public static Typeface getOrCreateTypeface(FontFamilyInfo fontFamilyInfo, Context context, Typeface typeface) {
    if (nativeInstanceField == null) {
      return null;
    }
    synchronized (lock) {
      try {
        long nativeInstance = ((Number) nativeInstanceField.get(typeface))
            .longValue();
        SparseArray<Typeface> weightCache = (SparseArray<Typeface>) typefaceCache.get(
            nativeInstance);
        if (weightCache == null) {
          weightCache = new SparseArray<>(4);
          typefaceCache.put(nativeInstance, weightCache);
        } else {
          // Key 1000 is the only slot this code reads or writes.
          Typeface cached = weightCache.get(1000);
          if (cached != null) {
            return cached;
          }
        }
        Typeface created = createTypeface(fontFamilyInfo, context, typeface);
        if (created == null) {
          // The fallback is cached too, so later calls return it without retrying createTypeface.
          created = Typeface.create(typeface, 0);
        }
        weightCache.put(1000, created);
        return created;
      } catch (IllegalAccessException exception) {
        throw new RuntimeException(exception);
      }
    }
  }

  public static Typeface createTypeface(FontFamilyInfo fontFamilyInfo, Context context, Typeface typeface) {
    ConcurrentHashMap cache = (ConcurrentHashMap) fontFamilyInfo.cache;
    long typefaceInstance = ContextWrapperBase.nativeInstanceOf(typeface);
    FontFamilyEntry fontFamilyEntry;
    // A zero native instance is treated as unknown and skips the lookup.
    if (typefaceInstance == 0L) {
      fontFamilyEntry = null;
    } else {
      fontFamilyEntry = (FontFamilyEntry) cache.get(typefaceInstance);
    }
    if (fontFamilyEntry != null) {
      Resources resources = context.getResources();
      TextStyle matchedStyle = null;
      int bestScore = Integer.MAX_VALUE;
      // lowest score wins: distance of the code from 500, then the flag
      for (TextStyle style : fontFamilyEntry.styles) {
        // For example code 400 enabled scores 201 and code 600 disabled scores 200, so the latter
        // wins; on equal scores the earlier style is kept because the test is strict.
        int score =
            (style.enabled ? 1 : 0) + Math.abs(style.code - 500) * 2;
        if (matchedStyle == null || bestScore > score) {
          matchedStyle = style;
          bestScore = score;
        }
      }
      if (matchedStyle != null) {
        int fontSize = matchedStyle.minHeight;
        String fontName = matchedStyle.name;
        Typeface result = FontLoader.loader.load(
            context, resources, fontSize, fontName);
        if (result != null) {
          FontLoader.cache.put(FontLoader.createKey(resources, fontSize, fontName, 0,
              0), result);
        }
        long nativeInstance = ContextWrapperBase.nativeInstanceOf(
                result);
        // Registering the loaded typeface under the same family entry lets a later call that
        // passes this result find the family again.
        if (nativeInstance != 0) {
          cache.put(nativeInstance, fontFamilyEntry);
        }
        return result;
      }
    }
    return null;
  }
  static {
    Field declaredField;
    try {
      declaredField = Typeface.class.getDeclaredField("native_instance");
      declaredField.setAccessible(true);
    } catch (Exception e) {
      declaredField = null;
      Log.e("WeightTypeface", e.getClass().getName(), e);
    }
    nativeInstanceField = declaredField;
    typefaceCache = new LongCache(3);
    lock = new Object();
  }
}
