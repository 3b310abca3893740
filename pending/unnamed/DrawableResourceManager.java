/*
 * Loads drawables by resource id for a context: first from a per-context cache of weakly held
 * constant states, then from a few composites built from other resources, then through
 * ContextCompat, and finally through tinting. Tinting uses a tint list taken from a per-context
 * sparse cache or from the delegate ViewHelper, and results from the delegate are stored back in
 * that cache. When no tint list exists, fixed theme attributes are applied to known id groups.
 * Without a delegate, no composites are built and only tint lists already in the cache apply.
 * getInstance hands out one shared instance, and PorterDuff filters are reused through a static
 * cache.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import com.dorranix.live.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.WeakHashMap;

public final class DrawableResourceManager {
   /**
    * Created lazily by getInstance and kept for the life of the class.
    */
   public static DrawableResourceManager instance;
   /**
    * Maps each context to a LongSparseArray of WeakReference to ConstantState, keyed by the packed
    * asset cookie and data value; the weak keys let a context be collected.
    */
   public final WeakHashMap drawableCaches = new WeakHashMap(0);
   /**
    * Set before the vector test load so that the nested getDrawable call skips the check instead
    * of recursing, and cleared again on failure so a later call retries it.
    */
   public boolean vectorCheckDone;
   /**
    * Created on first use; maps each context to a sparse array of tint lists keyed by resource id.
    */
   public WeakHashMap tintCaches;
   /**
    * Reused by getCachedDrawable for each resource lookup rather than allocating a new TypedValue
    * every call.
    */
   public TypedValue tmpTypedValue;
   /**
    * Supplies tint lists, id groups and rating drawables; when it is null, every special case for
    * those ids is skipped.
    */
   public ViewHelper delegate;
   public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
   /**
    * Filter cache for getPorterDuffColorFilter, built with the argument 6.
    */
   public static final IntValueHolder3 drawableCache = new IntValueHolder3(6);

   /**
    * Passes false, so a drawable is returned even when no tint rule matches its id.
    */
   public final synchronized Drawable getDrawable(Context context, int resId) {
      return this.loadDrawableInternal(context, resId, false);
   }

   public final synchronized Drawable loadDrawableInternal(Context context, int resId, boolean failIfNotKnown) {
      Drawable drawable;
      if (!this.vectorCheckDone) {
         this.vectorCheckDone = true;
         drawable = this.getDrawable(context, R.drawable.abc_vector_test);
         // A null result or any class other than the compat wrapper or the platform
         // VectorDrawable, compared by name, means vector support is not set up.
         if (drawable == null || !(drawable instanceof VectorDrawableWrapper) && !"android.graphics.drawable.VectorDrawable".equals(drawable.getClass().getName())) {
            this.vectorCheckDone = false;
            throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
         }
      }

      // A cache or composite hit skips ContextCompat; only a miss loads the resource fresh.
      drawable = this.getCachedDrawable(context, resId);
      if (drawable == null) {
         drawable = androidx.core.content.ContextCompat.getDrawable(context, resId);
      }

      if (drawable != null) {
         // May return null, but only when failIfNotKnown is true and no tint rule matched.
         drawable = this.tintDrawable(context, resId, failIfNotKnown, drawable);
      }

      if (drawable != null) {
         DrawableStates.updateState(drawable);
      }

      return drawable;
   }

   /**
    * Drawables that loadDrawableInternal gets from ContextCompat are not stored by this method; it
    * caches only the composites it builds itself.
    */
   public final Drawable getCachedDrawable(Context context, int resId) {
      if (this.tmpTypedValue == null) {
         this.tmpTypedValue = new TypedValue();
      }

      TypedValue tv = this.tmpTypedValue;
      // Passing true resolves references, so an alias resolves to the same value and yields the
      // same key as its target.
      context.getResources().getValue(resId, tv, true);
      // Places the cookie in the upper 32 bits and the data in the lower ones, e.g. cookie 2 and
      // data 0x10 give 0x0000000200000010.
      long key = (long)tv.assetCookie << 32 | (long)tv.data;
      Drawable drawable;
      synchronized(this) {
         drawable = null;
         androidx.collection.LongSparseArray cs = (androidx.collection.LongSparseArray)this.drawableCaches.get(context);
         WeakReference wr;
         if (cs != null && (wr = (WeakReference)cs.get(key)) != null) {
            Drawable.ConstantState constantState = (Drawable.ConstantState)wr.get();
            if (constantState != null) {
               // Gives a new drawable instance that shares the cached state.
               drawable = constantState.newDrawable(context.getResources());
            } else {
               // The state was collected, so the stale key is dropped rather than left behind.
               cs.remove(key);
            }
         }
      }

      if (drawable != null) {
         return drawable;
      } else {
         if (this.delegate != null) {
            if (resId == R.drawable.abc_cab_background_top_material) {
               // The two layers are fetched through getDrawable, so each layer gets its own
               // caching and tint.
               drawable = new LayerDrawable(new Drawable[]{this.getDrawable(context, R.drawable.abc_cab_background_internal_bg), this.getDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha)});
            } else if (resId == R.drawable.abc_ratingbar_material) {
               // The three rating bar variants differ only in the star size dimension passed in.
               drawable = ViewHelper.createRatingDrawable(this, context, R.dimen.abc_star_big);
            } else if (resId == R.drawable.abc_ratingbar_indicator_material) {
               drawable = ViewHelper.createRatingDrawable(this, context, R.dimen.abc_star_medium);
            } else if (resId == R.drawable.abc_ratingbar_small_material) {
               drawable = ViewHelper.createRatingDrawable(this, context, R.dimen.abc_star_small);
            } else {
               drawable = null;
            }
         } else {
            drawable = null;
         }

         if (drawable != null) {
            // Carries over the configuration changes that invalidate this resource.
            drawable.setChangingConfigurations(tv.changingConfigurations);
            synchronized(this) {
               Drawable.ConstantState constantState = drawable.getConstantState();
               // A drawable without a constant state cannot be cloned later, so it is returned
               // without being cached.
               if (constantState == null) {
                  return drawable;
               }

               androidx.collection.LongSparseArray cs = (androidx.collection.LongSparseArray)this.drawableCaches.get(context);
               if (cs == null) {
                  cs = new androidx.collection.LongSparseArray();
                  this.drawableCaches.put(context, cs);
               }

               // Held weakly, so the cache never keeps a state alive by itself.
               cs.put(key, new WeakReference(constantState));
            }
         }

         return drawable;
      }
   }

   public static synchronized DrawableResourceManager getInstance() {
      if (instance == null) {
         instance = new DrawableResourceManager();
      }

      return instance;
   }

   /**
    * Key is (31 + color) * 31 + mode.hashCode(); e.g. color 0 gives 961 plus the mode's hash. A
    * miss builds the filter once and stores it.
    */
   public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
      IntValueHolder3 cache = drawableCache;
      int colorHash = (31 + color) * 31;
      PorterDuffColorFilter filter = (PorterDuffColorFilter)cache.get(mode.hashCode() + colorHash);
      if (filter == null) {
         filter = new PorterDuffColorFilter(color, mode);
         cache.put(mode.hashCode() + colorHash, filter);
      }

      return filter;
   }

   /**
    * Appends directly while ids arrive in ascending order, which keeps the keys sorted without a
    * search.
    */
   public final void addTintListToCache(Context context, int resId, ColorStateList tintList) {
      if (this.tintCaches == null) {
         this.tintCaches = new WeakHashMap();
      }

      SparseObjectArray2 tlc = (SparseObjectArray2)this.tintCaches.get(context);
      if (tlc == null) {
         tlc = new SparseObjectArray2();
         this.tintCaches.put(context, tlc);
      }

      int size = tlc.size;
      // only a key larger than the last stored one is appended directly
      if (size != 0 && resId <= tlc.keys[size - 1]) {
         tlc.put(resId, tintList);
         return;
      }

      // A full array that is marked garbage is compacted first, which may free enough room to
      // append without growing.
      if (tlc.garbage && size >= tlc.keys.length) {
         MiscUtils2.compactSparseArray(tlc);
      }

      int index = tlc.size;
      if (index >= tlc.keys.length) {
         // Growth rounds (index + 1) * 4 up to the smallest (1 << shift) - 12 that fits, then
         // divides by 4; e.g. index 10 gives 44, rounded to 52, so the new length is 13.
         int capacity = (index + 1) * 4;
         for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (capacity <= candidate) {
               capacity = candidate;
               break;
            }
         }

         int newLength = capacity / 4;
         tlc.keys = Arrays.copyOf(tlc.keys, newLength);
         tlc.values = Arrays.copyOf(tlc.values, newLength);
      }

      tlc.keys[index] = resId;
      tlc.values[index] = tintList;
      tlc.size = index + 1;
   }

   /**
    * Looks in the context's cache first; a miss asks the delegate, and a non-null answer is cached
    * for that context.
    */
   public final synchronized ColorStateList getTintList(Context context, int resId) {
      ColorStateList tintList = null;
      if (this.tintCaches != null) {
         SparseObjectArray2 tintListCache = (SparseObjectArray2)this.tintCaches.get(context);
         if (tintListCache != null) {
            tintList = (ColorStateList)tintListCache.get(resId);
         }
      }

      if (tintList == null) {
         ViewHelper helper = this.delegate;
         if (helper != null) {
            tintList = helper.getTintList(context, resId);
         }

         if (tintList != null) {
            this.addTintListToCache(context, resId, tintList);
         }
      }

      return tintList;
   }

   public final Drawable tintDrawable(Context context, int resId, boolean failIfNotKnown, Drawable drawable) {
      ColorStateList tintList = this.getTintList(context, resId);
      if (tintList != null) {
         int[] stateSet = DrawableStates.stateSet;
         // Mutating first keeps the tint off the state shared with other drawables from the same
         // resource.
         drawable = drawable.mutate();
         drawable.setTintList(tintList);
         PorterDuff.Mode tintMode = null;
         // Only the switch thumb overrides the tint mode; every other id keeps the drawable's
         // default.
         if (this.delegate != null && resId == R.drawable.abc_switch_thumb_material) {
            tintMode = PorterDuff.Mode.MULTIPLY;
         }

         if (tintMode != null) {
            drawable.setTintMode(tintMode);
         }

         return drawable;
      } else {
         ViewHelper delegate = this.delegate;
         int colorAttr = R.attr.colorControlNormal;
         if (delegate != null) {
            if (resId == R.drawable.abc_seekbar_track_material) {
               // Assumes this resource is a LayerDrawable; its background and secondary progress
               // layers get colorControlNormal, and its progress layer gets colorControlActivated.
               LayerDrawable ld = (LayerDrawable)drawable;
               Drawable background = ld.findDrawableByLayerId(android.R.id.background);
               int color = ThemeColors.themeColor(context, R.attr.colorControlNormal);
               PorterDuff.Mode tintMode = PorterDuffColors.tintMode;
               ViewHelper.applyTint(background, color, tintMode);
               ViewHelper.applyTint(ld.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeColors.themeColor(context, R.attr.colorControlNormal), tintMode);
               ViewHelper.applyTint(ld.findDrawableByLayerId(android.R.id.progress), ThemeColors.themeColor(context, R.attr.colorControlActivated), tintMode);
               return drawable;
            }

            if (resId == R.drawable.abc_ratingbar_material || resId == R.drawable.abc_ratingbar_indicator_material || resId == R.drawable.abc_ratingbar_small_material) {
               // For the rating bars, the background uses themeColorStrict, while the secondary
               // progress and progress layers both get colorControlActivated.
               LayerDrawable ld = (LayerDrawable)drawable;
               Drawable background = ld.findDrawableByLayerId(android.R.id.background);
               int color = ThemeColors.themeColorStrict(context, R.attr.colorControlNormal);
               PorterDuff.Mode tintMode = PorterDuffColors.tintMode;
               ViewHelper.applyTint(background, color, tintMode);
               ViewHelper.applyTint(ld.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeColors.themeColor(context, R.attr.colorControlActivated), tintMode);
               ViewHelper.applyTint(ld.findDrawableByLayerId(android.R.id.progress), ThemeColors.themeColor(context, R.attr.colorControlActivated), tintMode);
               return drawable;
            }
         }

         boolean tinted = false;
         delegate = this.delegate;
         if (delegate != null) {
            PorterDuff.Mode tintMode = PorterDuffColors.tintMode;
            boolean shouldTint;
            int alpha;
            // Ids in primaryRef keep colorControlNormal; ids in surfaceRef get
            // colorControlActivated; ids in contextRef get colorBackground with MULTIPLY.
            if (!ViewHelper.containsInt(resId, (int[])delegate.primaryRef)) {
               if (ViewHelper.containsInt(resId, (int[])delegate.surfaceRef)) {
                  colorAttr = R.attr.colorControlActivated;
                  shouldTint = true;
                  alpha = -1;
               } else {
                  boolean multiply = ViewHelper.containsInt(resId, (int[])delegate.contextRef);
                  colorAttr = android.R.attr.colorBackground;
                  if (multiply) {
                     tintMode = PorterDuff.Mode.MULTIPLY;
                     shouldTint = true;
                     alpha = -1;
                  } else if (resId == R.drawable.abc_list_divider_mtrl_alpha) {
                     // The list divider gets colorForeground with an alpha of 41 on the 0 to 255
                     // scale.
                     alpha = Math.round(40.8F);
                     colorAttr = android.R.attr.colorForeground;
                     shouldTint = true;
                  } else {
                     if (resId != R.drawable.abc_dialog_material_background) {
                        shouldTint = false;
                        colorAttr = 0;
                     } else {
                        // The dialog background keeps colorBackground, set a few lines above, with
                        // the default tint mode.
                        shouldTint = true;
                     }

                     alpha = -1;
                  }
               }
            } else {
               shouldTint = true;
               alpha = -1;
            }

            if (shouldTint) {
               int[] stateSet = DrawableStates.stateSet;
               Drawable mutated = drawable.mutate();
               mutated.setColorFilter(PorterDuffColors.getFilter(ThemeColors.themeColor(context, colorAttr), tintMode));
               if (alpha != -1) {
                  mutated.setAlpha(alpha);
               }

               tinted = true;
            }
         }

         // When failIfNotKnown is true, an id that matched no rule yields null instead of the
         // untinted drawable.
         if (!tinted && failIfNotKnown) {
            drawable = null;
         }

         return drawable;
      }
   }
}
