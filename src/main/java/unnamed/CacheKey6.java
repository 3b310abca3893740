/*
 * Loads picture-selector images through Glide and pauses or resumes Glide's requests for a
 * context. Each load first passes the context to ActivityCompatHelper.assertValidRequest and skips
 * the request when that returns false. The same instances act as a SingleObserver whose callbacks
 * only dereference their argument. The static helpers stand alone: a main-thread test, a two-point
 * Path, clearing preferences, a RecyclerView orientation lookup and opening per-name preferences.
 * No instance state is shared between calls.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.dorranix.live.R;

import java.util.Iterator;

/**
 * The picture selector's Glide image engine, a result observer that only null-checks, and static
 * helpers. Every tag behaves the same. (The rewritten kotlin-reflect type-system operations and
 * Play measurement flag suppliers that shared this name were constructed by no caller and are
 * left out; the served libraries hold the real ones.)
 */
public final class CacheKey6 implements ImageEngine, SingleObserver<Object> {
    public static final CacheKey6 typeTagOne = new CacheKey6(1);
    public static final CacheKey6 typeTagThree = new CacheKey6(3);
    public static final CacheKey6 typeTagFour = new CacheKey6(4);
    public static final CacheKey6 typeTagTwentyOne = new CacheKey6(21);
    public static final CacheKey6 typeTagTwentyTwo = new CacheKey6(22);
    public static final CacheKey6 typeTagTwentyThree = new CacheKey6(23);
    public static final CacheKey6 typeTagTwentyFour = new CacheKey6(24);
    public static final CacheKey6 typeTagTwentyFive = new CacheKey6(25);
    public static final CacheKey6 typeTagTwentySix = new CacheKey6(26);

    // Tells the instances apart; no method reads it.
    public final int tag;

    public CacheKey6(int i) {
        this.tag = i;
    }

    public static final boolean isMainThread() {
        // Looper.myLooper() is null on a thread without a looper, so such threads report false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static Path createLinePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    public static void clearPreferences(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Reads the keys from getAll() and removes each through a single editor, so every key
        // present at the call goes in one batch. An empty store applies an edit with no changes.
        Iterator<String> it = sharedPreferences.getAll().keySet().iterator();
        while (it.hasNext()) {
            edit.remove(it.next());
        }
        // apply() updates memory right away and writes to disk in the background without reporting
        // failure.
        edit.apply();
    }

    public static int getStickyOrientation(RecyclerView recyclerView) {
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation();
        }
        // Any layout manager that is not a LinearLayoutManager, including null, ends here. The 0
        // below is returned only if this call returns.
        RongLogWriter.throwIllegalState("StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
        return 0;
    }

    public static SharedPreferences getBrowserSignInPrefs(Context context, String str) {
        // Mode 0 is Context.MODE_PRIVATE. Each distinct str opens its own file, so "a" and "b"
        // give two separate stores.
        return context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore." + str, 0);
    }

    @Override
    public void loadAlbumCover(Context context, String str, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Decodes a bitmap at 180 by 180 pixels, with a circle crop and 8-pixel rounded
            // corners. The placeholder shows while the image loads.
            Glide.with(context).asBitmap().load(SdkBridge.normalizeUrl(str)).override(180, 180).centerCrop().transform(new CircleCrop(), new RoundedCorners(8)).placeholder(R.drawable.ps_image_placeholder).into(imageView);
        }
    }

    @Override
    public void loadGridImage(Context context, String str, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Grid cells load at a fixed 200 by 200 pixels with a center crop.
            Glide.with(context).load(SdkBridge.normalizeUrl(str)).override(200, 200).centerCrop().placeholder(R.drawable.ps_image_placeholder).into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String str, int width, int height) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Uses the caller's width and height as the target decode size, with no crop.
            Glide.with(context).load(SdkBridge.normalizeUrl(str)).override(width, height).into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, String str, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Loads at Glide's default size, taken from the view.
            Glide.with(context).load(SdkBridge.normalizeUrl(str)).into(imageView);
        }
    }

    @Override
    public void onError(Throwable th) {
        // Throws NullPointerException when th is null and does nothing else.
        th.getClass();
    }

    @Override
    public void onSubscribe(Disposable handle) {
        handle.getClass();
    }

    /**
     * The cast throws ClassCastException for any value that is not a ServiceResultOrange, and
     * getClass throws on null.
     */
    @Override
    public void onSuccess(Object obj) {
        ((ServiceResultOrange) obj).getClass();
    }

    @Override
    public void pauseRequests(Context context) {
        // Stops in-flight and queued loads of Glide's request manager for this context until
        // resumeRequests is called with the same context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

}
