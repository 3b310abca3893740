/*
 * Implements several unrelated callback interfaces in one class, with an integer mode fixed at
 * construction and shared instances for a set of modes. Only toString and call read the mode: mode
 * 20 prints NULL_VALUE, and mode 12 makes call rethrow its argument. The other callbacks copy a
 * source path into the sandbox, store a successful result's data list under a fixed key, supply a
 * new concurrent map, or only null-check their argument.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import rx.functions.Action1;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.appframework.util.config.BasicConfig;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.Regex;

import rx.exceptions.OnErrorNotImplementedException;

public final class MultiModeHelper implements ResponseMarker, ValueSupplier, Marker7, SingleListener, Action1, UriToFileTransformEngine {
    public final int mode;
    public static final MultiModeHelper modeZero = new MultiModeHelper(0);
    public static final MultiModeHelper modeOne = new MultiModeHelper(1);
    public static final MultiModeHelper modeTwo = new MultiModeHelper(2);
    public static final MultiModeHelper modeThree = new MultiModeHelper(3);
    public static final MultiModeHelper modeFour = new MultiModeHelper(4);
    public static final MultiModeHelper modeTwentyOne = new MultiModeHelper(21);
    public static final MultiModeHelper modeTwentyTwo = new MultiModeHelper(22);
    public static final MultiModeHelper modeTwentyThree = new MultiModeHelper(23);
    public static final MultiModeHelper modeTwentyFour = new MultiModeHelper(24);
    public static final MultiModeHelper modeTwentyFive = new MultiModeHelper(25);
    public static final MultiModeHelper modeTwentySix = new MultiModeHelper(26);

    public MultiModeHelper(int i) {
        this.mode = i;
    }

    @Override
    public final void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        // With a null listener the copy is skipped, so no sandbox file is created.
        if (call != null) {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 20:
                return "NULL_VALUE";
            default:
                return super.toString();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Throws ClassCastException for anything but a ServiceResultOrange, and the data must also
        // be an ArrayList.
        ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
        // Stores data only when the success flag is set and the data is non-null; otherwise
        // nothing is stored.
        if (serviceResult.isSuccessOrange() && serviceResult.getData() != null) {
            StateHolder2.getInstance(BasicConfig.INSTANCE_Apple.getAppContextApple()).saveObject((ArrayList) serviceResult.getData(), "key_room_emoji");
        }
    }

    @Override
    public final Object getValue2() {
        // Each call returns a fresh, empty map, so no two callers share one.
        return new ConcurrentHashMap();
    }

    @Override
    public final void onError(Throwable th) {
        // getClass only throws NullPointerException on a null throwable; the error is used in no
        // other way.
        th.getClass();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        disposable.getClass();
    }

    @Override
    public final void call(Object obj) {
        switch (this.mode) {
            case 12:
                // Mode 12 casts the argument to Throwable and throws it wrapped; an argument that
                // is not a Throwable fails with ClassCastException.
                throw new OnErrorNotImplementedException((Throwable) obj);
            default:
                // Other modes fetch the RxJava plugin error handler but never call it.
                rx.plugins.RxJavaPlugins.getInstance().getErrorHandler().getClass();
                return;
        }
    }

}
