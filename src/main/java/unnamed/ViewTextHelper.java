/*
 * Answers many unrelated callback interfaces, mostly with empty bodies, and its shared static
 * instances differ only in the stored kind number. Static helpers build a user profile card dialog
 * from cached or supplied user info; createUserDialog does the building and showUserDialog adds
 * the activity-state checks before showing it. Image compression hands the picked files to Luban
 * and reports each result through the picker's callback.
 */
package unnamed;

import rx.functions.Action1;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import retrofit2.Converter;
import com.opensource.svgaplayer.SVGACallback;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.fondesa.recyclerviewdivider.Orientation;
import com.fondesa.recyclerviewdivider.Side;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialog;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.Regex;

import net.quantumnexus.sdk.QuantumNexusWebViewBridgeListener;

import okhttp3.ResponseBody;

public class ViewTextHelper implements Converter, DataSourceFilter, Marker7, EventConsumer, CompressFileEngine, Action1, QuantumNexusWebViewBridgeListener, SVGACallback, LifecycleHook {
    /**
     * Set once by the constructor; the methods here behave the same whatever its value.
     */
    public final int kind;

    public ViewTextHelper(int kind) {
        this.kind = kind;
    }


    /**
     * Shared instances, one per kind value (0–4 and 21–26).
     */
    public static final ViewTextHelper kindZero = new ViewTextHelper(0);

    @Override
    public Matcher2 filterFor(DataSource dataSource) {
        // Every data source gets the same DefaultFilter instance.
        return DefaultFilter.INSTANCE;
    }

    @Override
    public void onStart() {
    }

    @Override
    public Object convert(Object obj) {
        // Cast only: a value that is not a ResponseBody throws ClassCastException, otherwise the
        // same object comes back.
        return (ResponseBody) obj;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // Wrapping the error marks it as having no handler and sends it to RxJavaPlugins' global
        // error hook rather than dropping it.
        io.reactivex.plugins.RxJavaPlugins.onError(new OnErrorNotImplementedException(th));
    }

    @Override
    public void call(Object obj) {
        // A non-Long argument throws ClassCastException; otherwise nothing happens.
        Long l = (Long) obj;
    }

    public static final ViewTextHelper kindOne = new ViewTextHelper(1);

    public static final ViewTextHelper kindTwo = new ViewTextHelper(2);

    public static final ViewTextHelper kindThree = new ViewTextHelper(3);

    public static final ViewTextHelper kindFour = new ViewTextHelper(4);

    public static final ViewTextHelper kindTwentyOne = new ViewTextHelper(21);

    public static final ViewTextHelper kindTwentyTwo = new ViewTextHelper(22);

    public static final ViewTextHelper kindTwentyThree = new ViewTextHelper(23);

    public static final ViewTextHelper kindTwentyFour = new ViewTextHelper(24);

    public static final ViewTextHelper kindTwentyFive = new ViewTextHelper(25);

    public static final ViewTextHelper kindTwentySix = new ViewTextHelper(26);

    public static UserInfoCardDialog createUserDialog(androidx.fragment.app.FragmentActivity activity, final long uid, UserInfoSeed info) {
        // Returns null, with no dialog, when the activity is missing or the uid is not positive.
        if (activity != null && uid > 0) {
            UserInfoSeed userInfoSeed;
            if (uid <= 0) {
                userInfoSeed = null;
            } else {
                userInfoSeed = ((UserService) ServiceLocator.get(UserService.class)).getCacheUserInfo(uid, false);
            }
            // Cached info wins; the caller's info is only a fallback, and only when its own uid is
            // positive.
            if (userInfoSeed == null) {
                if (info != null && info.getUid() > 0) {
                    userInfoSeed = info;
                } else {
                    userInfoSeed = null;
                }
            }
            // With usable info, the dialog targets that info's uid rather than the requested one:
            // uid 42 with a cache miss and fallback info of uid 7 gives a card for 7, marked as
            // loaded with that info attached.
            if (userInfoSeed != null && userInfoSeed.getUid() > 0) {
                final UserInfoSeed finalSeed = userInfoSeed;
                UserInfoCardDialog dialog = new UserInfoCardDialog();
                dialog.context = activity;
                final long seedUid = finalSeed.getUid();
                dialog.targetUid = seedUid;
                dialog.pendingUserInfo = finalSeed;
                finalSeed.getUid();
                finalSeed.getNick();
                finalSeed.getMemberLevel();
                finalSeed.isColorName();
                dialog.isInfoLoaded = true;
                dialog.targetUid = seedUid;
                Bundle bundle = new Bundle();
                // The uid also goes into the fragment arguments under argUid, so the fragment
                // still has it after the system recreates it.
                bundle.putLong("argUid", seedUid);
                dialog.setArguments(bundle);
                return dialog;
            }
            // Without usable info, the card gets only the requested uid and no preloaded data, and
            // isInfoLoaded is left untouched.
            UserInfoCardDialog dialog2 = new UserInfoCardDialog();
            dialog2.context = activity;
            dialog2.targetUid = uid;
            Bundle bundle2 = new Bundle();
            bundle2.putLong("argUid", uid);
            dialog2.setArguments(bundle2);
            return dialog2;
        }
        return null;
    }

    public static void showUserDialog(androidx.fragment.app.FragmentActivity activity, long uid, UserInfoSeed userInfoSeed) {
        // Nothing is shown when the activity is finishing or destroyed, and a null result from
        // createUserDialog also shows nothing.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            BaseDialogFragment4 dialog = createUserDialog(activity, uid, userInfoSeed);
            if (dialog != null) {
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // getClass() throws NullPointerException on a null manager before show is reached.
                fragmentManager.getClass();
                dialog.show(fragmentManager, "");
            }
        }
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onMusicPlay(String str, float f) {
    }

    @Override
    public void onMusicStop() {
    }

    @Override
    public void onSoundList(int i, List list) {
    }

    @Override
    public void onSoundPlay(String str, int i, float f, String str2) {
    }

    @Override
    public void onSoundStop(String str) {
    }

    @Override
    public void onResume() {
    }

    /**
     * PictureSelector's compress hook: Luban (top.zibin.luban) compresses each picked image and
     * each result goes back to PictureSelector under its source path; a failed one keeps its
     * source (null result).
     */
    @Override
    public void onStartCompress(Context context, ArrayList arrayList, OnKeyValueResultCallbackListener onKeyValueResultCallbackListener) {
        // Null or empty input calls the listener once with an empty key and a null path, and Luban
        // is never started.
        if (arrayList == null || arrayList.isEmpty()) {
            if (onKeyValueResultCallbackListener != null) {
                onKeyValueResultCallbackListener.onCallback("", null);
            }
            return;
        }
        // ignoreBy(50) makes Luban leave files under 50 KB uncompressed; launch starts the work
        // for the whole list.
        top.zibin.luban.Luban.with(context).load(arrayList).ignoreBy(50).setCompressListener(new top.zibin.luban.OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String source, File compressFile) {
                // Every listener call is null-guarded, so with a null listener compression still
                // runs and its results are discarded; otherwise each source path is paired with
                // its compressed file's absolute path.
                if (onKeyValueResultCallbackListener != null) {
                    onKeyValueResultCallbackListener.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                if (onKeyValueResultCallbackListener != null) {
                    onKeyValueResultCallbackListener.onCallback(source, null);
                }
            }
        }).launch();
    }
}
