/*
 * Static color and Android helpers. They convert CIE L* to ARGB through XYZ with the D65 white,
 * decode sRGB channels and merge NaN-aware doubles. They also store and read preference strings in
 * one private file, look up resource names and write logs under tags prefixed with "TRuntime.".
 * The class is abstract and declares two hooks: one for a ResourceCoordinator command and one for
 * unhandled errors.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlinx.coroutines.sync.MutexImpl;

public abstract class AppHelper {
   public static final float[][] CAT02_MATRIX = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
   public static final float[][] CAT02_INVERSE_MATRIX = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
   public static final float[] D65_WHITE_POINT = new float[] {95.047F, 100.0F, 108.883F};
   public static final float[][] SRGB_TO_XYZ_MATRIX = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};
   public static final Object lockMonitor = new Object();
   public static int serviceState = 0;
   public static boolean flagBound = false;

   /**
    * A NaN a yields b. Otherwise a is kept when b is NaN or equal, and two different numbers give
    * NaN: (1,1)→1, (NaN,2)→2, (1,NaN)→1, (1,2)→NaN.
    */
   public static double pickNonNaN(double a, double b) {
      if (Double.isNaN(a)) {
         return b;
      } else {
         return !Double.isNaN(b) && a != b ? Double.NaN : a;
      }
   }

   public static int lstarToArgb(float lstar) {
      // Below 1 gives opaque black (0xFF000000) and above 99 gives opaque white, so the XYZ path
      // only sees 1..99.
      if (lstar < 1.0F) {
         return -16777216;
      } else if (lstar > 99.0F) {
         return -1;
      } else {
         float fy = (lstar + 16.0F) / 116.0F;
         float fx = fy * fy * fy;
         float fz = fy * fy * fy;
         // Above L* 8 the cube is used, below it the linear form. For L*=50, fy=66/116≈0.569 and
         // y≈0.184, so Y≈18.4.
         float y = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
         boolean useFz = fy * fy * fy > 0.008856452F;
         if (!useFz) {
            fx = (116.0F * fy - 16.0F) / 903.2963F;
         }
         if (!useFz) {
            fz = (116.0F * fy - 16.0F) / 903.2963F;
         }
         // fx and fz follow the same rule as the Y factor, so all three channels scale the white
         // point alike and the result is a neutral gray.
         float cx = D65_WHITE_POINT[0] * fx;
         float cy = D65_WHITE_POINT[1] * y;
         float cz = D65_WHITE_POINT[2] * fz;
         return androidx.core.graphics.ColorUtils.XYZToColor(cx, cy, cz);
      }
   }

   public static void savePreference(Context context, String key, String value) {
      SharedPreferences prefs = context.getSharedPreferences("QuantumNexusSDK", 0);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString(key, value);
      editor.apply();
   }

   public static final String identityHashHex(Object value) {
      return Integer.toHexString(System.identityHashCode(value));
   }

   public static String resourceNameOf(Context context, int code) {
      // Only forces a NullPointerException on a null context.
      context.getClass();
      // Codes up to 0xFFFFFF, negatives included, come back as decimal text without a lookup. A
      // code such as 0x7f010001 goes to Resources, and an unknown ID also falls back to decimal.
      if (code <= 16777215) {
         return String.valueOf(code);
      } else {
         try {
            Resources res = context.getResources();
            String name = res.getResourceName(code);
            name.getClass();
            return name;
         } catch (Resources.NotFoundException e) {
            return String.valueOf(code);
         }
      }
   }

   public static String loadPreference(Context context, String key) {
      SharedPreferences prefs = context.getSharedPreferences("QuantumNexusSDK", 0);
      // Gives an empty string, not null, for a key never saved.
      return prefs.getString(key, "");
   }

   public static float channelToLinear(int c) {
      // Maps 0..255 to 0..100 through the sRGB decoding curve. 255 gives 100, and 10 gives
      // 10/255/12.92*100≈0.30.
      float fc = c / 255.0F;
      float curved;
      if (fc <= 0.04045F) {
         curved = fc / 12.92F;
      } else {
         curved = (float)Math.pow((fc + 0.055F) / 1.055F, 2.4000000953674316D);
      }

      return curved * 100.0F;
   }

   public static void requireNotNull(Object object, String message, Object... args) {
      if (object == null) {
         // String.format runs only when the object is null.
         throw new NullPointerException(String.format(message, args));
      }
   }

   public static void logDebug(Object object, String tag, String format) {
      String fullTag = "TRuntime.".concat(tag);
      if (Log.isLoggable(fullTag, Log.DEBUG)) {
         Log.d(fullTag, String.format(format, object));
      }
   }

   public static GuildSalaryFragment createGuildFragment(GuildInfoResponse itemBean, int type, int queryUid, boolean isShowSalary) {
      GuildSalaryFragment fragment = new GuildSalaryFragment();
      Bundle bundle = new Bundle();
      bundle.putParcelable("guildBean", itemBean);
      bundle.putInt("type", type);
      bundle.putInt("queryUid", queryUid);
      bundle.putBoolean("isShowSalary", isShowSalary);
      fragment.setArguments(bundle);
      return fragment;
   }


    public abstract void handleCommand(ResourceCoordinator command);

    public abstract void onUnhandledError(Throwable error);

   public static void logError(Exception error, String tag, String format) {
      String fullTag = "TRuntime.".concat(tag);
      if (Log.isLoggable(fullTag, Log.ERROR)) {
         Log.e(fullTag, format, error);
      }
   }

   /**
    * 0.568965... is (50+16)/116, so this is about 18.42, the same Y that lstarToArgb computes for
    * L*=50.
    */
   public static float labEpsilonCubed() {
      return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
   }

}
