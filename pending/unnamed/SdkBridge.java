package unnamed;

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

import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper$EventType;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper$ServiceResult;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzqp;
import com.google.android.gms.internal.measurement.zzqy;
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
 * Each instance's behaviour in the callback methods is chosen by type. The static helpers below do
 * not depend on any instance.
 */
public final class SdkBridge implements Converter, SuccessContinuation, Marker7, BitmapLoadCallback, StringCallback3, TextAndValueListener,
		Callback6, FeatureProvider, TaskHandler {
	/**
	 * Fixed at construction. getFeatureValue switches on 21 to 25 and uses a default for any other
	 * value. onValueSelected treats 13 specially.
	 */
	public final int type;

	public SdkBridge(int type) {
		this.type = type;
	}

	/**
	 * The owner argument is not stored. Only type affects behaviour.
	 */
	public SdkBridge(Object owner, int type) {
		this.type = type;
	}

	/**
	 * Always produces type 17. The scope and listener arguments are not kept.
	 */
	public SdkBridge(kotlinx.coroutines.HgGgK scope, CoroutineListener listener) {
		this.type = 17;
	}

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
	 * Returns null when BillingClientWrapper is in the ignored set or reading the cache throws, so
	 * callers must handle null. The two getters below follow the same rule.
	 */
	public static ConcurrentHashMap getCachedEntries() {
		if (ExceptionGuard.ignored.contains(BillingClientWrapper.class)) {
			return null;
		}
		try {
			return BillingClientWrapper.entryCache;
		} catch (Throwable th) {
			ExceptionGuard.report(th, BillingClientWrapper.class);
			return null;
		}
	}

	public static ConcurrentHashMap getCachedInstances() {
		if (ExceptionGuard.ignored.contains(BillingClientWrapper.class)) {
			return null;
		}
		try {
			return BillingClientWrapper.instanceCache;
		} catch (Throwable th) {
			ExceptionGuard.report(th, BillingClientWrapper.class);
			return null;
		}
	}

	public static ConcurrentHashMap getBillingWrapperInstances() {
		if (ExceptionGuard.ignored.contains(BillingClientWrapper.class)) {
			return null;
		}
		try {
			return BillingClientWrapper.billingWrapperCache;
		} catch (Throwable th) {
			ExceptionGuard.report(th, BillingClientWrapper.class);
			return null;
		}
	}

	/**
	 * Builds the billing wrapper entirely through reflection, so the app still runs when the
	 * Google Play billing library is absent. Returns null if any required class or method is
	 * missing or any builder step fails. On success the wrapper is stored as the shared
	 * BillingClientWrapper.instance.
	 */
	public static BillingClientWrapper createBillingWrapper(Context context) {
		ViewHelper viewHelper;
		// Reading the current helper and creating the fallback both happen under ViewHelper.lock.
		// This keeps them from interleaving with other code that holds the same lock.
		synchronized (ViewHelper.lock) {
			ViewHelper current;
			if (!ExceptionGuard.ignored.contains(ViewHelper.class)) {
				try {
					current = ViewHelper.instance;
				} catch (Throwable th) {
					ExceptionGuard.report(th, ViewHelper.class);
					current = null;
				}
			} else {
				current = null;
			}
			viewHelper = current == null ? FallbackProvider.createFallback() : current;
		}
		if (viewHelper == null) {
			return null;
		}

		final String BILLING_CLIENET_CLASS_NAME = "com.android.billingclient.api.BillingClient";
		final String PURCHASE_CLASS_NAME = "com.android.billingclient.api.Purchase";
		final String RESULT_CLASS_NAME = "com.android.billingclient.api.Purchase$PurchasesResult";
		final String SKU_DETAILS_CLASS_NAME = "com.android.billingclient.api.SkuDetails";
		final String HISTORY_RECORD_CLASS_NAME = "com.android.billingclient.api.PurchaseHistoryRecord";
		final String SKU_DETAILS_RESPONSE_LISTENER = "com.android.billingclient.api.SkuDetailsResponseListener";
		final String HISTORY_RESPONSE_LISTENER = "com.android.billingclient.api.PurchaseHistoryResponseListener";
		final String BUILDER_CLASS_NAME = "com.android.billingclient.api.BillingClient$Builder";
		final String LISTENER_CLASS_NAME = "com.android.billingclient.api.PurchasesUpdatedListener";

		// findClass yields null for a class that cannot be found. Any null in this group aborts
		// before method lookup.
		Class<?> billingClientClazz = ReflectionInvoker.findClass(BILLING_CLIENET_CLASS_NAME);
		Class<?> resultClazz = ReflectionInvoker.findClass(RESULT_CLASS_NAME);
		Class<?> purchaseClazz = ReflectionInvoker.findClass(PURCHASE_CLASS_NAME);
		Class<?> skuDetailsClazz = ReflectionInvoker.findClass(SKU_DETAILS_CLASS_NAME);
		Class<?> historyRecordClazz = ReflectionInvoker.findClass(HISTORY_RECORD_CLASS_NAME);
		Class<?> skuDetailsResponseClazz = ReflectionInvoker.findClass(SKU_DETAILS_RESPONSE_LISTENER);
		Class<?> historyResponseClazz = ReflectionInvoker.findClass(HISTORY_RESPONSE_LISTENER);
		if (billingClientClazz == null ||
				resultClazz == null ||
				purchaseClazz == null ||
				skuDetailsClazz == null ||
				skuDetailsResponseClazz == null ||
				historyRecordClazz == null ||
				historyResponseClazz == null) {
			Log.w(BillingClientWrapper.getTag(), "Failed to create Google Play billing library wrapper for in-app purchase auto-logging");
			return null;
		}

		Method queryPurchasesMethod = ReflectionInvoker.findMethod(
				billingClientClazz,
				"queryPurchases",
				String.class);
		Method purchaseListMethod = ReflectionInvoker.findMethod(
				resultClazz,
				"getPurchasesList");
		Method getOriginalJsonMethodPurchase = ReflectionInvoker.findMethod(
				purchaseClazz,
				"getOriginalJson");
		Method getOriginalJsonMethodSkuDetails = ReflectionInvoker.findMethod(
				skuDetailsClazz,
				"getOriginalJson");
		Method getOriginalJsonMethodHistoryRecord = ReflectionInvoker.findMethod(
				historyRecordClazz,
				"getOriginalJson");
		// The parameter type for querySkuDetailsAsync is taken from the helper's type field. It is
		// null when the helper is ignored or reading it throws.
		Class<?> skuDetailsParamsClazz;
		if (!ExceptionGuard.ignored.contains(viewHelper)) {
			try {
				skuDetailsParamsClazz = (Class<?>) viewHelper.type;
			} catch (Throwable th) {
				ExceptionGuard.report(th, viewHelper);
				skuDetailsParamsClazz = null;
			}
		} else {
			skuDetailsParamsClazz = null;
		}
		Method querySkuDetailsAsyncMethod = ReflectionInvoker.findMethod(
				billingClientClazz,
				"querySkuDetailsAsync",
				skuDetailsParamsClazz,
				skuDetailsResponseClazz);
		Method queryPurchaseHistoryAsyncMethod = ReflectionInvoker.findMethod(
				billingClientClazz,
				"queryPurchaseHistoryAsync",
				String.class,
				historyResponseClazz);
		if (queryPurchasesMethod == null ||
				purchaseListMethod == null ||
				getOriginalJsonMethodPurchase == null ||
				getOriginalJsonMethodSkuDetails == null ||
				getOriginalJsonMethodHistoryRecord == null ||
				querySkuDetailsAsyncMethod == null ||
				queryPurchaseHistoryAsyncMethod == null) {
			Log.w(BillingClientWrapper.getTag(), "Failed to create Google Play billing library wrapper for in-app purchase auto-logging");
			return null;
		}

		Class<?> billingClientBuilderClazz = ReflectionInvoker.findClass(BUILDER_CLASS_NAME);
		Class<?> billingClientListenerClazz = ReflectionInvoker.findClass(LISTENER_CLASS_NAME);
		Object billingClient = null;
		// The builder chain must run in this order: newBuilder(context), setListener,
		// enablePendingPurchases, build. Each call runs on the previous call's result. A null at
		// any step leaves billingClient null, and the method then returns null.
		if (billingClientBuilderClazz != null && billingClientListenerClazz != null) {
			Method newBillingClientBuilderMethod =
					ReflectionInvoker.findMethod(billingClientClazz, "newBuilder", Context.class);
			Method setListenerMethod =
					ReflectionInvoker.findMethod(billingClientBuilderClazz, "setListener", billingClientListenerClazz);
			Method enablePendingPurchasesMethod =
					ReflectionInvoker.findMethod(billingClientBuilderClazz, "enablePendingPurchases");
			Method buildMethod =
					ReflectionInvoker.findMethod(billingClientBuilderClazz, "build");
			if (newBillingClientBuilderMethod != null &&
					setListenerMethod != null &&
					enablePendingPurchasesMethod != null &&
					buildMethod != null) {
				Object builder =
						ReflectionInvoker.invokeMethod(billingClientClazz, newBillingClientBuilderMethod, null, context);
				if (builder != null) {
					Object[] objects = new Object[1];
					// The listener interface is only known at runtime, so it is implemented as a
					// dynamic proxy. Every call on it goes to PurchasesUpdatedHandler(0).
					objects[0] = Proxy.newProxyInstance(
							billingClientListenerClazz.getClassLoader(),
							new Class[]{billingClientListenerClazz},
							new PurchasesUpdatedHandler(0));
					Object result = ReflectionInvoker.invokeMethod(
							billingClientBuilderClazz,
							setListenerMethod,
							builder,
							objects);
					if (result != null) {
						result =
								ReflectionInvoker.invokeMethod(billingClientBuilderClazz, enablePendingPurchasesMethod, result);
						if (result != null) {
							billingClient =
									ReflectionInvoker.invokeMethod(billingClientBuilderClazz, buildMethod, result);
						}
					}
				}
			}
		}

		if (billingClient == null) {
			Log.w(BillingClientWrapper.getTag(),
					"Failed to build a Google Play billing library wrapper for in-app purchase auto-logging");
			return null;
		}

		BillingClientWrapper billingClientWrapper = new BillingClientWrapper(
				billingClient,
				billingClientClazz,
				skuDetailsClazz,
				historyRecordClazz,
				skuDetailsResponseClazz,
				historyResponseClazz,
				getOriginalJsonMethodSkuDetails,
				getOriginalJsonMethodHistoryRecord,
				querySkuDetailsAsyncMethod,
				queryPurchaseHistoryAsyncMethod,
				viewHelper);

		// The wrapper is stored first and then read back. If the class is in the ignored set, null
		// is returned even though a wrapper was built.
		if (!ExceptionGuard.ignored.contains(BillingClientWrapper.class)) {
			try {
				BillingClientWrapper.instance = billingClientWrapper;
			} catch (Throwable th) {
				ExceptionGuard.report(th, BillingClientWrapper.class);
			}
		}
		if (!ExceptionGuard.ignored.contains(BillingClientWrapper.class)) {
			try {
				return BillingClientWrapper.instance;
			} catch (Throwable th) {
				ExceptionGuard.report(th, BillingClientWrapper.class);
			}
		}
		return null;
	}

	/**
	 * Entries with a non-empty fixed value use that value directly. Otherwise the entry's view
	 * path is resolved, from hostView when pathType is "relative" and from viewparent in every
	 * other case. The first found view with non-empty text supplies the value. Entries that yield
	 * neither are left out. A later entry with the same name overwrites an earlier one. A null
	 * config gives an empty Bundle.
	 */
	public static Bundle buildEventParameters(
			TrackingConfig metaDataBEAN,
			View viewparent,
			View hostView) {
		Bundle bundle = new Bundle();
		if (metaDataBEAN != null) {
			List taskBeans = Collections.unmodifiableList(metaDataBEAN.pathConfigs);
			for (Object obj : taskBeans) {
				PathConfig taskBean = (PathConfig) obj;
				String value = taskBean.value;
				ArrayList elements = taskBean.path;
				String key = taskBean.name;
				if (value != null && value.length() > 0) {
					bundle.putString(key, taskBean.value);
					continue;
				}
				// An empty path with no fixed value contributes nothing.
				if (elements.size() <= 0) {
					continue;
				}
				List<WeakViewHolder> views = null;
				if (ObjectsUtil.equals(taskBean.pathType, "relative")) {
					// hostView and viewparent must be non-null here, because their class names are
					// read directly.
					views = NetworkUtils.collectViews(hostView, elements, 0, -1, hostView.getClass().getSimpleName());
				} else {
					views = NetworkUtils.collectViews(viewparent, elements, 0, -1, viewparent.getClass().getSimpleName());
				}
				for (WeakViewHolder weakReferenceEntity : views) {
					// Views held weakly may already be gone, so they are skipped.
					if (weakReferenceEntity.getView() == null) continue;
					String path = ViewListenerUtils.getText(weakReferenceEntity.getView());
					if (path.length() > 0) {
						bundle.putString(key, path);
						break;
					}
				}
			}
		}
		return bundle;
	}

	/**
	 * Returns false for null arguments or for an activity that is finishing or destroyed. This way
	 * no image load is started into a screen that is going away.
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
		if (StringUtils.startsWith(imageUrl, "http://", false)) {
			imageUrl = StringUtils.replace(imageUrl, "http://", "https://", false);
		}
		return imageUrl;
	}

	public static void loadCircularAvatar(Context context, String imageUrl, ImageView imageView) {
		if (!isValidImageTarget(context, imageView)) {
			return;
		}
		GlideRequests mRequestManager = (GlideRequests) com.bumptech.glide.Glide.with(context);
		ImageRequest glideRequest = ((GlideRequest) mRequestManager.asDefaultTyped()
				.load(normalizeUrl(imageUrl)))
				.dontTransform(LoadStrategy.DEFAULT);
		glideRequest.into(imageView);
	}

	/**
	 * With circle set to true the -1 radius never applies, because the circle branch is taken
	 * first.
	 */
	public static void loadAvatarDefault(Context context, String imageUrl, ImageView imageView) {
		loadAvatar(context, imageUrl, imageView, true, -1);
	}

	/**
	 * An empty URL shows only the default avatar, the circle variant when circle is set. With a
	 * URL, circle takes priority over radius. A radius above zero adds rounded corners. Zero or a
	 * negative radius loads without a shape transform.
	 */
	public static void loadAvatar(Context context, String imageUrl, ImageView imageView, boolean circle, int radius) {
		if (!isValidImageTarget(context, imageView)) {
			return;
		}
		if (TextUtils.isEmpty(imageUrl)) {
			if (circle) {
				GlideRequests mRequestManager = (GlideRequests) com.bumptech.glide.Glide.with(context);
				ImageRequest glideRequest = mRequestManager.asDefaultTyped()
						.placeholderResId(R.drawable.ic_default_avatar_circle)
						.errorResId(R.drawable.ic_default_avatar_circle)
						.dontTransform(LoadStrategy.DEFAULT);
				glideRequest.into(imageView);
				return;
			} else {
				GlideRequests mRequestManager = (GlideRequests) com.bumptech.glide.Glide.with(context);
				ImageRequest glideRequest = mRequestManager.asDefaultTyped()
						.placeholderResId(R.drawable.ic_default_avatar)
						.errorResId(R.drawable.ic_default_avatar)
						.dontTransform(LoadStrategy.DEFAULT);
				glideRequest.into(imageView);
				return;
			}
		}
		if (circle) {
			GlideRequests mRequestManager = (GlideRequests) com.bumptech.glide.Glide.with(context);
			ImageRequest glideRequest = ((GlideRequest) mRequestManager.asDefaultTyped()
					.load(normalizeUrl(imageUrl)))
					.fallbackResId(R.drawable.ic_default_avatar_circle)
					.errorResId(R.drawable.ic_default_avatar_circle)
					.transform(new CircleCropTransformation())
					.dontTransform(LoadStrategy.DEFAULT);
			glideRequest.into(imageView);
			return;
		}
		if (radius > 0) {
			GlideRequests mRequestManager = (GlideRequests) com.bumptech.glide.Glide.with(context);
			ImageRequest glideRequest = ((GlideRequest) mRequestManager.asDefaultTyped()
					.load(normalizeUrl(imageUrl)))
					.errorResId(R.drawable.ic_default_avatar)
					.fallbackResId(R.drawable.ic_default_avatar)
					.transforms(new CircleCropTransform(), new RoundedCornersTransform(radius))
					.dontTransform(LoadStrategy.DEFAULT);
			glideRequest.into(imageView);
			return;
		}
		GlideRequests mRequestManager = (GlideRequests) com.bumptech.glide.Glide.with(context);
		ImageRequest glideRequest = ((GlideRequest) mRequestManager.asDefaultTyped()
				.load(normalizeUrl(imageUrl)))
				.errorResId(R.drawable.ic_default_avatar)
				.fallbackResId(R.drawable.ic_default_avatar)
				.dontTransform(LoadStrategy.DEFAULT);
		glideRequest.into(imageView);
	}

	/**
	 * An empty URL shows fallbackResId as the placeholder and errorResId on error. A non-empty URL
	 * is trimmed before it is normalized. A roundingRadius above zero applies the circle crop and
	 * rounded corners.
	 */
	public static void loadImageWithPlaceholders(Context context, String imageUrl, ImageView imageView,
			int errorResId, int fallbackResId, int roundingRadius) {
		if (!isValidImageTarget(context, imageView)) {
			return;
		}
		if (TextUtils.isEmpty(imageUrl)) {
			GlideRequests mRequestManager = (GlideRequests) com.bumptech.glide.Glide.with(context);
			ImageRequest glideRequest = mRequestManager.asDefaultTyped()
					.placeholderResId(fallbackResId)
					.errorResId(errorResId)
					.dontTransform(LoadStrategy.DEFAULT);
			glideRequest.into(imageView);
			return;
		}
		if (roundingRadius > 0) {
			GlideRequests mRequestManager = (GlideRequests) com.bumptech.glide.Glide.with(context);
			ImageRequest glideRequest = ((GlideRequest) mRequestManager.asDefaultTyped()
					.load(normalizeUrl(imageUrl == null ? null : StringUtils3.trim(imageUrl).toString())))
					.errorResId(errorResId)
					.fallbackResId(fallbackResId)
					.transforms(new CircleCropTransform(), new RoundedCornersTransform(roundingRadius))
					.dontTransform(LoadStrategy.DEFAULT);
			glideRequest.into(imageView);
			return;
		}
		GlideRequests mRequestManager = (GlideRequests) com.bumptech.glide.Glide.with(context);
		ImageRequest glideRequest = ((GlideRequest) mRequestManager.asDefaultTyped()
				.load(normalizeUrl(imageUrl == null ? null : StringUtils3.trim(imageUrl).toString())))
				.errorResId(errorResId)
				.fallbackResId(fallbackResId)
				.dontTransform(LoadStrategy.DEFAULT);
		glideRequest.into(imageView);
	}

	/**
	 * Loads through the bitmap-typed request, with no placeholder, error or fallback image.
	 */
	public static void loadImageNoPlaceholder(Context context, String imageUrl, ImageView imageView) {
		if (!isValidImageTarget(context, imageView)) {
			return;
		}
		GlideRequests mRequestManager = (GlideRequests) com.bumptech.glide.Glide.with(context);
		ImageRequest glideRequest = ((GlideRequest) mRequestManager.asBitmapTyped()
				.load(normalizeUrl(imageUrl)))
				.dontTransform(LoadStrategy.DEFAULT);
		glideRequest.into(imageView);
	}

	public static void loadImageFromDrawable(Context context, String imageUrl, ImageView imageView) {
		if (!isValidImageTarget(context, imageView)) {
			return;
		}
		GlideRequests mRequestManager = (GlideRequests) com.bumptech.glide.Glide.with(context);
		ImageRequest glideRequest = mRequestManager.loadStringTyped(normalizeUrl(imageUrl))
				.dontTransform(LoadStrategy.DEFAULT);
		glideRequest.into(imageView);
	}

	/**
	 * Creates ApplyMicInviteBinding.instance on first use and then returns the shared instance.
	 * Returns null when that class is in the ignored set or accessing the field throws.
	 */
	public synchronized ApplyMicInviteBinding getInstance() {
		ApplyMicInviteBinding instance = null;
		ApplyMicInviteBinding current;
		if (!ExceptionGuard.ignored.contains(ApplyMicInviteBinding.class)) {
			try {
				current = ApplyMicInviteBinding.instance;
			} catch (Throwable th) {
				ExceptionGuard.report(th, ApplyMicInviteBinding.class);
				current = null;
			}
		} else {
			current = null;
		}
		if (current == null) {
			ApplyMicInviteBinding created = new ApplyMicInviteBinding(0);
			if (!ExceptionGuard.ignored.contains(ApplyMicInviteBinding.class)) {
				try {
					ApplyMicInviteBinding.instance = created;
				} catch (Throwable th) {
					ExceptionGuard.report(th, ApplyMicInviteBinding.class);
				}
			}
		}
		if (!ExceptionGuard.ignored.contains(ApplyMicInviteBinding.class)) {
			try {
				instance = ApplyMicInviteBinding.instance;
			} catch (Throwable th) {
				ExceptionGuard.report(th, ApplyMicInviteBinding.class);
			}
		}
		return instance;
	}

	/**
	 * Levels of 4 (Log.INFO) and above always pass. Lower levels pass only when logging is enabled
	 * for the "FirebaseCrashlytics" tag. So logWarning always writes, while logDebug and
	 * logVerbose usually do not.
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

	public void logWarning(String message, Exception exception) {
		if (isLoggable(Log.WARN)) {
			Log.w("FirebaseCrashlytics", message, exception);
		}
	}

	/**
	 * The first package is preferred and the second is used as a fallback. Each must both resolve
	 * the "ReceiverService" action and pass the install check. Returns null when neither
	 * qualifies, when there is no PackageManager, or on any error.
	 */
	public Intent findServiceIntent(Context context) {
		if (!ExceptionGuard.ignored.contains(this)) {
			try {
				PackageManager packageManager = context.getPackageManager();
				if (packageManager == null) {
					return null;
				}
				Intent intent = new Intent("ReceiverService");
				intent.setPackage("com.facebook.katana");
				if (packageManager.resolveService(intent, 0) != null) {
					if (PackageChecker.isInstalled(context, "com.facebook.katana")) {
						return intent;
					}
				}
				Intent fallbackIntent = new Intent("ReceiverService");
				fallbackIntent.setPackage("com.facebook.wakizashi");
				if (packageManager.resolveService(fallbackIntent, 0) != null) {
					if (PackageChecker.isInstalled(context, "com.facebook.wakizashi")) {
						return fallbackIntent;
					}
				}
			} catch (Throwable th) {
				ExceptionGuard.report(th, this);
				return null;
			}
		}
		return null;
	}

	/**
	 * Returns SERVICE_NOT_AVAILABLE when no service intent is found or no binder arrives within 5
	 * seconds. Returns SERVICE_ERROR when binding fails, on interruption, or on a remote
	 * exception. Returns OPERATION_SUCCESS once a binder is obtained, whether or not a bundle was
	 * built. Returns null when this object is ignored or anything else throws.
	 */
	public RemoteServiceWrapper$ServiceResult sendEventToService(
			RemoteServiceWrapper$EventType eventType,
			String accessToken,
			List appEvents) {
		if (ExceptionGuard.ignored.contains(this)) {
			return null;
		}
		try {
			RemoteServiceWrapper$ServiceResult result = RemoteServiceWrapper$ServiceResult.SERVICE_NOT_AVAILABLE;
			Context context = AppConfig2.getContext();
			Intent intent = findServiceIntent(context);
			if (intent == null) {
				return result;
			}
			ServiceConnectionCallback connection = new ServiceConnectionCallback();
			boolean bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
			if (!bound) {
				return RemoteServiceWrapper$ServiceResult.SERVICE_ERROR;
			}
			try {
				// The await result is not checked. A timeout shows up only as a null service
				// below.
				connection.latch.await(5, TimeUnit.SECONDS);
				IBinder service = connection.service;
				if (service != null) {
					RemoteInterface proxy = ReceiverServiceStub.asInterface(service);
					Bundle bundle = AppLogger2.buildEventBundle(eventType, accessToken, appEvents);
					if (bundle != null) {
						((ReceiverServiceProxy) proxy).sendBundle(bundle);
						bundle.toString();
					}
					result = RemoteServiceWrapper$ServiceResult.OPERATION_SUCCESS;
				}
			} catch (InterruptedException e) {
				result = RemoteServiceWrapper$ServiceResult.SERVICE_ERROR;
				AppConfig2 config = AppConfig2.lastContext;
			} catch (RemoteException e) {
				result = RemoteServiceWrapper$ServiceResult.SERVICE_ERROR;
				AppConfig2 config = AppConfig2.lastContext;
			} finally {
				// Runs only after a successful bind, so the connection is always released exactly
				// once.
				context.unbindService(connection);
				AppConfig2 config = AppConfig2.lastContext;
			}
			return result;
		} catch (Throwable th) {
			ExceptionGuard.report(th, this);
			return null;
		}
	}

	/**
	 * Closes the body without reading it, so the response's resources are released. The caller
	 * receives Unit.
	 */
	@Override
	public Object convert(Object obj) {
		ResponseBody okHttpBody = (ResponseBody) obj;
		okHttpBody.close();
		return Unit.INSTANCE;
	}

	/**
	 * The input is ignored. The result is always an already completed task holding TRUE.
	 */
	@Override
	public Task then(Object obj) {
		Void result = (Void) obj;
		return Tasks.forResult(Boolean.TRUE);
	}

	/**
	 * Forwards the string to ResultListener's "onUploadPear" through ServiceLocator.
	 */
	@Override
	public void onSuccess(String str) {
		Object[] args = new Object[] { str };
		ExecutorService executor = BackgroundTaskHost.uploadExecutor;
		ServiceLocator.callMethod(ResultListener.class, "onUploadPear", args);
	}

	/**
	 * Forwards the string to ResultListener's "onUploadPhotoFailPear" through ServiceLocator.
	 */
	@Override
	public void onError2(String str) {
		Object[] args = new Object[] { str };
		ExecutorService executor = BackgroundTaskHost.uploadExecutor;
		ServiceLocator.callMethod(ResultListener.class, "onUploadPhotoFailPear", args);
	}

	public static Boolean isEnabled;

	@Override
	public Object getFeatureValue() {
		// Types 21 to 25 each read their own value. Every other type, including 26, falls to the
		// default.
		switch (this.type) {
			case 21: {
				List flags = MeasurementFlags.flags;
				return zzqy.zza();
			}
			case 22: {
				List flags = MeasurementFlags.flags;
				return (int) zzpc.zzK();
			}
			case 23: {
				List flags = MeasurementFlags.flags;
				return zzpc.zzat();
			}
			case 24: {
				List flags = MeasurementFlags.flags;
				return zzpc.zzad();
			}
			case 25: {
				List flags = MeasurementFlags.flags;
				return zzpc.zzc();
			}
			default: {
				List flags = MeasurementFlags.flags;
				return zzqp.zzi();
			}
		}
	}

	@Override
	public void onBitmapReady(BitmapPool bitmapPool, Bitmap bitmap) {
		int i = this.type;
	}

	@Override
	public void onValueSelected(Object object) {
		int i = this.type;
		// Type 13 expects a String. Any other type expects Objects, so passing a different object
		// type throws ClassCastException.
		switch (i) {
			case 13:
				String string = (String) object;
				break;
			default:
				Objects objects = (Objects) object;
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
