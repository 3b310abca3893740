package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.text.StringsKt;
import kotlin.Unit;
import retrofit2.Converter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.dorranix.live.R;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

/**
 * Each instance carries a fixed type code chosen at construction; shared instances for some codes
 * are kept in the constants below.
 */
public final class SdkBridge implements Converter, SuccessContinuation, Marker7, StringCallback3, TextAndValueListener,
		Callback6, TaskHandler {
	public final int type;

	public SdkBridge(int type) {
		this.type = type;
	}

	/**
	 * The owner argument is not stored; only the type code is kept.
	 */
	public SdkBridge(Object owner, int type) {
		this.type = type;
	}

	/**
	 * Ready-made shared instances, so callers can pass a bridge for these codes without
	 * constructing one; codes such as 2 or 13 have no constant here.
	 */
	public static final SdkBridge TYPE_DEFAULT = new SdkBridge(0);
	public static final SdkBridge TYPE_ONE = new SdkBridge(1);
	public static final SdkBridge TYPE_THREE = new SdkBridge(3);
	public static final SdkBridge TYPE_FOUR = new SdkBridge(4);
	public static final SdkBridge TYPE_TWENTY_ONE = new SdkBridge(21);
	public static final SdkBridge TYPE_TWENTY_TWO = new SdkBridge(22);
	public static final SdkBridge TYPE_TWENTY_THREE = new SdkBridge(23);
	public static final SdkBridge TYPE_TWENTY_FOUR = new SdkBridge(24);
	public static final SdkBridge TYPE_TWENTY_FIVE = new SdkBridge(25);
	public static final SdkBridge TYPE_TWENTY_SIX = new SdkBridge(26);

	/**
	 * Glide.with throws for a destroyed Activity, so every loader calls this first and silently
	 * skips the load when it returns false. A non-Activity context such as the Application always
	 * passes once both arguments are non-null.
	 */
	public static boolean isValidImageTarget(Context context, ImageView imageView) {
		if (context == null || imageView == null) {
			return false;
		} else {
			if (context instanceof Activity) {
				if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
					return false;
				}
			}
			if (context instanceof androidx.fragment.app.FragmentActivity) {
				if (((androidx.fragment.app.FragmentActivity) context).isFinishing()
						|| ((androidx.fragment.app.FragmentActivity) context).isDestroyed()) {
					return false;
				}
			}
		}
		return true;
	}

	public static String normalizeUrl(String imageUrl) {
		if (imageUrl == null || imageUrl.length() == 0) {
			return "";
		}
		if (StringsKt.startsWith(imageUrl, "http://", false)) {
			imageUrl = StringsKt.replace(imageUrl, "http://", "https://", false);
		}
		return imageUrl;
	}

	/**
	 * Despite the name, no crop or transform is applied, and there is no placeholder or error
	 * image; the drawable is shown as decoded.
	 */
	public static void loadImageCircular(Context context, String imageUrl, ImageView imageView) {
		if (!isValidImageTarget(context, imageView)) {
			return;
		}
		RequestManager mRequestManager = com.bumptech.glide.Glide.with(context);
		RequestBuilder<?> glideRequest = mRequestManager.asDrawable()
				.load(normalizeUrl(imageUrl))
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
		glideRequest.into(imageView);
	}

	/**
	 * Radius -1 has no effect, because the circle branch in loadAvatar returns before radius is
	 * examined.
	 */
	public static void loadAvatarDefault(Context context, String imageUrl, ImageView imageView) {
		loadAvatar(context, imageUrl, imageView, true, -1);
	}

	/**
	 * Branches are tried in order and the first match returns: empty URL gives the default avatar,
	 * circle gives CircleCrop, radius > 0 gives RoundedCorners, otherwise plain. For example,
	 * circle=false with radius 8 rounds corners by 8 pixels, and radius 0 loads unmodified.
	 */
	public static void loadAvatar(Context context, String imageUrl, ImageView imageView, boolean circle, int radius) {
		if (!isValidImageTarget(context, imageView)) {
			return;
		}
		if (TextUtils.isEmpty(imageUrl)) {
			if (circle) {
				RequestManager mRequestManager = com.bumptech.glide.Glide.with(context);
				// A null model makes Glide fail the request, and with no fallback set it shows the
				// error drawable, which is the same circular default avatar as the placeholder.
				RequestBuilder<?> glideRequest = mRequestManager.asDrawable()
					.load((String) null)
						.placeholder(R.drawable.ic_default_avatar_circle)
						.error(R.drawable.ic_default_avatar_circle)
						.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
				glideRequest.into(imageView);
				return;
			} else {
				RequestManager mRequestManager = com.bumptech.glide.Glide.with(context);
				RequestBuilder<?> glideRequest = mRequestManager.asDrawable()
					.load((String) null)
						.placeholder(R.drawable.ic_default_avatar)
						.error(R.drawable.ic_default_avatar)
						.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
				glideRequest.into(imageView);
				return;
			}
		}
		// Circle takes priority, so any radius passed alongside circle=true is ignored.
		if (circle) {
			RequestManager mRequestManager = com.bumptech.glide.Glide.with(context);
			RequestBuilder<?> glideRequest = mRequestManager.asDrawable()
					.load(normalizeUrl(imageUrl))
					.fallback(R.drawable.ic_default_avatar_circle)
					.error(R.drawable.ic_default_avatar_circle)
					.transform(new CircleCrop())
					.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
			glideRequest.into(imageView);
			return;
		}
		// Only a strictly positive radius rounds corners; 0 or negative falls through to the plain
		// load.
		if (radius > 0) {
			RequestManager mRequestManager = com.bumptech.glide.Glide.with(context);
			RequestBuilder<?> glideRequest = mRequestManager.asDrawable()
					.load(normalizeUrl(imageUrl))
					.error(R.drawable.ic_default_avatar)
					.fallback(R.drawable.ic_default_avatar)
					.transform(new RoundedCorners(radius))
					.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
			glideRequest.into(imageView);
			return;
		}
		RequestManager mRequestManager = com.bumptech.glide.Glide.with(context);
		RequestBuilder<?> glideRequest = mRequestManager.asDrawable()
				.load(normalizeUrl(imageUrl))
				.error(R.drawable.ic_default_avatar)
				.fallback(R.drawable.ic_default_avatar)
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
		glideRequest.into(imageView);
	}

	/**
	 * The caller supplies both drawables. For an empty URL, fallbackResId is shown as the
	 * placeholder and errorResId as the error image. Otherwise the URL is passed through
	 * StringUtils3.trim before normalizeUrl.
	 */
	public static void loadImageWithPlaceholders(Context context, String imageUrl, ImageView imageView,
			int errorResId, int fallbackResId, int roundingRadius) {
		if (!isValidImageTarget(context, imageView)) {
			return;
		}
		if (TextUtils.isEmpty(imageUrl)) {
			RequestManager mRequestManager = com.bumptech.glide.Glide.with(context);
			RequestBuilder<?> glideRequest = mRequestManager.asDrawable()
					.load((String) null)
					.placeholder(fallbackResId)
					.error(errorResId)
					.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
			glideRequest.into(imageView);
			return;
		}
		if (roundingRadius > 0) {
			RequestManager mRequestManager = com.bumptech.glide.Glide.with(context);
			RequestBuilder<?> glideRequest = mRequestManager.asDrawable()
					.load(normalizeUrl(imageUrl == null ? null : StringUtils3.trim(imageUrl).toString()))
					.error(errorResId)
					.fallback(fallbackResId)
					.transform(new CircleCrop(), new RoundedCorners(roundingRadius))
					.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
			glideRequest.into(imageView);
			return;
		}
		RequestManager mRequestManager = com.bumptech.glide.Glide.with(context);
		RequestBuilder<?> glideRequest = mRequestManager.asDrawable()
				.load(normalizeUrl(imageUrl == null ? null : StringUtils3.trim(imageUrl).toString()))
				.error(errorResId)
				.fallback(fallbackResId)
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
		glideRequest.into(imageView);
	}

	/**
	 * asBitmap decodes a single Bitmap, so an animated GIF shows only its first frame here.
	 */
	public static void loadImageNoPlaceholder(Context context, String imageUrl, ImageView imageView) {
		if (!isValidImageTarget(context, imageView)) {
			return;
		}
		RequestManager mRequestManager = com.bumptech.glide.Glide.with(context);
		RequestBuilder<?> glideRequest = mRequestManager.asBitmap()
				.load(normalizeUrl(imageUrl))
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
		glideRequest.into(imageView);
	}

	/**
	 * RequestManager.load defaults to a Drawable request, matching asDrawable in the other
	 * helpers.
	 */
	public static void loadImageFromDrawable(Context context, String imageUrl, ImageView imageView) {
		if (!isValidImageTarget(context, imageView)) {
			return;
		}
		RequestManager mRequestManager = com.bumptech.glide.Glide.with(context);
		RequestBuilder<?> glideRequest = mRequestManager.load(normalizeUrl(imageUrl))
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
		glideRequest.into(imageView);
	}

	/**
	 * Levels 4 (INFO) and above always pass. Lower levels pass only when the platform enables that
	 * level for the tag. For example, WARN (5) is always logged, while DEBUG (3) depends on
	 * Log.isLoggable.
	 */
	public boolean isLoggable(int level) {
		return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
	}

	public void logDebug(String message) {
		if (isLoggable(Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", message, null);
		}
	}

	public void logVerbose(String message) {
		if (isLoggable(Log.VERBOSE)) {
			Log.v("FirebaseCrashlytics", message, null);
		}
	}

	/**
	 * WARN is 5, so the level check always passes and the message and exception are always
	 * written.
	 */
	public void logWarning(String message, Exception exception) {
		if (isLoggable(Log.WARN)) {
			Log.w("FirebaseCrashlytics", message, exception);
		}
	}

	/**
	 * Closing the body releases its connection without reading the content. Unit is returned as
	 * the Kotlin "no value" result. Any argument that is not a ResponseBody throws
	 * ClassCastException at the cast.
	 */
	@Override
	public Object convert(Object obj) {
		ResponseBody okHttpBody = (ResponseBody) obj;
		okHttpBody.close();
		return Unit.INSTANCE;
	}

	/**
	 * The incoming Void is discarded, and the continuation always yields an already-completed Task
	 * holding Boolean.TRUE.
	 */
	@Override
	public Task then(Object obj) {
		Void result = (Void) obj;
		return Tasks.forResult(Boolean.TRUE);
	}

	/**
	 * The uploaded string is wrapped as the sole argument and handed to ServiceLocator.callMethod
	 * under the "onUploadPear" method name.
	 */
	@Override
	public void onSuccess(String str) {
		Object[] args = new Object[] { str };
		ExecutorService executor = BackgroundTaskHost.uploadExecutor;
		ServiceLocator.callMethod(ResultListener.class, "onUploadPear", args);
	}

	/**
	 * Failure path of the same upload flow, forwarding the string under "onUploadPhotoFailPear".
	 */
	@Override
	public void onError2(String str) {
		Object[] args = new Object[] { str };
		ExecutorService executor = BackgroundTaskHost.uploadExecutor;
		ServiceLocator.callMethod(ResultListener.class, "onUploadPhotoFailPear", args);
	}

	public void onBitmapReady(BitmapPool bitmapPool, Bitmap bitmap) {
		int i = this.type;
	}

	/**
	 * Under type 13 a non-String value throws ClassCastException, while null passes the cast.
	 */
	@Override
	public void onValueSelected(Object object) {
		int i = this.type;
		// Type 13 expects a String. Any other type takes the value as it comes.
		switch (i) {
			case 13:
				String string = (String) object;
				break;
			default:
				Object value = object;
		}
	}

	@Override
	public void onTextChanged(String text) {
		int i = this.type;
	}

	@Override
	public void onCleanup() {
		int i = this.type;
	}

	private final void onBitmapDecoded(BitmapPool bitmapPool, Bitmap bitmap) {
	}

	private final void onLoadSucceeded(BitmapPool bitmapPool, Bitmap bitmap) {
	}

	private final void onHandleEvent(String string) {
	}

	private final void onResetState() {
	}

	private final void onLogMessage(String string) {
	}

	private final void onFinish() {
	}
}
