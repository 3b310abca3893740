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

public class ViewTextHelper implements Converter, SymbolEncoder, DataSourceFilter, Marker7, EventConsumer, CompressFileEngine, Action1, QuantumNexusWebViewBridgeListener, SVGACallback, LifecycleHook {
    public final int kind;

    public ViewTextHelper(int kind) {
        this.kind = kind;
    }


    public static final ViewTextHelper kindZero = new ViewTextHelper(0);

    public static void encodeTriplet(EncoderContext encoderContext, StringBuilder sb) {
        char charAt = sb.charAt(0);
        int charAt2 = sb.charAt(1);
        char charAt3 = sb.charAt(2);
        int i = (charAt2 * 40) + (charAt * 1600) + charAt3 + 1;
        char c = (char) (i / 256);
        char[] cArr = {c, (char) (i - (c * 256))};
        String str = new String(cArr);
        encoderContext.codewords.append(str);
        sb.delete(0, 3);
    }

    @Override
    public Matcher2 filterFor(DataSource dataSource) {
        return DefaultFilter.INSTANCE;
    }

    @Override
    public void onStart() {
    }

    @Override
    public Object convert(Object obj) {
        return (ResponseBody) obj;
    }

    public int getBaseValue() {
        return 1;
    }

    public void flushRemainder(EncoderContext encoderContext, StringBuilder sb) {
        int length = (sb.length() / 3) << 1;
        int length2 = sb.length() % 3;
        int length3 = encoderContext.codewords.length() + length;
        encoderContext.updateSymbolInfo(length3);
        int i = encoderContext.symbolInfo.getDataCapacity() - length3;
        if (length2 == 2) {
            sb.append((char) 0);
            while (sb.length() >= 3) {
                encodeTriplet(encoderContext, sb);
            }
            if (encoderContext.hasMoreCharacters()) {
                encoderContext.writeChar((char) 254);
            }
        } else if (i == 1 && length2 == 1) {
            while (sb.length() >= 3) {
                encodeTriplet(encoderContext, sb);
            }
            if (encoderContext.hasMoreCharacters()) {
                encoderContext.writeChar((char) 254);
            }
            encoderContext.pos--;
        } else if (length2 == 0) {
            while (sb.length() >= 3) {
                encodeTriplet(encoderContext, sb);
            }
            if (i > 0 || encoderContext.hasMoreCharacters()) {
                encoderContext.writeChar((char) 254);
            }
        } else {
            RongLogWriter.throwIllegalState("Unexpected case. Please report!");
            return;
        }
        encoderContext.newEncoding = 0;
    }

    // Appends the value(s) for one character and returns how many were appended
    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        } else if (c >= '0' && c <= '9') {
            sb.append((char) ((c - '0') + 4));
            return 1;
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) ((c - 'A') + 14));
            return 1;
        } else if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        } else if (c >= '!' && c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        } else if (c >= ':' && c <= '@') {
            sb.append((char) 1);
            sb.append((char) ((c - ':') + 15));
            return 2;
        } else if (c >= '[' && c <= '_') {
            sb.append((char) 1);
            sb.append((char) ((c - '[') + 22));
            return 2;
        } else if (c >= '`' && c <= '\u007f') {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        } else {
            sb.append("\u0001\u001e");
            return encodeChar((char) (c - 128), sb) + 2;
        }
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        io.reactivex.plugins.RxJavaPlugins.onError(new OnErrorNotImplementedException(th));
    }

    @Override
    public void call(Object obj) {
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
        if (activity != null && uid > 0) {
            UserInfoSeed userInfoSeed;
            if (uid <= 0) {
                userInfoSeed = null;
            } else {
                userInfoSeed = ((UserService) ServiceLocator.get(UserService.class)).getCacheUserInfo(uid, false);
            }
            if (userInfoSeed == null) {
                if (info != null && info.getUid() > 0) {
                    userInfoSeed = info;
                } else {
                    userInfoSeed = null;
                }
            }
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
                bundle.putLong("argUid", seedUid);
                dialog.setArguments(bundle);
                return dialog;
            }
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
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            BaseDialogFragment4 dialog = createUserDialog(activity, uid, userInfoSeed);
            if (dialog != null) {
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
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
    public void encode(EncoderContext encoderContext) {
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (!encoderContext.hasMoreCharacters()) {
                break;
            }
            char currentChar = encoderContext.getCurrentChar();
            encoderContext.pos++;
            int encodeChar = encodeChar(currentChar, sb);
            int length = (sb.length() / 3) << 1;
            int length2 = encoderContext.codewords.length() + length;
            encoderContext.updateSymbolInfo(length2);
            int i = encoderContext.symbolInfo.getDataCapacity() - length2;
            if (!encoderContext.hasMoreCharacters()) {
                // Step back over characters that would not fit the remaining space
                StringBuilder sb2 = new StringBuilder();
                if (sb.length() % 3 == 2 && (i < 2 || i > 2)) {
                    int length3 = sb.length();
                    sb.delete(length3 - encodeChar, length3);
                    encoderContext.pos--;
                    encodeChar = encodeChar(encoderContext.getCurrentChar(), sb2);
                    encoderContext.symbolInfo = null;
                }
                while (sb.length() % 3 == 1 && ((encodeChar <= 3 && i != 1) || encodeChar > 3)) {
                    int length3 = sb.length();
                    sb.delete(length3 - encodeChar, length3);
                    encoderContext.pos--;
                    encodeChar = encodeChar(encoderContext.getCurrentChar(), sb2);
                    encoderContext.symbolInfo = null;
                }
                break;
            } else if (sb.length() % 3 == 0) {
                String str = encoderContext.msg;
                if (ObjectsUtil.safeIndex(encoderContext.pos, getBaseValue(), str) != getBaseValue()) {
                    encoderContext.newEncoding = 0;
                    break;
                }
            }
        }
        flushRemainder(encoderContext, sb);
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
        if (arrayList == null || arrayList.isEmpty()) {
            if (onKeyValueResultCallbackListener != null) {
                onKeyValueResultCallbackListener.onCallback("", null);
            }
            return;
        }
        top.zibin.luban.Luban.with(context).load(arrayList).ignoreBy(50).setCompressListener(new top.zibin.luban.OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String source, File compressFile) {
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
