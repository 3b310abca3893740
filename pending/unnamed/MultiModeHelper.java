package unnamed;

import io.reactivex.disposables.Disposable;

import rx.functions.Action1;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.appframework.util.config.BasicConfigApple;
import com.google.android.gms.internal.measurement.zzoz;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzpu;
import com.google.android.gms.internal.measurement.zzqp;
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

/**
 * Each instance carries a fixed mode. Only toString, createDefaultValue and call switch on it, so
 * every other method behaves the same for all instances.
 */
public final class MultiModeHelper implements ResponseMarker, FlagDefaultSupplier, ValueSupplier, Marker7, LifecycleRegistry, SingleListener, Action1, UriToFileTransformEngine, NameEqualityChecker, IntValueProvider, SignatureEquality {
    public final int mode;
    /**
     * Shared instances, one per mode. Modes 0 to 4 and 26 all reach the default branch of
     * createDefaultValue and call.
     */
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
    public final int getFlagOther() {
        return 45;
    }

    @Override
    public final void addListener(LifecycleListener listener) {
        // The listener is started at once and never stored, which is why removeListener has
        // nothing to undo.
        listener.onStart();
    }

    @Override
    public final void removeListener(LifecycleListener listener) {
    }

    @Override
    public final void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        // A null callback skips the sandbox copy entirely, so no file is written.
        if (call != null) {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }

    @Override
    public final String toString() {
        // None of the shared instances uses mode 20, so only an instance built with mode 20 prints
        // "NULL_VALUE".
        switch (this.mode) {
            case 20:
                return "NULL_VALUE";
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean areEqual(CallSignature first, CallSignature second) {
        // Nulls are rejected before equals runs, and the message names the argument: index 0
        // becomes "a", index 1 becomes "b".
        if (first == null) {
            throwNullArgument(0);
        }
        if (second == null) {
            throwNullArgument(1);
        }
        return first.equals(second);
    }

    /**
     * Always throws. Any index other than 1 is reported as "a".
     */
    public static void throwNullArgument(int i) {
        String str;
        Object[] objArr = new Object[3];
        switch (i) {
            default:
                str = "a";
                break;
            case 1:
                str = "b";
                break;
        }
        objArr[0] = str;
        objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        objArr[2] = "equals";
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr));
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a ServiceResultOrange and its data an ArrayList. The list is saved
        // only on success with non-null data.
        ServiceResultOrange serviceResultOrange = (ServiceResultOrange) obj;
        if (serviceResultOrange.isSuccessOrange() && serviceResultOrange.getData() != null) {
            StateHolder2.getInstance(BasicConfigApple.INSTANCE_Apple.getAppContextApple()).saveObject((ArrayList) serviceResultOrange.getData(), "key_room_emoji");
        }
    }

    @Override
    public final Object getValue2() {
        // Returns a new map on every call, so callers never share state through it.
        return new ConcurrentHashMap();
    }

    @Override
    public final Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    /**
     * Expects the stream returned by open.
     */
    @Override
    public final void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final int getFlagValue() {
        return 44;
    }

    @Override
    public final void onError(Throwable th) {
        // Calling getClass throws a NullPointerException for a null throwable and does nothing
        // otherwise.
        th.getClass();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        disposable.getClass();
    }

    @Override
    public final Object createDefaultValue() {
        // reading the flag list makes sure the flag definitions are loaded first
        switch (this.mode) {
            case 21: {
                List list = FlagDefinitions.ALL_FLAGS;
                return zzoz.zza();
            }
            case 22: {
                List list = FlagDefinitions.ALL_FLAGS;
                return zzpc.zzS();
            }
            case 23: {
                List list = FlagDefinitions.ALL_FLAGS;
                return zzpc.zzm();
            }
            case 24: {
                List list = FlagDefinitions.ALL_FLAGS;
                // The long value is narrowed to int, so anything outside the int range wraps.
                return Integer.valueOf((int) zzpc.zzx());
            }
            case 25: {
                List list = FlagDefinitions.ALL_FLAGS;
                return zzpu.zzc();
            }
            // Covers mode 26 and every mode not listed above.
            default: {
                List list = FlagDefinitions.ALL_FLAGS;
                return zzqp.zzf();
            }
        }
    }

    @Override
    public final void call(Object obj) {
        switch (this.mode) {
            // Mode 12 rethrows the argument wrapped, so obj must be a Throwable. Other modes only
            // fetch the handler.
            case 12:
                throw new OnErrorNotImplementedException((Throwable) obj);
            default:
                ErrorPluginRegistry.INSTANCE.getErrorHandler().getClass();
                return;
        }
    }

    public static final File getMlCacheDir() {
        // Once this class is recorded as crashing, it returns null without touching the file
        // system.
        if (CrashReporter.crashingObjects.contains(MultiModeHelper.class)) {
            return null;
        }
        try {
            File file = new File(AppConfig2.getApplicationContext().getFilesDir(), "facebook_ml/");
            if (file.exists()) {
                return file;
            }
            // Returns null when the directory can neither be found nor created.
            if (file.mkdirs()) {
                return file;
            }
            return null;
        } catch (Throwable th) {
            CrashReporter.handleThrowable(th, MultiModeHelper.class);
            return null;
        }
    }

    /**
     * The text must start with "data:image", and the part before the first comma must end with
     * ";base64". Only the part after that comma is decoded. A null argument throws, because this
     * check sits outside any try.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            Log2.warn("Not a valid image data URL.");
            return null;
        }
        int indexOf = str.indexOf(',');
        if (indexOf != -1) {
            if (str.substring(0, indexOf).endsWith(";base64")) {
                byte[] decode = Base64.decode(str.substring(indexOf + 1), 0);
                return new ByteArrayInputStream(decode);
            }
            Log2.warn("Not a base64 image data URL.");
            return null;
        }
        Log2.warn("Missing comma in data URL.");
        return null;
    }

    /**
     * Trims characters at or below a space from both ends, then collapses inner whitespace runs
     * into one space. For example, "  a \t b  " becomes "a b". Returns null if anything throws or
     * this instance is marked as crashing.
     */
    public final String normalizeWhitespace(String str) {
        if (CrashReporter.crashingObjects.contains(this)) {
            return null;
        }
        try {
            str.getClass();
            int i = 0;
            int length = str.length() - 1;
            boolean z = false;
            while (i <= length) {
                // Scans forward until the first non-blank character, then switches to scanning
                // backward from the end.
                int comparison = ObjectsUtil.compare(str.charAt(!z ? i : length), 32);
                boolean z2 = true;
                if (comparison > 0) {
                    z2 = false;
                }
                if (z) {
                    if (!z2) {
                        break;
                    }
                    length--;
                } else if (z2) {
                    i++;
                } else {
                    z = true;
                }
            }
            String obj = str.subSequence(i, length + 1).toString();
            String join = TextUtils.join(" ", (String[]) new Regex("\\s+").split(obj, 0).toArray(new String[0]));
            join.getClass();
            return join;
        } catch (Throwable th) {
            CrashReporter.handleThrowable(th, this);
            return null;
        }
    }

    /**
     * Always 128 values taken from the UTF-8 bytes of the normalized text. Longer text is cut off,
     * possibly in the middle of a multi-byte character, and shorter text is padded with zeros. For
     * example, "hi" gives 104, 105, then 126 zeros.
     */
    public final int[] toPaddedByteInts(String str) {
        if (CrashReporter.crashingObjects.contains(this)) {
            return null;
        }
        try {
            str.getClass();
            int[] iArr = new int[128];
            String normalizeWhitespace = normalizeWhitespace(str);
            Charset forName = Charset.forName("UTF-8");
            forName.getClass();
            byte[] bytes = normalizeWhitespace.getBytes(forName);
            bytes.getClass();
            for (int i = 0; i < 128; i++) {
                // Masking with 255 maps signed bytes to 0..255, so -61 becomes 195.
                iArr[i] = i < bytes.length ? bytes[i] & 255 : 0;
            }
            return iArr;
        } catch (Throwable th) {
            CrashReporter.handleThrowable(th, this);
            return null;
        }
    }
}
